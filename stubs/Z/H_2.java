// Stand-in for the fragment manager: pending results in order and the fragment store.
package Z;

import java.util.ArrayDeque;

public class H_2 {
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final I0.i_2 c = new I0.i_2();

    // Holds no fragment menus, so no item is handled here.
    public boolean o() {
        return false;
    }
}
