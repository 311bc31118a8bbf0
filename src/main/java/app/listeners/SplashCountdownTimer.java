/*
 * Waits eight seconds on the splash screen and then leaves it. If an interstitial ad has been
 * loaded on the splash activity, that ad is shown. Otherwise the user goes to the main screen when
 * usage access is granted, or to the permission screen when it is not.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.ReadPermissionsActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;

import utils.UsageAccessChecker;
import adformats.FullScreenAd;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity splashActivity) {
        // 8000 ms in total with a tick every 1000 ms; the ticks do nothing.
        super(8000L, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public final void onFinish() {
        Intent intent;
        SplashActivity splashActivity = this.activity;
        FullScreenAd interstitialAd = splashActivity.interstitialAd;
        if (interstitialAd != null) {
            // Returning right after show means this timer neither starts a next screen nor
            // finishes the splash activity when an ad is shown.
            interstitialAd.show(splashActivity);
            return;
        }
        if (!UsageAccessChecker.hasUsageAccess(splashActivity)) {
            intent = new Intent(splashActivity, ReadPermissionsActivity.class);
        } else {
            intent = new Intent(splashActivity, MainActivity.class);
        }
        splashActivity.startActivity(intent);
        // Finishing removes the splash screen, so Back from the next screen does not return to it.
        splashActivity.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
