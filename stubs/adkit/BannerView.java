// Stand-in for the ads SDK's banner view.
package adkit;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
