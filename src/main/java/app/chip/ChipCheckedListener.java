/*
 * Relays a chip's checked-state changes to the listener held in the chip's r field. The field is
 * read on every event, so a delegate set later still receives calls, and a null field turns the
 * change into a no-op.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

// A listener for checked states of a chip.
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        final Chip chip = this.chip;
        CompoundButton.OnCheckedChangeListener onCheckedChangeListenerDelegate = chip.r;
        if (onCheckedChangeListenerDelegate != null) {
            onCheckedChangeListenerDelegate.onCheckedChanged(button, checked);
        }
    }
}
