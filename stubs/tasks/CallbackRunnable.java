// Stand-in for the Custom Tabs callback's replay of a navigation event on the main thread (kind 5, the only one used).
package tasks;

import android.os.Bundle;

import app.customtabs.CustomTabsServiceStub;

public final class CallbackRunnable implements Runnable {
    private final CustomTabsServiceStub stub;
    private final int event;
    private final Bundle extras;

    public CallbackRunnable(CustomTabsServiceStub stub, int event, Bundle extras, int kind) {
        this.stub = stub;
        this.event = event;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onNavigationEvent(event, extras);
    }
}
