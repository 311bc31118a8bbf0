// Stand-in for the apply-window-insets listener.
package P;

import android.view.View;

public interface o_2 {
    j0_2 p(View view, j0_2 insets);
}
