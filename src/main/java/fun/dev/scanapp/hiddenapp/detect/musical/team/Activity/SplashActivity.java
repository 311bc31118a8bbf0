package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import M2.Database;

import adformats.FullScreenAd;
import adkit.RequestParams;

import app.listeners.BackgroundTask;
import app.listeners.SplashCountdownTimer;
import app.util.ActionHandler;

import base.BaseActivity;

import callbacks.AdCallback;

import consent.ConsentManager;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

/**
 * Launcher screen. It asks the ad-unit data for the four ids (ActionHandler.e stores them and
 * gathers consent). Its 8 s countdown starts with the screen, so it leads on whatever the data or
 * the network: to a loaded interstitial, else to the usage-access screen or the home screen.
 */
public class SplashActivity extends BaseActivity {
    public static String openAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String fullAdUnitId = "";
    public static String nativeAdUnitId = "";

    public FullScreenAd interstitialAd;
    public ConsentManager consentManager;
    public SplashCountdownTimer countdownTimer;
    public final AtomicBoolean interstitialRequested = new AtomicBoolean(false);

    /** The policy page's address, a setting of the app. */
    public static String fundevpolicy() {
        return appContext.getString(R.string.policy_url);
    }

    /**
     * Once consent allows ads: loads the splash interstitial on the UI thread and starts the
     * countdown again, so the ad has its 8 s; at most once.
     */
    public static void continueAfterConsent(SplashActivity splashActivity) {
        if (splashActivity.interstitialRequested.getAndSet(true)) {
            return;
        }
        RequestParams adRequest = new RequestParams(new AdCallback(15));
        splashActivity.runOnUiThread(new BackgroundTask(splashActivity, 6, adRequest));
        splashActivity.countdownTimer.cancel();
        splashActivity.countdownTimer.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        countdownTimer = new SplashCountdownTimer(this);
        countdownTimer.start();
        Database.getInstance().addListenerForSingleValueEvent(new ActionHandler(1, this));
    }

    @Override
    public final void onDestroy() {
        countdownTimer.cancel();
        super.onDestroy();
    }
}
