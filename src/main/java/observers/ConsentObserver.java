package observers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import app.util.ActionHandler;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;

/**
 * Told when consent gathering ends; when ads may be requested, the screen picked by kind asks for
 * its ads: 8 battery, 9 hidden list, 10 installed list, 11 home banner, 12 RAM, 14 the splash
 * (its target is the ad-unit data handler, whose target is the splash).
 */
public final class ConsentObserver {
    public final int kind;
    public final Object target;

    public ConsentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onConsentGatheringComplete(Object formError, boolean canRequestAds) {
        if (formError != null) {
            Log.w("ConsentObserver", "Consent gathering failed: " + formError);
        }
        if (!canRequestAds) {
            return;
        }
        switch (kind) {
            case 8:
                ((BatteryInfoActivity) target).loadAds();
                return;
            case 9:
                ((HiddenListActivity) target).loadAds();
                return;
            case 10:
                ((InstallListActivity) target).loadAds();
                return;
            case 11: {
                MainActivity mainActivity = (MainActivity) target;
                if (!mainActivity.isAdInitialized.getAndSet(true)) {
                    MobileAds.b(mainActivity);
                    mainActivity.loadBannerAd();
                }
                return;
            }
            case 12:
                ((RamusageActivity) target).loadNativeAd();
                return;
            default:
                SplashActivity.continueAfterConsent((SplashActivity) ((ActionHandler) target).target);
        }
    }
}
