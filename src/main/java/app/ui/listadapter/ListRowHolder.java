/*
 * Holds the title and icon views of one row that InstalledAppAdapter builds when bindFlags is 0.
 */
package app.ui.listadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerHolder;

public final class ListRowHolder extends RecyclerHolder {
    public TextView title;
    public ImageView icon;

    public ListRowHolder(View view) {
        super(view);
    }
}
