/*
 * Installs packages into Robolectric's package manager and checks the hidden, installed and system
 * app lists. For each list it checks which apps appear, each row's name and icon, the details
 * dialog whose settings button opens the app's Settings page, the back buttons and the empty
 * placeholders. The screens load on another thread and post their results, so tests poll with
 * runUntil before reading views. Each test starts with a running task given by the @Before method.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.advance;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.giveRunningTask;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private PackageManager packageManager;

    @Before
    public void giveTheScreensATask() {
        packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        giveRunningTask();
    }

    /**
     * The label comes from nonLocalizedLabel and the system kind from FLAG_SYSTEM. Every package
     * gets a blue icon, so row icons are never null. Only a launcher app gets a MAIN/LAUNCHER
     * resolve entry for its package.
     */
    private void install(String packageName, String label, boolean system, boolean launcher) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(packageManager).installPackage(info);
        shadowOf(packageManager).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        if (launcher) {
            ResolveInfo entry = new ResolveInfo();
            entry.activityInfo = new ActivityInfo();
            entry.activityInfo.packageName = packageName;
            entry.activityInfo.name = packageName + ".Main";
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
            shadowOf(packageManager).addResolveInfoForIntent(main, entry);
        }
    }

    /**
     * One of each kind: a user app with a launcher entry, a user app without one, and a system
     * app.
     */
    private void installThree() {
        install("org.example.launcher", "Launcher app", false, true);
        install("org.example.hidden", "Hidden app", false, false);
        install("org.example.system", "System app", true, false);
    }

    /** Lets the screen's background work and its posts run until done holds. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep followed by a main-looper idle, about 5 s in all. The
        // final assert turns a timeout into a failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads every laid-out row's name and checks that each row shows an icon.
     */
    private static List<String> rowTexts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name_text)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
        return texts;
    }

    private static HiddenListActivity loadHiddenList() throws InterruptedException {
        HiddenListActivity screen = Robolectric.buildActivity(HiddenListActivity.class).setup().get();
        // Waits until the loader thread has both started and ended, then idles once more so
        // results posted at its end are applied.
        runUntil(() -> screen.dataSource != null && !screen.dataSource.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void hiddenAppsAreUserAppsWithoutLauncherEntry() throws InterruptedException {
        installThree();
        HiddenListActivity screen = loadHiddenList();
        // Only the user app without a launcher entry counts as hidden. The launcher app and the
        // system app are both left out.
        assertEquals(Collections.singletonList("Hidden app"), rowTexts(screen.recyclerView));
        assertEquals(Collections.singletonList("org.example.hidden"), screen.hiddenApps);
        assertEquals(View.GONE, screen.emptyText.getVisibility());

        screen.recyclerView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_settings).performClick();
        // The dialog's settings button opens the hidden app's own package URI.
        assertEquals(Uri.parse("package:org.example.hidden"), shadowOf(screen).getNextStartedActivity().getData());

        screen.findViewById(R.id.btn_back_hidden).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void installedListShowsUserAppsAndOpensTheirDetails() throws InterruptedException {
        installThree();
        // With this app's own row, 15 rows: more than a 470 dp screen holds.
        for (int i = 10; i < 22; i++) {
            install("org.example.user" + i, "User app " + i, false, false);
        }
        InstallListActivity screen = Robolectric.buildActivity(InstallListActivity.class).setup().get();
        runUntil(() -> screen.adapter != null);
        List<String> rows = rowTexts(screen.recyclerView);
        // 15 = the launcher and hidden apps, the 12 user apps, and this app's own row. The system
        // app is excluded.
        assertEquals(15, rows.size());
        assertTrue(rows.contains("Launcher app") && rows.contains("Hidden app"));
        assertFalse(rows.contains("System app"));
        assertEquals(View.VISIBLE, screen.headerLayout.getVisibility());
        assertEquals(View.GONE, screen.hiddenIcon.getVisibility());
        assertEquals(View.GONE, screen.visibleIcon.getVisibility());

        int row = rows.indexOf("Launcher app");
        screen.recyclerView.getChildAt(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Close only dismisses the dialog and starts nothing.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // The last row, index 14, belongs to User app 21, and its settings button opens the
        // details page for that package.
        assertEquals("User app 21", rows.get(14));
        tap(screen.recyclerView.getChildAt(14));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_settings).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:org.example.user21"), details.getData());
        assertFalse(dialog.isShowing());

        tap(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void systemListShowsSystemAppsAndLeavesBehindTheLoadingDialog() throws InterruptedException {
        installThree();
        SystemListActivity screen = Robolectric.buildActivity(SystemListActivity.class).setup().get();
        runUntil(() -> screen.adapter != null);
        List<String> rows = rowTexts(screen.recyclerView);
        // The system list holds the system app but not the hidden user app.
        assertTrue(rows.contains("System app"));
        assertFalse(rows.contains("Hidden app"));
        assertEquals(View.GONE, screen.emptyIcon.getVisibility());

        screen.recyclerView.getChildAt(rows.indexOf("System app")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_settings).performClick();
        assertEquals(Uri.parse("package:org.example.system"), shadowOf(screen).getNextStartedActivity().getData());

        screen.findViewById(R.id.back).performClick();
        // Back first shows the loading dialog. The screen finishes only after 2 s of simulated
        // time.
        assertTrue(screen.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        advance(2000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyListsShowTheirPlaceholders() throws InterruptedException {
        // With nothing installed, the hidden list has no rows and shows its empty text.
        HiddenListActivity hidden = loadHiddenList();
        assertEquals(0, hidden.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, hidden.emptyText.getVisibility());

        SystemListActivity system = Robolectric.buildActivity(SystemListActivity.class).setup().get();
        runUntil(() -> system.adapter != null);
        // The empty system list shows both the empty icon and the empty text, and hides its
        // header.
        assertEquals(0, system.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, system.emptyIcon.getVisibility());
        assertEquals(View.VISIBLE, system.emptyText.getVisibility());
        assertEquals(View.GONE, system.headerLayout.getVisibility());
    }
}
