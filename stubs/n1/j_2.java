// Stand-in for the ads SDK's service holder: g reports caught exceptions to the log.
package n1;

import android.util.Log;

public final class j_2 {
    public static final j_2 B = new j_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void i(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }
}
