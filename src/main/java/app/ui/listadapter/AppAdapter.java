/*
 * Shows a list of app names with their icons and opens a settings dialog when a row is tapped.
 * names and packages are parallel lists: position i in one matches position i in the other. The
 * item count comes from names alone, so packages must be at least as long. Icons are looked up
 * from PackageManager on every bind.
 */
package app.ui.listadapter;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import app.util.StartupTask;

public final class AppAdapter extends RecyclerAdapter {
    /**
     * Passed on to the click listener; DialogClickListener reaches the hosting activity through
     * it.
     */
    public StartupTask host;
    public Context context;
    public ArrayList names;
    public ArrayList packages;

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        return this.names.size();
    }

    @Override // recycler.RecyclerAdapter
    public final void bindViewHolder(RecyclerHolder recyclerHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) recyclerHolder;
        appViewHolder.title.setText((CharSequence) this.names.get(i));
        // setSelected(true) is what lets a marquee-styled TextView scroll.
        appViewHolder.title.setSelected(true);
        // If a package is no longer installed, the row gets the default icon, so a reused holder
        // does not keep the previous row's icon.
        try {
            appViewHolder.icon.setImageDrawable(this.context.getPackageManager().getApplicationIcon((String) this.packages.get(i)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appViewHolder.icon.setImageDrawable(this.context.getPackageManager().getDefaultActivityIcon());
        }
        // The listener captures position i at bind time and uses dialog kind 0.
        appViewHolder.itemView.setOnClickListener(new DialogClickListener(this, i, 0));
    }

    @Override // recycler.RecyclerAdapter
    public final RecyclerHolder createViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
        AppViewHolder appViewHolder = new AppViewHolder(inflate);
        appViewHolder.title = inflate.findViewById(R.id.app_name_text);
        appViewHolder.icon = inflate.findViewById(R.id.icon);
        return appViewHolder;
    }
}
