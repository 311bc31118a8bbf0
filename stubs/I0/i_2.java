// Stand-in for the fragment store: fragments by their who key.
package I0;

import java.util.HashMap;

import Z.p_2;

public final class i_2 {
    public final HashMap<String, p_2> a = new HashMap<>();

    public p_2 o(String who) {
        return a.get(who);
    }
}
