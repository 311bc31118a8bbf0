package app.listeners;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;

/**
 * Kind 2: the hidden-app list. Each message of the progress thread names the next package to read;
 * an installed app that is not a system app and has no launcher entry is hidden and joins the
 * list. Once every package is read the thread stops, and the empty text shows if none was found.
 */
public final class HiddenListHandler extends Handler {
    public final Object target;
    public final int kind;

    public HiddenListHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        HiddenListActivity activity = (HiddenListActivity) target;
        int index = message.getData().getInt("total");
        int size = activity.allItems.size();
        if (index < size) {
            PackageInfo packageInfo = (PackageInfo) activity.allItems.get(index);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && activity.packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null) {
                activity.visibleApps.add(appInfo.loadLabel(activity.packageManager).toString());
                activity.hiddenApps.add(packageInfo.packageName);
                activity.recyclerView.setAdapter(activity.adapter);
            }
        } else if (index == size) {
            // Later messages, sent before the thread saw the stop, are ignored.
            activity.dataSource.running = 0;
            if (activity.hiddenApps.isEmpty()) {
                activity.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
