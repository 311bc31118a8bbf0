package consent;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Rb;

import W1.M_2;

import ads.NativeAdListener;

import callbacks.AdCallback;

import consentinfo.ConsentStatus;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;

import observers.ConsentObserver;

/**
 * Gathers the user's consent for ads; one instance serves the whole app. Kind 18 is the exit
 * dialog's native-ad listener, with the home screen as its target.
 */
public final class ConsentManager implements NativeAdListener {
    private static ConsentManager instance;
    public final int kind;
    public Object target;
    public ConsentStatus consentInformation;

    public ConsentManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            M_2 information = new M_2();
            instance = new ConsentManager(0, information);
            instance.consentInformation = information;
        }
        return instance;
    }

    /** Updates the consent state, shows a form when one is required, then tells the observer. */
    public void gatherConsent(Activity activity, ConsentObserver observer) {
        ((M_2) target).requestConsentInfoUpdate(activity,
                formError -> observer.onConsentGatheringComplete(formError, consentInformation.canRequestAds()));
    }

    @Override
    public void onNativeAdLoaded(Rb nativeAd) {
        MainActivity mainActivity = (MainActivity) target;
        if (mainActivity.nativeAd != null) {
            mainActivity.nativeAd.e();
        }
        mainActivity.nativeAd = nativeAd;
        FrameLayout container = mainActivity.nativeAdContainer;
        AdCallback.showNativeAd(nativeAd, container);
    }
}
