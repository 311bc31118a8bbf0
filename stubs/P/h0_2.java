// Stand-in for the window-insets implementation: wraps the platform insets.
package P;

import android.view.WindowInsets;

public class h0_2 {
    public WindowInsets b;

    public boolean m() {
        return b.isConsumed();
    }
}
