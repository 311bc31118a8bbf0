// Stand-in for the ads SDK's client flag store: each flag reads its default (off).
package adclient;

import com.google.android.gms.internal.ads.J7;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Store flagStore = J7::s;

    public interface Store {
        Object read(J7 flag);
    }
}
