package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * Receives a Custom Tabs session's callbacks (the service stub's code in brackets); override what
 * is needed. Every one but handleCommand runs on the main thread.
 */
public class SessionCallback {
    // [2]
    public void onNavigationEvent(int event, Bundle extras) {
    }

    // [3]
    public void extraCallback(String name, Bundle args) {
    }

    // [4] the message channel is ready.
    public void dispatch(Bundle extras) {
    }

    // [5]
    public void onPostMessage(String message, Bundle extras) {
    }

    // [6]
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
    }

    // [7] runs on the binder thread; its result is the reply.
    public Bundle handleCommand(String name, Bundle args) {
        return null;
    }

    // [8]
    public void onActivityResized(int height, int width, Bundle extras) {
    }

    // [9]
    public void onWarmupCompleted(Bundle extras) {
    }

    // [10]
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    // [11]
    public void onMinimized(Bundle extras) {
    }

    // [12]
    public void onUnminimized(Bundle extras) {
    }
}
