package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Reads the sticky ACTION_BATTERY_CHANGED intent; null when the system has none. */
public final class BatteryIntentReader {
    public final Context context;

    public BatteryIntentReader(Context context) {
        this.context = context;
    }

    public Intent getBatteryIntent() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
