// Stand-in for the coordinator layout's child layout params: a at holds the child's behaviour.
package C;

import android.view.ViewGroup;

public class d_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
