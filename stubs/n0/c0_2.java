// Stand-in for the view-bounds check callback.
package n0;

import android.view.View;

public interface c0_2 {
    View r(int index);

    int s();

    int f();

    int k(View view);

    int w(View view);
}
