// Stand-in for the ads SDK's logger (also under adutil.AdLog, adutil.AdLogger, ads.AdLogger): writes to android.util.Log.
package logging;

import android.util.Log;

public class AdLog {
    static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logWarning(String message, Throwable t) {
        warn(message, t);
    }

    public static void logError(String message, Throwable t) {
        error(message, t);
    }
}
