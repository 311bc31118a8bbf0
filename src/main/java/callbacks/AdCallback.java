package callbacks;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Rb;

import ads.NativeAdListener;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;

/**
 * Kind 15 is the builder of an ad request. Kinds 19 and 20 keep a loaded native ad on the battery
 * and RAM screens and show it in their ad layouts.
 */
public final class AdCallback implements NativeAdListener {
    public final int kind;
    public final Object target;

    public AdCallback(int kind) {
        this(kind, null);
    }

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(Rb nativeAd) {
        if (kind == 19) {
            BatteryInfoActivity activity = (BatteryInfoActivity) target;
            if (activity.nativeAd != null) {
                activity.nativeAd.e();
            }
            activity.nativeAd = nativeAd;
            showNativeAd(nativeAd, activity.adLayout);
        } else {
            RamusageActivity activity = (RamusageActivity) target;
            if (activity.nativeAd != null) {
                activity.nativeAd.e();
            }
            activity.nativeAd = nativeAd;
            showNativeAd(nativeAd, activity.adContainer);
        }
    }

    /** Replaces what the container shows with the ad's headline. */
    public static void showNativeAd(Rb nativeAd, ViewGroup container) {
        TextView headline = new TextView(container.getContext());
        headline.setText(nativeAd.headline);
        container.removeAllViews();
        container.addView(headline);
    }
}
