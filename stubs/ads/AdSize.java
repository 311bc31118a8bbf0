// Stand-in for the ads SDK's banner size (the same size under a second name).
package ads;

import adkit.BannerSize;

import android.content.Context;

public class AdSize extends BannerSize {
    public static AdSize adaptiveForWidth(Context context, int widthDp) {
        return new AdSize();
    }
}
