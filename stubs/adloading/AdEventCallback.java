// Stand-in for the ads SDK's interstitial load callback.
package adloading;

import aderrors.AdLoadError;

public abstract class AdEventCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
