// Stand-in for the ads SDK's banner view: an empty view; loads end in no-fill.
package adkit;

import aderrors.AdLoadError;
import ads.AdLifecycle;
import adsupport.RequestOptions;
import logging.AdLog;

import android.content.Context;
import android.view.View;

/**
 * Unlike the SDK's banner, loadAd sends no request and only logs no-fill.
 */
public class BaseBannerView extends View implements AdLifecycle {
    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize size) {
    }

    public void loadAd(RequestOptions request) {
        AdLog.info("Banner failed to load: " + AdLoadError.NO_FILL.message);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
