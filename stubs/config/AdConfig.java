// Stand-in for the ads SDK's configuration: each flag reads its default (off).
package config;

import com.google.android.gms.internal.ads.J7;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    public static class Flags {
        public boolean enabled;

        public Object get(J7 flag) {
            return flag.s();
        }
    }
}
