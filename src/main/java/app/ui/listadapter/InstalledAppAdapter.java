/*
 * Shows AppItem rows whose title and icon are already held in each item, so binding does no
 * PackageManager lookups, and opens the app-settings dialog when a row is tapped. owner has to
 * match what DialogClickListener casts it to: an ActionHandler when bindFlags is 0, and a
 * PermissionCallback otherwise. items must be set before the list asks for a count or binds a row.
 */
package app.ui.listadapter;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import model.AppItem;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * Adapter over AppItem items. bindFlags is fixed at construction and picks both the holder class
 * and the dialog kind.
 */
public final class InstalledAppAdapter extends RecyclerAdapter {
    public Object owner;
    public final int bindFlags;
    /**
     * Must be set before the adapter is attached, because the count and every bind read it
     * directly.
     */
    public ArrayList items;

    public InstalledAppAdapter(int i) {
        this.bindFlags = i;
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        // Both branches return the same size, so the count does not depend on bindFlags.
        switch (this.bindFlags) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // recycler.RecyclerAdapter
    public final void bindViewHolder(RecyclerHolder recyclerHolder, int i) {
        switch (this.bindFlags) {
            case 0:
                // The cast holds only because createViewHolder built the holder in the same
                // bindFlags branch.
                ListRowHolder listRowHolder = (ListRowHolder) recyclerHolder;
                AppItem appInfo = (AppItem) this.items.get(i);
                listRowHolder.title.setText(appInfo.title);
                listRowHolder.title.setSelected(true);
                listRowHolder.icon.setImageDrawable(appInfo.icon);
                // Dialog kind 1 sends DialogClickListener to the installed-apps screen; the other
                // branch uses kind 2 for the system screen.
                listRowHolder.itemView.setOnClickListener(new DialogClickListener(this, i, 1));
                return;
            default:
                SecondaryRowHolder secondaryRowHolder = (SecondaryRowHolder) recyclerHolder;
                AppItem secondaryInfo = (AppItem) this.items.get(i);
                secondaryRowHolder.title.setText(secondaryInfo.title);
                secondaryRowHolder.title.setSelected(true);
                secondaryRowHolder.icon.setImageDrawable(secondaryInfo.icon);
                secondaryRowHolder.itemView.setOnClickListener(new DialogClickListener(this, i, 2));
                return;
        }
    }

    @Override // recycler.RecyclerAdapter
    public final RecyclerHolder createViewHolder(ViewGroup viewGroup) {
        switch (this.bindFlags) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
                ListRowHolder listRowHolder = new ListRowHolder(inflate);
                listRowHolder.title = inflate.findViewById(R.id.app_name_text);
                listRowHolder.icon = inflate.findViewById(R.id.icon);
                return listRowHolder;
            default:
                // Both branches inflate item_app and look up the same view ids; only the holder
                // class differs.
                View secondaryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
                SecondaryRowHolder secondaryRowHolder = new SecondaryRowHolder(secondaryView);
                secondaryRowHolder.title = secondaryView.findViewById(R.id.app_name_text);
                secondaryRowHolder.icon = secondaryView.findViewById(R.id.icon);
                return secondaryRowHolder;
        }
    }
}
