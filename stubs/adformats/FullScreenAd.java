// Stand-in for the ads SDK's interstitial ad: never loaded by the stand-in, and shows nothing.
package adformats;

import android.app.Activity;

import interstitial.InterstitialHolder;

public class FullScreenAd implements InterstitialHolder {
    public void setCallback(FullScreenCallback callback) {
    }

    @Override
    public void show(Activity activity) {
    }
}
