/*
 * Packs the arguments of one Bundle-carrying session callback into a Runnable so the call can be
 * made later. run() reads the stub's callback only when it fires, so whichever callback the stub
 * holds at that moment is the one called.
 */
package app.customtabs;

import android.os.Bundle;

/** Replays a Bundle callback: kind 0 onUnminimized, 1 onWarmupCompleted, 2 onActivityLayout, 3 onMinimized. */
public final class BundleRunnable implements Runnable {
    private final CustomTabsServiceStub stub;
    private final int kind;
    /**
     * Left, top, right, bottom and state, in that order. Only the seven-argument constructor fills
     * it, and that constructor always sets kind 2.
     */
    private final int[] layout;
    private final Bundle extras;

    public BundleRunnable(CustomTabsServiceStub stub, Bundle extras, int kind) {
        this.stub = stub;
        this.extras = extras;
        this.kind = kind;
        this.layout = null;
    }

    public BundleRunnable(CustomTabsServiceStub stub, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.stub = stub;
        this.extras = extras;
        this.kind = 2;
        this.layout = new int[] {left, top, right, bottom, state};
    }

    @Override
    public void run() {
        SessionCallback callback = stub.callback;
        switch (kind) {
            case 0 -> callback.onUnminimized(extras);
            case 1 -> callback.onWarmupCompleted(extras);
            case 2 -> callback.onActivityLayout(layout[0], layout[1], layout[2], layout[3], layout[4], extras);
            // Every kind other than 0, 1 or 2 lands here, not just 3.
            default -> callback.onMinimized(extras);
        }
    }
}
