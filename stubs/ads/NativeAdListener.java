// Stand-in for the ads SDK's native ad listener.
package ads;

import com.google.android.gms.internal.ads.Rb;

public interface NativeAdListener {
    void onNativeAdLoaded(Rb nativeAd);
}
