// Stand-in for the support library's touch-exploration helper: an accessibility node provider for a host's virtual views.
package touchhelper;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import nodeinfo.NodeInfo;

public abstract class VirtualViewHelper extends AccessibilityNodeProvider {
    private final View host;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node);

    // HOST_VIEW_ID gives the host's node with one child per visible virtual view; any other id that virtual view's node.
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        if (virtualViewId == HOST_VIEW_ID) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(node);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int id : ids) {
                node.addChild(host, id);
            }
            return node;
        }
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, virtualViewId);
        node.setParent(host);
        node.setPackageName(host.getContext().getPackageName());
        node.setClassName(View.class.getName());
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfo(node));
        return node;
    }
}
