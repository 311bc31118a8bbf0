// Stand-in for the menu builder type.
package l;

import android.view.Menu;

public abstract class l_2 implements Menu {
}
