// Stand-in for the ads SDK's logger.
package s1;

import android.util.Log;

public final class h {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
