/*
 * Receives the result of loading a full-screen ad and stores it on the screen that asked for it.
 * The screen is chosen by kind: 0 is the main screen, 1 RAM usage, 2 SIM card info, 3 splash, and
 * any other value the system list screen. That screen is reached through holder, which must be a
 * BackgroundTask whose context is the matching activity, or the cast fails. A loaded ad replaces
 * the screen's interstitialAd field and gets a close callback, while a failed load clears the
 * field so the screen sees no ad.
 */
package app.listeners;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import aderrors.AdLoadError;
import adloading.AdEventCallback;
import adformats.FullScreenAd;

public final class AdLoadCallback extends AdEventCallback {
    /**
     * Picks the target activity. Any value other than 0 to 3 falls to the system list branch, so a
     * wrong kind gives a ClassCastException there rather than being ignored.
     */
    public final int kind;
    public final Runnable holder;

    public AdLoadCallback(Runnable holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // Setting the field to null is what lets screens test for an ad before showing one, as the
        // splash timer does in onFinish.
        switch (kind) {
            case 0:
                ((MainActivity) ((BackgroundTask) holder).context).interstitialAd = null;
                return;
            case 1:
                ((RamusageActivity) ((BackgroundTask) holder).context).interstitialAd = null;
                return;
            case 2:
                ((SimcardInfoActivity) ((BackgroundTask) holder).context).interstitialAd = null;
                return;
            case 3:
                ((SplashActivity) ((BackgroundTask) holder).context).interstitialAd = null;
                return;
            default:
                ((SystemListActivity) ((BackgroundTask) holder).context).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object v) {
        switch (kind) {
            // Each branch casts the loaded object to FullScreenAd and stores it on the activity.
            // It then attaches an InterstitialCloseCallback that holds this callback, with a first
            // argument of 2 to 6 for kinds 0, 1, 2, 3 and the default.
            case 0:
                FullScreenAd interstitialAd = (FullScreenAd) v;
                ((MainActivity) ((BackgroundTask) holder).context).interstitialAd = interstitialAd;
                interstitialAd.setCallback(new InterstitialCloseCallback(2, this));
                return;
            case 1:
                FullScreenAd interstitialAd2 = (FullScreenAd) v;
                ((RamusageActivity) ((BackgroundTask) holder).context).interstitialAd = interstitialAd2;
                interstitialAd2.setCallback(new InterstitialCloseCallback(3, this));
                return;
            case 2:
                FullScreenAd interstitialAd3 = (FullScreenAd) v;
                ((SimcardInfoActivity) ((BackgroundTask) holder).context).interstitialAd = interstitialAd3;
                interstitialAd3.setCallback(new InterstitialCloseCallback(4, this));
                return;
            case 3:
                FullScreenAd interstitialAd4 = (FullScreenAd) v;
                ((SplashActivity) ((BackgroundTask) holder).context).interstitialAd = interstitialAd4;
                interstitialAd4.setCallback(new InterstitialCloseCallback(5, this));
                return;
            default:
                FullScreenAd interstitialAd5 = (FullScreenAd) v;
                ((SystemListActivity) ((BackgroundTask) holder).context).interstitialAd = interstitialAd5;
                interstitialAd5.setCallback(new InterstitialCloseCallback(6, this));
                return;
        }
    }
}
