/*
 * Starts the app from its launcher intent with usage access at MODE_DEFAULT, as on a fresh
 * install. It lets the main looper run 8 s so the splash moves on, then builds the started screen
 * and checks that it is ReadPermissionsActivity. print and collect write each screen's visible
 * texts and content descriptions to standard output.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.ReadPermissionsActivity;

/** Starts the app as a user does on a fresh install and prints the screen that the splash leads to. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToUsageAccessScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh install has no usage access.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // The launcher activity is read from the package manager, so the test follows whatever the
        // manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print(splash);
        // Runs the splash's delayed posts that fall within 8 s of simulated time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is built with the started intent itself, so it gets the same component
        // and extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print(screen);
        assertEquals(ReadPermissionsActivity.class, screen.getClass());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text wins. A content description is printed, in brackets, only for a visible view with
        // no text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            texts.append("\n  [").append(view.getContentDescription()).append(']');
        }
        // Children are visited in order, depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
