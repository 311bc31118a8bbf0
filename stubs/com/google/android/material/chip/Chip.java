// Stand-in for the material library's Chip: a CheckBox holding a ChipDrawable, whose close icon sits at its right end.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipDrawable;

public class Chip extends CheckBox {
    public static final Rect F = new Rect();
    public ChipDrawable n;
    public View.OnClickListener q;
    public CompoundButton.OnCheckedChangeListener r;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The close icon's bounds: a square at the chip's right end.
    public static Rect a(Chip chip) {
        int h = chip.getHeight();
        return new Rect(chip.getWidth() - h, 0, chip.getWidth(), h);
    }

    // Whether the chip shows a close icon.
    public boolean c() {
        return n != null && n.T;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }
}
