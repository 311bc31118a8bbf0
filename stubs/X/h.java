// Stand-in for the emoji text-view helper.
package X;

import android.widget.TextView;

public final class h {
    public h(TextView view) {
    }
}
