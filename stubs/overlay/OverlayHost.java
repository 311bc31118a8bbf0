// Stand-in for the ads SDK's overlay host.
package overlay;

import android.app.Activity;

public class OverlayHost {
    public Activity activity;
}
