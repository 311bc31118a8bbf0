// Stand-in for the support library's accessibility action wrapper.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityAction.ACTION_CLICK);
    public final AccessibilityAction action;

    private NodeAction(AccessibilityAction action) {
        this.action = action;
    }
}
