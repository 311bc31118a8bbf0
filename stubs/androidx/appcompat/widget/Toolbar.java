// Stand-in for the toolbar: P_3.l lists its registered menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHost P_3 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Z.A_2> l = new CopyOnWriteArrayList<>();
    }
}
