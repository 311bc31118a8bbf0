/*
 * Drives the app's screens through their ad callbacks under Robolectric. TestSupport supplies
 * usage access, clock advance, a running task and log checks. Interstitials arrive as LoadedAd
 * through AdLoadCallback, and native ads arrive as Rb objects carrying only a headline, through
 * AdCallback or ConsentManager. Each test checks where the ad ends up and what the screen does
 * when an interstitial is dismissed.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.advance;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.giveRunningTask;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.logged;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.setUsageAccess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.Rb;

import adformats.FullScreenAd;
import adformats.FullScreenCallback;
import adkit.BannerView;

import app.listeners.AdLoadCallback;
import app.listeners.BackgroundTask;

import callbacks.AdCallback;

import consent.ConsentManager;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.ReadPermissionsActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** An interstitial as a loaded one would be: it keeps its close callback and counts its shows. */
    static final class LoadedAd extends FullScreenAd {
        /**
         * Kept so a test can fire the dismissal itself.
         */
        FullScreenCallback callback;
        /**
         * Counts show calls, so a test can check that a screen showed the ad after time advanced.
         */
        int shown;

        @Override
        public void setCallback(FullScreenCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    /**
     * An Rb with only its headline set, enough for the tests to read back what was displayed.
     */
    private static Rb nativeAd(String headline) {
        Rb ad = new Rb();
        ad.headline = headline;
        return ad;
    }

    /**
     * Exactly one child is required, so a replaced ad must not pile up next to the old one. The
     * first child is read as a TextView.
     */
    private static String shownHeadline(ViewGroup container) {
        assertEquals(1, container.getChildCount());
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void homeAsksForItsAdsOnceConsentAllowsAndGoesOnAfterNoFill() {
        setUsageAccess(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No ad fills in these tests, yet the banner view is still added, both failures are
        // logged, and no interstitial is kept.
        assertTrue(home.isAdInitialized.get());
        assertEquals(1, home.bannerContainer.getChildCount());
        assertTrue(home.bannerContainer.getChildAt(0) instanceof BannerView);
        assertTrue(logged("Banner failed to load") && logged("Interstitial failed to load"));
        assertNull(home.interstitialAd);

        // Back opens the exit dialog. Its native ad also fails, so the container stays empty.
        home.onBackPressed();
        assertTrue(logged("Native ad failed to load"));
        assertEquals(0, home.nativeAdContainer.getChildCount());
        // With no interstitial loaded, the fourth button still starts its activity.
        home.fourth.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity() != null);
    }

    @Test
    public void batteryNativeAdReplacesTheOldOne() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        BatteryInfoActivity battery = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        Rb first = nativeAd("First");
        new AdCallback(19, battery).onNativeAdLoaded(first);
        // A second ad with kind 19 replaces the first. The first ends with a null headline, so it
        // is cleared when the new one arrives.
        new AdCallback(19, battery).onNativeAdLoaded(nativeAd("Second"));
        assertEquals("Second", shownHeadline(battery.adLayout));
        assertEquals("Second", battery.nativeAd.headline);
        assertNull(first.headline);
    }

    @Test
    public void ramNativeAdShowsInItsLayout() {
        RamusageActivity ram = Robolectric.buildActivity(RamusageActivity.class).setup().get();
        Rb ad = nativeAd("Ram ad");
        // Kind 20 targets the RAM screen, and the screen keeps the very ad it was given.
        new AdCallback(20, ram).onNativeAdLoaded(ad);
        assertEquals("Ram ad", shownHeadline(ram.adContainer));
        assertSame(ad, ram.nativeAd);
    }

    @Test
    public void exitDialogNativeAdShowsInItsContainer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is pressed first so the exit dialog's container exists before ConsentManager kind
        // 18 delivers the ad.
        home.onBackPressed();
        new ConsentManager(18, home).onNativeAdLoaded(nativeAd("Exit ad"));
        assertEquals("Exit ad", shownHeadline(home.nativeAdContainer));
    }

    @Test
    public void homeForgetsItsInterstitialOnceClosed() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadedAd ad = new LoadedAd();
        // BackgroundTask kind 3 with AdLoadCallback 0 stores the ad on the home screen. Dismissing
        // it clears the field and leaves the screen open.
        new AdLoadCallback(new BackgroundTask(home, 3, null), 0).onAdLoaded(ad);
        assertSame(ad, home.interstitialAd);
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(home.interstitialAd);
        assertFalse(home.isFinishing());
    }

    @Test
    public void splashShowsALoadedInterstitialAndLeadsOnWhenItCloses() {
        // Without usage access, the splash leads on to ReadPermissionsActivity.
        setUsageAccess(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoadedAd ad = new LoadedAd();
        new AdLoadCallback(new BackgroundTask(splash, 6, null), 3).onAdLoaded(ad);
        // After 8 s the splash has shown the ad once but has started nothing. It moves on only
        // when the ad is dismissed.
        advance(8000);
        assertEquals(1, ad.shown);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(ReadPermissionsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherScreensFinishWhenTheirInterstitialCloses() {
        giveRunningTask();
        SystemListActivity system = Robolectric.buildActivity(SystemListActivity.class).setup().get();
        LoadedAd ad = new LoadedAd();
        new AdLoadCallback(new BackgroundTask(system, 7, null), 4).onAdLoaded(ad);
        // Back shows the stored ad after 2 s, and the screen finishes only on dismissal, not when
        // the ad is shown.
        system.onBackPressed();
        advance(2000);
        assertEquals(1, ad.shown);
        assertFalse(system.isFinishing());
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(system.isFinishing());
    }
}
