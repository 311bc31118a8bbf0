/*
 * A click listener shared by the back arrows of several screens. kind decides how the stored
 * target is cast and whose onBackPressed runs, so tapping the arrow behaves like the device back
 * key on that screen.
 */
package app.listeners;

import android.view.View;

import app.recycler.ActionRunnable;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

/**
 * A screen's back arrow: it does the screen's back press. Kind 4 battery, 5 hidden list (reached
 * through its list task), 6 installed list, 7 RAM, 10 system list.
 */
public final class BackArrowListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must match kind. For 4, 6, 7 and the default it is the activity itself; for 5 it is
     * an ActionRunnable whose target is a BackgroundTask. A mismatch throws ClassCastException on
     * click.
     */
    public final Object target;

    public BackArrowListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((BatteryInfoActivity) target).onBackPressed();
                return;
            case 5:
                ((HiddenListActivity) ((BackgroundTask) ((ActionRunnable) target).target).context).onBackPressed();
                return;
            case 6:
                ((InstallListActivity) target).onBackPressed();
                return;
            case 7:
                ((RamusageActivity) target).onBackPressed();
                return;
            // Any kind not handled above, including 10, is treated as the system list.
            default:
                ((SystemListActivity) target).onBackPressed();
        }
    }
}
