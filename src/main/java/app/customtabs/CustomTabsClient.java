/*
 * Finds a browser package that offers a Custom Tabs service and, once that service is bound, opens
 * sessions on it. findCustomTabsPackage checks whether the handler for a plain http VIEW intent
 * also answers the Custom Tabs service action. newSession registers a callback stub with the
 * service, then wraps the service, the stub and the component name in a session object that has
 * its own lock.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binder.CustomTabsService;
import binder.CustomTabsServiceProxy;
import session.CustomTabsSession;

public final class CustomTabsClient {
    /**
     * Component of the bound service; newSession copies it into each session.
     */
    public final ComponentName componentName;
    public final CustomTabsService service;

    public CustomTabsClient(CustomTabsService customTabsService, ComponentName componentName) {
        this.service = customTabsService;
        this.componentName = componentName;
    }

    public static String findCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List arrayList = new ArrayList();
        // The candidate list starts empty and gains at most one entry: the package of the activity
        // that resolves a bare http VIEW intent.
        ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            String str = resolveActivity.activityInfo.packageName;
            ArrayList withDefault = new ArrayList(arrayList.size() + 1);
            withDefault.add(str);
            arrayList = withDefault;
        }
        // A candidate counts only if the Custom Tabs service action also resolves when the intent
        // is limited to that package; the first match is returned.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String candidate = (String) it.next();
            intent.setPackage(candidate);
            if (packageManager.resolveService(intent, 0) != null) {
                return candidate;
            }
        }
        // From API 30, package visibility rules can hide other apps from these queries, which is
        // why the warning points to the manifest <queries> element.
        if (Build.VERSION.SDK_INT >= 30) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        // Null means no package qualified, so callers must check before binding.
        return null;
    }

    /**
     * Returns null if the service refuses the session or the binder call throws RemoteException.
     */
    public final CustomTabsSession newSession(SessionCallback sessionCallback) {
        CustomTabsServiceStub customTabsServiceStub = new CustomTabsServiceStub(sessionCallback);
        CustomTabsService customTabsService = this.service;
        try {
            // Requires the service to be a CustomTabsServiceProxy, which is what
            // CustomTabsServiceConnection builds for a remote binder.
            if (!((CustomTabsServiceProxy) customTabsService).newSession(customTabsServiceStub)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        CustomTabsSession tabsSession = new CustomTabsSession();
        tabsSession.lock = new Object();
        tabsSession.service = customTabsService;
        tabsSession.callback = customTabsServiceStub;
        tabsSession.componentName = this.componentName;
        return tabsSession;
    }
}
