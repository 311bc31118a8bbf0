// Stand-in for the app-compat delegate: the window it serves.
package g;

import android.view.Window;

import l.l_2;

public class A_2 {
    public Window u;

    // Holds no action menu of its own, so there is nothing to close.
    public void q(l_2 menu) {
    }
}
