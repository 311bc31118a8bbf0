// Stand-in for the ads SDK's holder of a remote completion listener.
package client;

import com.google.android.gms.internal.ads.ha;

public class CompletionListenerHolder {
    public ha listener;
}
