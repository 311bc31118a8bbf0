/*
 * Opens an untitled, non-cancelable app-settings dialog when a list row is tapped, choosing the
 * owning screen by kind. Kind 0 comes from AppAdapter and the hidden-apps list. Kind 1 comes from
 * InstalledAppAdapter with an ActionHandler owner and the installed list, and any other kind from
 * InstalledAppAdapter with a PermissionCallback owner and the system list. In each branch the
 * activity context is reached through two target fields that end at a BackgroundTask, and the row
 * position goes to the settings button's listener.
 */
package app.ui.listadapter;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import callbacks.PermissionCallback;
import app.listeners.BackgroundTask;
import app.listeners.SettingsDialogListener;
import app.listeners.DialogDismissListener;
import app.recycler.ActionRunnable;
import recycler.RecyclerAdapter;
import app.util.ActionHandler;
import app.util.StartupTask;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch. It must match the adapter and owner types, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final RecyclerAdapter adapter;
    /**
     * Adapter position captured at bind time and passed unchanged to SettingsDialogListener.
     */
    public final int position;

    public DialogClickListener(RecyclerAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each kind opens the same dialog, owned by a different list screen.
        switch (this.kind) {
            case 0:
                AppAdapter appAdapter = (AppAdapter) this.adapter;
                StartupTask startupTask = appAdapter.host;
                // Walks host.target to an ActionRunnable, then its target to a BackgroundTask,
                // whose context must be a HiddenListActivity.
                Object hiddenOwner = ((ActionRunnable) startupTask.target).target;
                Dialog hiddenDialog = new Dialog((HiddenListActivity) ((BackgroundTask) hiddenOwner).context);
                // A transparent background lets the window behind the layout show through.
                hiddenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature must come before setContentView, because Android throws if
                // a feature is requested after content is added.
                hiddenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hiddenDialog.setContentView(R.layout.dialog_app_settings);
                // Because the dialog is not cancelable, back presses and taps outside it do not
                // close it.
                hiddenDialog.setCancelable(false);
                hiddenDialog.show();
                ImageView hiddenActionButton = hiddenDialog.findViewById(R.id.btn_settings);
                ImageView hiddenCloseButton = hiddenDialog.findViewById(R.id.btn_close);
                hiddenActionButton.setOnClickListener(new SettingsDialogListener(startupTask, this.position, hiddenDialog, 0));
                hiddenCloseButton.setOnClickListener(new DialogDismissListener(hiddenDialog, 0));
                return;
            case 1:
                InstalledAppAdapter installedAdapter = (InstalledAppAdapter) this.adapter;
                ActionHandler actionHandler = (ActionHandler) installedAdapter.owner;
                Object installOwner = ((ActionRunnable) actionHandler.target).target;
                Dialog installDialog = new Dialog((InstallListActivity) ((BackgroundTask) installOwner).context);
                installDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                installDialog.setContentView(R.layout.dialog_app_settings);
                installDialog.setCancelable(false);
                installDialog.show();
                ImageView installActionButton = installDialog.findViewById(R.id.btn_settings);
                ImageView installCloseButton = installDialog.findViewById(R.id.btn_close);
                // The last argument tells the shared SettingsDialogListener and
                // DialogDismissListener which screen they serve.
                installActionButton.setOnClickListener(new SettingsDialogListener(actionHandler, this.position, installDialog, 1));
                installCloseButton.setOnClickListener(new DialogDismissListener(installDialog, 1));
                return;
            default:
                InstalledAppAdapter systemAdapter = (InstalledAppAdapter) this.adapter;
                PermissionCallback permissionCallback = (PermissionCallback) systemAdapter.owner;
                Object systemOwner = ((ActionRunnable) permissionCallback.target).target;
                Dialog systemDialog = new Dialog((SystemListActivity) ((BackgroundTask) systemOwner).context);
                systemDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                systemDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                systemDialog.setContentView(R.layout.dialog_app_settings);
                systemDialog.setCancelable(false);
                systemDialog.show();
                ImageView systemActionButton = systemDialog.findViewById(R.id.btn_settings);
                ImageView systemCloseButton = systemDialog.findViewById(R.id.btn_close);
                systemActionButton.setOnClickListener(new SettingsDialogListener(permissionCallback, this.position, systemDialog, 2));
                // Here the settings listener's kind is 2 but the dismiss listener's kind is 3.
                systemCloseButton.setOnClickListener(new DialogDismissListener(systemDialog, 3));
                return;
        }
    }
}
