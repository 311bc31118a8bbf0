/*
 * Holds the title and icon views of one app row; AppAdapter.createViewHolder fills them after
 * construction.
 */
package app.ui.listadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerHolder;

public final class AppViewHolder extends RecyclerHolder {
    public TextView title;
    public ImageView icon;

    public AppViewHolder(View view) {
        super(view);
    }
}
