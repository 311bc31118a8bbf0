/*
 * Opens the system app details screen for one package when its dialog button is clicked, then
 * dismisses the dialog. kind chooses the source list: 0 reads hiddenApps from a
 * HiddenListActivity, 1 reads the AppItem list installedApps from an InstallListActivity, and any
 * other value reads systemApps from a SystemListActivity. Each activity is reached by unwrapping
 * holder's target, an ActionRunnable, whose target is the BackgroundTask that holds the activity
 * as its context.
 */
package app.listeners;

import callbacks.PermissionCallback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.ActionHandler;
import app.util.StartupTask;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import model.AppItem;

import app.recycler.ActionRunnable;

public final class SettingsDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int position;
    public final int kind;
    public final Object holder;


    public SettingsDialogListener(Object holder, int position, Dialog dialog, int kind) {
        this.kind=kind;
        this.holder = holder;
        this.position=position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 requires holder to be a StartupTask whose target is the hidden-list
                // task; the package name comes from its hiddenApps list.
                final HiddenListActivity hiddenListActivity=(HiddenListActivity)((BackgroundTask)((ActionRunnable)((StartupTask)holder).target).target).context;

                hiddenListActivity.getClass();
                // The hiddenApps entry is joined into the URI as is, while the other kinds take
                // AppItem.packageName. A position outside the list throws before startActivity is
                // called.
                hiddenListActivity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + hiddenListActivity.hiddenApps.get(position))));
                // dismiss runs only after startActivity returns, so if no activity handles the
                // intent, the exception leaves the dialog open.
                dialog.dismiss();
                break;
            case 1:
                final InstallListActivity installListActivity=(InstallListActivity)((BackgroundTask)((ActionRunnable)((ActionHandler)holder).target).target).context;
                installListActivity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ((AppItem)installListActivity.installedApps.get(position)).packageName)));
                dialog.dismiss();
                break;
            default:
                // The default branch requires holder to be a PermissionCallback, whereas kind 1
                // requires an ActionHandler and kind 0 a StartupTask.
                final SystemListActivity systemListActivity=(SystemListActivity)((BackgroundTask)((ActionRunnable)((PermissionCallback)holder).target).target).context;
                systemListActivity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ((AppItem)systemListActivity.systemApps.get(position)).packageName)));
                dialog.dismiss();
                break;

        }


    }

}
