// Stand-in for the coordinator layout: w holds the last window insets, x whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import P.j0_2;

public class CoordinatorLayout extends FrameLayout {
    public j0_2 w;
    public boolean x;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
