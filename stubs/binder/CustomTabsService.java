// Stand-in for the Custom Tabs service interface (the browser's side of the binder).
package binder;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    String descriptor = "android.support.customtabs.ICustomTabsService";
}
