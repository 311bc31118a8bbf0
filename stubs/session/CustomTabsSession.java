// Stand-in for the Custom Tabs session: the service, callback and component of one session.
package session;

import android.content.ComponentName;

import binder.CustomTabsService;
import binder.ServiceCallback;

public final class CustomTabsSession {
    public Object lock;
    public CustomTabsService service;
    public ServiceCallback callback;
    public ComponentName componentName;
}
