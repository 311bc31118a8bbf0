/*
 * Turns the binder of a bound Custom Tabs service into a CustomTabsClient and hands it to the
 * subclass through onSessionAvailable. applicationContext must be set before the connection fires,
 * or onServiceConnected throws.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import binder.CustomTabsService;
import binder.CustomTabsServiceProxy;
import binder.ServiceStub;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Must be assigned before binding; here it is only checked for null.
     */
    public Context applicationContext;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        CustomTabsService customTabsService;
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        // Reads a static field so the stub class is initialised first.
        int i = ServiceStub.classInit;
        // A null binder still produces a client, but its service is null.
        if (iBinder == null) {
            customTabsService = null;
        } else {
            // If the binder is in this process and already implements CustomTabsService, it is
            // used directly; otherwise calls go through a proxy that wraps the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(CustomTabsService.descriptor);
            if (queryLocalInterface != null && (queryLocalInterface instanceof CustomTabsService)) {
                customTabsService = (CustomTabsService) queryLocalInterface;
            } else {
                CustomTabsServiceProxy customTabsServiceProxy = new CustomTabsServiceProxy();
                customTabsServiceProxy.remote = iBinder;
                customTabsService = customTabsServiceProxy;
            }
        }
        onSessionAvailable(new CustomTabsClient(customTabsService, componentName));
    }

    /**
     * Called once for each onServiceConnected, with the newly built client.
     */
    public abstract void onSessionAvailable(CustomTabsClient customTabsClient);
}
