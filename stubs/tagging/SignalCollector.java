// Stand-in for the ads SDK's signal collector: a queue of pending request parcels.
package tagging;

import com.google.android.gms.internal.ads.gx;

import java.util.ArrayDeque;

public class SignalCollector {
    public final Pending pending = new Pending();

    public static class Pending {
        public final ArrayDeque<gx> a = new ArrayDeque<>();
    }
}
