/*
 * Describes a chip to accessibility services as up to two virtual views. Id 0, the chip body, is
 * always reported. Id 1, the close icon, is reported only when chip.c() holds, the chip's drawable
 * n exists with its T flag set, and a click listener q is present. getVisibleVirtualViews decides
 * which ids exist, and onPopulateNodeForVirtualView fills a node for each id. The chip passed
 * first supplies all data, while host goes to the base class.
 */
package app.chip;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        Chip chip = this.chip;
        // The null check on n must stay before n.T; the && chain short-circuits, so a chip without
        // a drawable reports only id 0.
        if (chip.c() && chip.n != null && chip.n.T) {
            View.OnClickListener onClickListener = chip.q;
            if (onClickListener != null) {
                virtualViewIds.add(1);
                return;
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo mNode = node.info;

        CharSequence closeIconContentDescription;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            closeIconContentDescription = chip.getCloseIconContentDescription();

            if (closeIconContentDescription != null) {
                mNode.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // Without a custom description, the chip text, or empty text when it is null or
                // empty, fills the resource placeholder, and trim strips whitespace from both
                // ends.
                mNode.setContentDescription(context.getString(R.string.chip_close_icon_content_description, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            mNode.setBoundsInParent(Chip.a(chip));
            node.addAction(NodeAction.CLICK);
            mNode.setEnabled(chip.isEnabled());
        } else {
            mNode.setContentDescription("");
            mNode.setBoundsInParent(Chip.F);
        }
    }
}
