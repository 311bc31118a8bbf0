/*
 * Robolectric tests for the battery, RAM, storage and SIM screens. Each test sets a fake system
 * state first, through a shadow or a sticky broadcast, then builds the activity and reads its text
 * views. Screens that animate a percentage are awaited with countUntil until their counter reaches
 * the target. Back handling is checked as well: the battery screen finishes at once, while the RAM
 * and SIM screens first show a loading state and finish only after 2000 ms of looper time.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.advance;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.setUsageAccess;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import com.gun0912.tedpermission.TedPermissionActivity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.StorageInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Binary gigabyte, 2^30 bytes, so a total of 4 * GB is expected to read "4GB".
     */
    private static final long GB = 1024L * 1024 * 1024;

    /**
     * Polls at most 500 times, 20 ms apart, so it gives up after about 10 s of wall time instead
     * of hanging, and the caller's asserts then report the miss. The main looper runs nothing
     * while this thread sleeps, so the polled counter can only advance off that thread. The final
     * idle() runs the UI updates that were posted in the meantime.
     */
    private static void countUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing id gives a NullPointerException and a view that is not a TextView gives a
     * ClassCastException, so a wrong id fails the test loudly.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BatteryInfoActivity battery(Intent sticky) {
        // The sticky broadcast goes out before the activity exists, so the screen can only see it
        // as a sticky intent when it asks for battery state during setup().
        RuntimeEnvironment.getApplication().sendStickyBroadcast(sticky);
        return Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
    }

    @Test
    public void batteryShowsTheStickyIntentAndCountsUpToTheLevel() throws InterruptedException {
        // Level 21 on a scale of 50 gives 21 * 100 / 50 = 42, shown as "42 %". Temperature 312 is
        // in tenths of a degree, so 31.2 °C. Plugged 2 and health 2 are BatteryManager's USB and
        // GOOD values.
        BatteryInfoActivity screen = battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 21).putExtra("scale", 50)
                .putExtra("plugged", 2).putExtra("health", 2).putExtra("technology", "Li-ion")
                .putExtra("temperature", 312).putExtra("voltage", 3870));
        assertEquals("42 %", text(screen, R.id.battery_level));
        assertEquals("true", text(screen, R.id.battery_plugged));
        assertEquals("good", text(screen, R.id.battery_health));
        assertEquals("Li-ion", text(screen, R.id.battery_technology));
        assertEquals("31.2 \u00B0C", text(screen, R.id.battery_temperature));
        assertEquals("3870 mV", text(screen, R.id.battery_voltage));
        // The animated count must stop at the computed 42, not at the raw level 21. The bar and
        // title then show "42%" with no space, unlike the level text.
        countUntil(() -> screen.pollCount == 42);
        assertEquals(42, screen.progressBar.getProgress());
        assertEquals("42%", screen.titleText.getText().toString());

        // Back on this screen finishes immediately, with no loading delay.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void batteryRulesForHealthChargingAndMissingExtras() {
        // With no extras, the level reads "-1 %", plugged reads "false", health falls back to
        // "Unknown", technology to "---" and temperature 0 to "0.0 °C".
        BatteryInfoActivity screen = battery(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals("-1 %", text(screen, R.id.battery_level));
        assertEquals("false", text(screen, R.id.battery_plugged));
        assertEquals("Unknown", text(screen, R.id.battery_health));
        assertEquals("---", text(screen, R.id.battery_technology));
        assertEquals("0.0 \u00B0C", text(screen, R.id.battery_temperature));

        // Plugged 1 is AC and health 3 is OVERHEAT; health 7 below is COLD.
        screen = battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 1).putExtra("health", 3));
        assertEquals("true", text(screen, R.id.battery_plugged));
        assertEquals("Over Heat", text(screen, R.id.battery_health));
        // Wireless charging (4) counts as charging too.
        screen = battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 4).putExtra("health", 7));
        assertEquals("true", text(screen, R.id.battery_plugged));
        assertEquals("cold", text(screen, R.id.battery_health));
    }

    @Test
    public void ramShowsMemoryAndCountsUpToTheUsedShare() throws InterruptedException {
        // 4 GB total and 3 GB available give 1 GB used, a 25% share. The threshold, GB / 4, is
        // what the screen shows as reserved: "256MB".
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4 * GB;
        memory.availMem = 3 * GB;
        memory.threshold = GB / 4;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        RamusageActivity screen = Robolectric.buildActivity(RamusageActivity.class).setup().get();
        assertEquals("4GB", text(screen, R.id.totlRam));
        assertEquals("1GB", text(screen, R.id.usedRam));
        assertEquals("3GB", text(screen, R.id.freeram));
        assertEquals("256MB", text(screen, R.id.reservedRam));
        countUntil(() -> screen.count == 25);
        assertEquals(25, screen.progressBar.getProgress());
        assertEquals("25%", screen.percentText.getText().toString());

        // Back here first shows the loading text and keeps the activity open; it finishes only
        // once advance() moves the looper 2000 ms forward.
        screen.findViewById(R.id.back).performClick();
        assertEquals("Loading Ad...", screen.loadingText.getText().toString());
        assertFalse(screen.isFinishing());
        advance(2000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void formatMemoryStepsThroughKbMbGb() {
        // The activity is only constructed, not created, so formatMemory is exercised without any
        // views.
        RamusageActivity screen = Robolectric.buildActivity(RamusageActivity.class).get();
        // Values below 1024 keep no unit but get a grouping comma. Units step up every 1024 with
        // truncation, so 2047 bytes gives "1KB" and GB - 1 stays in MB as "1,023MB". Negative
        // values pass through unchanged, and GB is the top unit, so 2048 GB reads "2,048GB".
        assertEquals("1,023", screen.formatMemory(1023));
        assertEquals("1,023MB", screen.formatMemory(GB - 1));
        assertEquals("-5", screen.formatMemory(-5));
        assertEquals("1KB", screen.formatMemory(2047));
        assertEquals("500MB", screen.formatMemory(500L * 1024 * 1024));
        assertEquals("5GB", screen.formatMemory(5368709120L));
        assertEquals("2,048GB", screen.formatMemory(2048 * GB));
    }

    @Test
    public void storageShowsInternalStorageAndCountsUpToTheUsedShare() throws InterruptedException {
        // 1000 blocks with 400 free and 400 available. With ShadowStatFs's 4096-byte blocks, 600
        // blocks are used, which is 60%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        StorageInfoActivity screen = Robolectric.buildActivity(StorageInfoActivity.class).setup().get();
        long block = 4096;
        // Expected sizes go through Formatter with the activity as context, so their units match
        // what the screen prints.
        assertEquals(Formatter.formatFileSize(screen, 1000 * block), text(screen, R.id.storage_total));
        assertEquals(Formatter.formatFileSize(screen, 600 * block), text(screen, R.id.storage_used));
        assertEquals(Formatter.formatFileSize(screen, 400 * block), text(screen, R.id.storage_free));
        countUntil(() -> screen.usedPercent == 60);
        assertEquals(60, ((ProgressBar) screen.findViewById(R.id.storage_progress)).getProgress());
        assertEquals("60%", text(screen, R.id.storage_percent));
    }

    @Test
    public void simInfoOpensOnlyOnceThePhoneStatePermissionIsGranted() {
        setUsageAccess(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The SIM tile does not open its screen directly: it starts TedPermissionActivity with
        // READ_PHONE_STATE in the permissions extra.
        home.first.performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.getStringArrayExtra("permissions"));

        // Denied: the user is told, and nothing opens.
        TedPermissionActivity asking = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        // Cleared so that the null check below sees only what the denial starts.
        shadowOf(home).clearNextStartedActivities();
        // Grant result -1 is PackageManager's PERMISSION_DENIED.
        asking.onRequestPermissionsResult(10, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {-1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
        assertNull(shadowOf(home).getNextStartedActivity());

        // On the second try the permission is granted in the shadow before TedPermissionActivity
        // is built, and the test expects home to start the SIM screen without any prompt.
        home.first.performClick();
        request = shadowOf(home).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(TedPermissionActivity.class, request).setup();
        Intent sim = shadowOf(home).getNextStartedActivity();
        assertEquals(SimcardInfoActivity.class.getName(), sim.getComponent().getClassName());

        TelephonyManager telephony = (TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE);
        // SIM_STATE_READY is shown as "Ready", and the country code "de" is upper-cased to "DE".
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperatorName("Example Mobile");
        shadowOf(telephony).setSimCountryIso("de");
        shadowOf(telephony).setNetworkOperatorName("Example Net");
        SimcardInfoActivity screen = Robolectric.buildActivity(SimcardInfoActivity.class, sim).setup().get();
        assertEquals("Ready", text(screen, R.id.sim_state));
        assertEquals("Example Mobile", text(screen, R.id.sim_operator_name));
        assertEquals("DE", text(screen, R.id.sim_country));
        assertEquals("Example Net", text(screen, R.id.network_operator));

        // Back shows the loading dialog, and the screen finishes only after 2000 ms of looper
        // time.
        screen.onBackPressed();
        assertTrue(screen.loadingDialog.isShowing());
        advance(2000);
        assertTrue(screen.isFinishing());
    }
}
