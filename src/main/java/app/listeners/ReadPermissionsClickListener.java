/*
 * Handles the two buttons of the usage-access screen. Code 0 moves on to the main screen when
 * usage access is already granted and otherwise opens the system usage-access settings; any other
 * code closes the app.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.ReadPermissionsActivity;

import utils.UsageAccessChecker;

public final class ReadPermissionsClickListener implements View.OnClickListener {
    public final int action;
    public final ReadPermissionsActivity activity;

    public ReadPermissionsClickListener(ReadPermissionsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ReadPermissionsActivity readPermissionsActivity = this.activity;
                // Checked on each tap, so a user who grants access in settings comes back and taps
                // again to move on. finish keeps this screen out of the back stack.
                if (UsageAccessChecker.hasUsageAccess(readPermissionsActivity)) {
                    readPermissionsActivity.startActivity(new Intent(readPermissionsActivity, MainActivity.class));
                    readPermissionsActivity.finish();
                    return;
                }
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // The settings screen is not kept on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The return from settings arrives as a result with request code 1.
                readPermissionsActivity.startActivityForResult(intent, 1);
                return;
            default:
                Activity activity = this.activity;
                // finishAndRemoveTask clears the app's task before the process is killed.
                activity.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                activity.finishAffinity();
                return;
        }
    }
}
