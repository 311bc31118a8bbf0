// Stand-in for the ads SDK's banner view (the same banner under a second name).
package ads;

import adkit.BaseBannerView;

import android.content.Context;

public class AdView extends BaseBannerView {
    public AdView(Context context) {
        super(context);
    }
}
