package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import text.DrawableCallback;

/**
 * The chip's background: a pill over its bounds. T: the close icon shows; L0: the drawable holds
 * the chip's text N.
 */
public class ChipDrawable extends Drawable implements DrawableCallback {
    public boolean T;
    public boolean L0;
    public CharSequence N;

    // The text size may have changed: the host view lays itself out again.
    public void u() {
        if (getCallback() instanceof View view) {
            view.requestLayout();
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2f);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
