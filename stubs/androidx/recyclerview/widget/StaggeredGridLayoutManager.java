// Stand-in for the support library's staggered grid layout manager: it lays out nothing, so its gap check has nothing to do.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public void B0() {
    }
}
