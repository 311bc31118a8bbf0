// Stand-in for the Custom Tabs callback's replay of a resize (two ints and extras) on the main thread.
package jobs;

import android.os.Bundle;

import app.customtabs.CustomTabsServiceStub;

public final class PairRunnable implements Runnable {
    private final CustomTabsServiceStub stub;
    private final int height;
    private final int width;
    private final Bundle extras;

    public PairRunnable(CustomTabsServiceStub stub, int height, int width, Bundle extras) {
        this.stub = stub;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public void run() {
        stub.callback.onActivityResized(height, width, extras);
    }
}
