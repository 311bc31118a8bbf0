// Stand-in for the action menu view: I is its item-click holder, D its menu-mode callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public m.n_2 I;
    public L0.g_2 D;

    public ActionMenuView(Context context) {
        super(context);
    }
}
