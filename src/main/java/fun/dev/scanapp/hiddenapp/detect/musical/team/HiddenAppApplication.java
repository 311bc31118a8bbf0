/*
 * At process start, schedules a StartupTask on the StartupDispatcher's scheduler, but only when
 * the connectivity service reports an active network that is connected or connecting, available
 * and connected. Otherwise onCreate does nothing beyond the base call, and nothing here retries
 * later.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import startup.StartupDispatcher;

import app.util.StartupTask;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HiddenAppApplication extends Application {

    public static String adUnitId;
    public static String networkType;
    public static String packageLabel;
    public static String appVersion;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The service is looked up by its name string and cast, since getSystemService returns
        // Object.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Startup work is only scheduled while a network connection is available
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            StartupDispatcher.getInstance().getScheduler().schedule(new StartupTask(17, this));
        }
    }
}
