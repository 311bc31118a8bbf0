// Stand-in for the ads SDK's ad listener: told when a load fails.
package adsupport;

import aderrors.AdLoadError;

public class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
