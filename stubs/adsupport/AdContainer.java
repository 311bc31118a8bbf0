// Stand-in for the ads SDK's native ad container view.
package adsupport;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
