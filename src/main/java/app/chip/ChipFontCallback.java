/*
 * Handles typeface load results for chip text, with kind choosing how target is treated. Kind 0
 * casts target to a Chip and, on a load, re-applies its text and requests layout and redraw;
 * failures are ignored. Any other kind casts target to a TypefaceHolder. On an asynchronous load
 * or on any failure, it sets dirty and, if delegateRef still yields a callback, calls u() on it as
 * a ChipDrawable and invalidates it.
 */
package app.chip;

import textstyle.FontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import text.DrawableCallback;
import text.TypefaceHolder;

public final class ChipFontCallback extends FontCallback {

    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target){
        this.kind=kind;
        this.target=target;
    }

    private final void noOp(int value) {}

    @Override
    public final void onLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                final Chip chip = (Chip)target;
                final ChipDrawable chipDrawable = chip.n;
                // If the drawable's L0 flag is set, its N value replaces the text; otherwise the
                // chip's own text is set again.
                chip.setText(chipDrawable.L0 ? chipDrawable.N : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // A font resolved synchronously leaves the holder and drawable unchanged.
                if (!fontResolvedSynchronously) {
                    final TypefaceHolder holder = (TypefaceHolder) target;
                    holder.dirty = true;
                    final DrawableCallback callback = (DrawableCallback) holder.delegateRef.get();
                    if (callback != null) {
                        final ChipDrawable chipDrawable = (ChipDrawable) callback;
                        chipDrawable.u();
                        chipDrawable.invalidateSelf();
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default: {
                final TypefaceHolder holder = (TypefaceHolder) target;
                holder.dirty = true;
                final DrawableCallback callback = (DrawableCallback) holder.delegateRef.get();
                if (callback != null) {
                    final ChipDrawable chipDrawable = (ChipDrawable) callback;
                    chipDrawable.u();
                    chipDrawable.invalidateSelf();
                }
                break;
            }
        }
    }
}
