// Stand-in for the ads SDK's background native load: runs the request through the loader.
package runnables;

import adclient.RequestConfig;
import adclient.RequestMapper;
import adkit.NativeLoader;
import logging.AdLog;

import android.os.RemoteException;

public class LoadTask implements Runnable {
    private final NativeLoader loader;
    private final RequestConfig request;

    public LoadTask(int kind, NativeLoader loader, RequestConfig request, boolean unused) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.loaderService.loadRequest(RequestMapper.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
