// Stand-in for the permission library's result event, posted on the bus by the request activity.
package permission;

import java.util.List;

public class PermissionEvent {
    public final boolean granted;
    public final List<String> deniedPermissions;

    public PermissionEvent(boolean granted, List<String> deniedPermissions) {
        this.granted = granted;
        this.deniedPermissions = deniedPermissions;
    }
}
