package workers;

import app.recycler.ActionRunnable;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.StorageInfoActivity;

/**
 * Counts a screen's figure up to the target percentage, one step every 30 ms, and posts each step
 * to the screen's handler. Kind 11 is the RAM screen (ActionRunnable 9), kind 12 the storage
 * screen (ActionRunnable 12).
 */
public final class ProgressWorker implements Runnable {
    public final int target;
    public final int kind;
    public final Object context;

    public ProgressWorker(int target, int kind, Object context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        for (int step = 1; step <= target; step++) {
            if (kind == 11) {
                ((RamusageActivity) context).count = step;
                ((RamusageActivity) context).handler.post(new ActionRunnable(9, this));
            } else {
                ((StorageInfoActivity) context).usedPercent = step;
                ((StorageInfoActivity) context).handler.post(new ActionRunnable(12, this));
            }
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
