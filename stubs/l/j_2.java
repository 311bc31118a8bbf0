// Stand-in for the menu builder's callback.
package l;

import android.view.MenuItem;

public interface j_2 {
    boolean a(l_2 menu, MenuItem item);

    void h(l_2 menu);
}
