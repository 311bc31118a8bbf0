// Stand-in for the support library's list adapter base: makes and binds the rows that RecyclerView shows.
package recycler;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void bindViewHolder(RecyclerHolder holder, int position);

    public abstract RecyclerHolder createViewHolder(ViewGroup parent);
}
