// Stand-in for the ads SDK's native ad loader: every load ends in no-fill for its ad listener.
package adkit;

import adclient.RequestConfig;
import aderrors.AdLoadError;
import adsupport.AdEventListener;
import logging.AdLog;

import android.content.Context;
import android.os.RemoteException;

public class NativeLoader {
    public final Context context;
    public final Service loaderService;

    public NativeLoader(Context context, AdEventListener listener) {
        this.context = context;
        loaderService = request -> {
            AdLog.info("Native ad failed to load: " + AdLoadError.NO_FILL.message);
            if (listener != null) {
                listener.onAdFailedToLoad(AdLoadError.NO_FILL);
            }
        };
    }

    public interface Service {
        void loadRequest(RequestConfig request) throws RemoteException;
    }
}
