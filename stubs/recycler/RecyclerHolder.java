// Stand-in for the support library's row holder base: keeps the row's view.
package recycler;

import android.view.View;

public abstract class RecyclerHolder {
    public final View itemView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}
