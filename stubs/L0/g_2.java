// Stand-in for the action menu's menu-mode callback.
package L0;

import l.l_2;

public interface g_2 {
    void h(l_2 menu);
}
