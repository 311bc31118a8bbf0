// Stand-in for the support library's RecyclerView: a vertical LinearLayout that holds one bound row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Rows are stacked vertically whatever the manager.
    public void setLayoutManager(GridLayoutManager layoutManager) {
    }

    // Creates and binds one holder per item; calling it again rebinds every row.
    public void setAdapter(RecyclerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerHolder holder = adapter.createViewHolder(this);
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
