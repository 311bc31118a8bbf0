// Stand-in for the Custom Tabs callback interface (the app's side of the binder).
package binder;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    String descriptor = "android.support.customtabs.ICustomTabsCallback";
}
