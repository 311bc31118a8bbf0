// Stand-in for the realtime database that serves the ad-unit ids: it holds the JSON tree of the
// data file M2/ad_units.json (on the class path) and hands a listener a snapshot of its root on
// the main thread, or an error when the file can't be read.
package M2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Database {
    public static String dataFile = "M2/ad_units.json";
    private static final Database INSTANCE = new Database();

    public static Database getInstance() {
        return INSTANCE;
    }

    public void addListenerForSingleValueEvent(f_2 listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try (InputStream in = Database.class.getClassLoader().getResourceAsStream(dataFile)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(dataFile);
            }
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            handler.post(() -> listener.e(new T1.h(root)));
        } catch (Exception e) {
            handler.post(() -> listener.j(new a_2(e.toString())));
        }
    }
}
