/*
 * A list item's layout params that add nothing to MarginLayoutParams. They can be built from a
 * size, from XML attributes or from existing params.
 */
package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout params of a list item: plain margin params. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Copying from plain LayoutParams keeps only the width and height; the margins start at zero.
     */
    public ItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
