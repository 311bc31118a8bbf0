// Stand-in for the ads SDK's native ad loader builder: adkit.NativeLoaderBuilder under another name.
package ads;

import adkit.NativeLoaderBuilder;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.K8;

/**
 * Options given to delegate are dropped; the SDK builder applies them.
 */
public class AdLoaderBuilder extends NativeLoaderBuilder {
    public final Delegate delegate = builderService::applyOptions;

    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setNativeAdCallback(NativeAdListener listener) {
        setNativeAdListener(listener);
    }

    @Override
    public AdLoader build() {
        return new AdLoader(context, adListener);
    }

    public interface Delegate {
        void c3(K8 options) throws RemoteException;
    }
}
