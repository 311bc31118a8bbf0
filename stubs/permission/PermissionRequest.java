// Stand-in for the permission library's request: subscribes to the result event and hands it to its listener.
package permission;

import android.content.Context;

import bus.EventBus;
import bushandlers.Subscribe;

public class PermissionRequest {
    public Context context;
    public String denyMessage;
    public String[] permissions;
    public PermissionListener listener;

    @Subscribe
    public void onPermissionResult(PermissionEvent event) {
        EventBus.getInstance().unregister(this);
        if (event.granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(event.deniedPermissions);
        }
    }
}
