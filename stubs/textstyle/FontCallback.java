// Stand-in for the material library's font-load callback base.
package textstyle;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onLoaded(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFailed(int reason);
}
