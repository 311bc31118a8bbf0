package app.listeners;

import android.app.Activity;

import adformats.FullScreenCallback;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;

/**
 * An interstitial's close, for the screen that loaded it: 2 the home screen forgets the ad, 3 RAM,
 * 4 SIM and 6 system list finish, 5 the splash leads on as its timer does.
 */
public final class InterstitialCloseCallback extends FullScreenCallback {
    public final int kind;
    public final Object target;

    public InterstitialCloseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Activity activity = (Activity) ((BackgroundTask) ((AdLoadCallback) target).holder).context;
        switch (kind) {
            case 2:
                ((MainActivity) activity).interstitialAd = null;
                return;
            case 5: {
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.interstitialAd = null;
                new SplashCountdownTimer(splashActivity).onFinish();
                return;
            }
            default:
                activity.finish();
        }
    }
}
