// Stand-in for the ads SDK's interstitial loader: every load ends in no-fill.
package interstitials;

import aderrors.AdLoadError;
import adloading.AdEventCallback;
import adsupport.RequestOptions;
import logging.AdLog;

import android.content.Context;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, RequestOptions request, AdEventCallback callback) {
        AdLog.info("Interstitial failed to load: " + AdLoadError.NO_FILL.message);
        callback.onAdFailedToLoad(AdLoadError.NO_FILL);
    }
}
