// Stand-in for the ads SDK's interstitial ad type.
package interstitial;

import android.app.Activity;

public interface InterstitialHolder {
    void show(Activity activity);
}
