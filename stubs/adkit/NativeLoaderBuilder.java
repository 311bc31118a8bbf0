// Stand-in for the ads SDK's native ad loader builder: options are ignored; keeps the ad listener for the loader.
package adkit;

import ads.NativeAdListener;
import adsupport.AdEventListener;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.K8;

public class NativeLoaderBuilder {
    public final Service builderService = options -> { };
    protected final Context context;
    protected AdEventListener adListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    public void setNativeAdListener(NativeAdListener listener) {
    }

    public void setAdListener(AdEventListener listener) {
        adListener = listener;
    }

    public NativeLoader build() {
        return new NativeLoader(context, adListener);
    }

    public interface Service {
        void applyOptions(K8 options) throws RemoteException;
    }
}
