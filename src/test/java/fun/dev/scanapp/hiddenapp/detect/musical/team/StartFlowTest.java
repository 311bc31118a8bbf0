/*
 * Robolectric tests for startup: the application starts its ad work only when a network is
 * present, and the splash reads ad-unit ids from the Database stub's JSON file. The splash then
 * hands over after 8 s, to home or to the usage-access screen depending on access, and that
 * screen's round trip through system settings is tested too. Database.dataFile is static, so the
 * test that swaps it restores it in finally.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.advance;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.logged;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.setUsageAccess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import M2.Database;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.ReadPermissionsActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void applicationStartsAdsOnlyWithNetwork() {
        HiddenAppApplication app = (HiddenAppApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so it can be restored. The queue is drained first, so that
        // isIdle afterwards reflects only what onCreate posts.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Without a network, onCreate leaves the main looper idle; with the network restored, it
        // queues work, which is how ad start-up is detected here.
        app.onCreate();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.onCreate();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void splashStoresIdsAsksForItsAdAndOpensHomeWithUsageAccess() {
        setUsageAccess(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 100 ms lets the stub's posted snapshot arrive. The ids come from M2/ad_units.json, a
        // consent manager exists, and an interstitial is requested; its load fails in the test and
        // is logged.
        advance(100);
        assertEquals("local-interstitial-unit", SplashActivity.fullAdUnitId);
        assertEquals("local-native-unit", SplashActivity.nativeAdUnitId);
        assertNotNull(splash.consentManager);
        assertTrue(splash.interstitialRequested.get());
        assertTrue(logged("Interstitial failed to load"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The splash starts home only after 8000 ms more, because access is granted, and then
        // finishes.
        advance(8000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeadsOnWhenAnIdIsEmpty() {
        setUsageAccess(false);
        // Points the stub at a file with an empty id; the finally block restores the static for
        // later tests.
        Database.dataFile = "M2/ad_units_empty.json";
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            advance(100);
            // An empty native id skips the consent manager and the interstitial request, yet the
            // splash still moves on, here to the permission screen because access is off.
            assertEquals("", SplashActivity.nativeAdUnitId);
            assertNull(splash.consentManager);
            assertFalse(splash.interstitialRequested.get());

            advance(8000);
            assertEquals(ReadPermissionsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Database.dataFile = "M2/ad_units.json";
        }
    }

    @Test
    public void usageAccessButtonAsksForAccessThenOpensHome() {
        setUsageAccess(false);
        ReadPermissionsActivity screen = Robolectric.buildActivity(ReadPermissionsActivity.class).setup().get();
        // Without access, the button opens usage-access settings for a result, with request code 1
        // and FLAG_ACTIVITY_NO_HISTORY, so the settings activity is not kept in history.
        screen.firstButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", request.intent.getAction());
        assertEquals(1, request.requestCode);
        assertTrue((request.intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        // Cleared so the checks below see only what each result starts.
        shadowOf(screen).clearNextStartedActivities();

        // Back from the settings without access: the screen stays.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        setUsageAccess(true);
        // With access now granted, the result opens home and finishes this screen.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void usageAccessButtonOpensHomeAtOnceWhenGranted() {
        setUsageAccess(true);
        ReadPermissionsActivity screen = Robolectric.buildActivity(ReadPermissionsActivity.class).setup().get();
        // When access is already granted, the button skips settings and goes straight home.
        screen.firstButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
