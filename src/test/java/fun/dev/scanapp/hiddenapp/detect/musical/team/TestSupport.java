/*
 * Static helpers for the screen tests. They set usage access through the AppOps shadow, give list
 * screens a running task, and move the paused main looper's clock. They also tap a view only when
 * it is whole on screen, start whichever activity another one launched, and search captured logs.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.graphics.Rect;
import android.view.View;

import java.time.Duration;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Small helpers that the screen tests share. */
final class TestSupport {

    static void setUsageAccess(boolean granted) {
        Context app = RuntimeEnvironment.getApplication();
        // Not granted is MODE_DEFAULT, the op's unset mode, rather than an explicit MODE_IGNORED.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** The list screens read the running task, which Robolectric has only when given one. */
    static void giveRunningTask() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, Activity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    static void advance(long millis) {
        // Moves the main looper's fake clock and runs everything due in that span; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Brings the view whole onto the screen as a user's scroll would, then taps it. */
    static void tap(View view) {
        // The 100 ms lets pending layout and posts run first. requestRectangleOnScreen with
        // immediate set to true scrolls parents at once, and the assert then needs a laid-out view
        // whose full height is visible and whose bottom lies within the display.
        advance(100);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        int screen = view.getResources().getDisplayMetrics().heightPixels;
        assertTrue("not whole on screen", view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.height() == view.getHeight() && shown.bottom <= screen);
        // performClick returns true only when a click listener handled the click.
        assertTrue(view.performClick());
    }

    /** Builds and shows the activity that the given one started last, as the system would. */
    static Activity startNext(Activity from) {
        // Fails with NullPointerException if nothing was started; an unknown class name becomes an
        // AssertionError.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static boolean logged(String text) {
        // Substring match across every message Robolectric has logged so far.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }
}
