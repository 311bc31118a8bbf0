// Stand-in for the ads SDK's native ad loader: adkit.NativeLoader under another name.
package ads;

import adclient.RequestConfig;
import adkit.NativeLoader;
import adsupport.AdEventListener;

import android.content.Context;
import android.os.RemoteException;

public class AdLoader extends NativeLoader {
    public final Delegate delegate = loaderService::loadRequest;

    public AdLoader(Context context, AdEventListener listener) {
        super(context, listener);
    }

    public interface Delegate {
        void B1(RequestConfig request) throws RemoteException;
    }
}
