// Stand-in for the ads SDK's flag store: each flag reads its own (off) value.
package o1;

import com.google.android.gms.internal.ads.J7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(J7 flag) {
            return flag.s();
        }
    }
}
