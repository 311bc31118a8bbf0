/*
 * Carries a string and a Bundle for one of two session callbacks, so the call can run later on
 * whichever callback the stub holds when run() fires.
 */
package app.customtabs;

import android.os.Bundle;

/** Replays a (String, Bundle) callback: kind 0 extraCallback, 1 onPostMessage. */
public final class StringBundleRunnable implements Runnable {
    private final CustomTabsServiceStub stub;
    private final String text;
    private final Bundle extras;
    private final int kind;

    public StringBundleRunnable(CustomTabsServiceStub stub, String text, Bundle extras, int kind) {
        this.stub = stub;
        this.text = text;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 0 picks extraCallback; every other kind, not just 1, calls onPostMessage.
        if (kind == 0) {
            stub.callback.extraCallback(text, extras);
        } else {
            stub.callback.onPostMessage(text, extras);
        }
    }
}
