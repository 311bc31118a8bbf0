// Stand-in for the animation library's logger.
package b1;

import android.util.Log;

public final class b_2 {
    public static void a() {
    }

    public static void b(String message) {
        Log.w("Animation", message);
    }
}
