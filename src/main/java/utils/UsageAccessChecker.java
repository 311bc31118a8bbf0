package utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public final class UsageAccessChecker {

    /** True only when the usage-stats app-op of this app is allowed. */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
