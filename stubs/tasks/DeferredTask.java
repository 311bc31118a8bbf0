// Stand-in for the ads SDK's background native load: runnables.LoadTask under another name.
package tasks;

import adclient.RequestConfig;
import adkit.NativeLoader;
import runnables.LoadTask;

public class DeferredTask extends LoadTask {
    public DeferredTask(int kind, NativeLoader loader, RequestConfig request, boolean unused) {
        super(kind, loader, request, unused);
    }
}
