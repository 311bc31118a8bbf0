// Stand-in for the support library's grid layout manager: a marker handed to RecyclerView.
package androidx.recyclerview.widget;

public class GridLayoutManager {
}
