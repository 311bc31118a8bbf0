// Stand-in for a list layout manager: n is its width, E()/F() the left/right padding of its view.
package n0;

import android.view.View;
import android.view.ViewGroup;

public class D_2 {
    public ViewGroup a;
    public int n;

    public View u(int index) {
        return a.getChildAt(index);
    }

    public int E() {
        return a.getPaddingLeft();
    }

    public int F() {
        return a.getPaddingRight();
    }
}
