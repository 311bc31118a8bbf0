/*
 * Adds a span reference to the item layout parameters; each constructor only forwards its
 * arguments to ItemLayoutParams.
 */
package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends ItemLayoutParams {
    /**
     * No constructor assigns this field, so it starts null.
     */
    public SpanColumn span;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
