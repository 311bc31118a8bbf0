// Stand-in for a list child's layout params: b holds the decoration insets.
package n0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class E_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public E_2(int width, int height) {
        super(width, height);
    }
}
