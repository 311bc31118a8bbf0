// Stand-in for the ads SDK's banner size; the empty banner takes no room.
package adkit;

import android.content.Context;

public class BannerSize {
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize();
    }
}
