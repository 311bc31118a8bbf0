// Stand-in for the view helper's per-view map.
package P;

import java.util.WeakHashMap;

public final class J_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
