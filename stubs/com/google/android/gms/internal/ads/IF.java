// Stand-in for the ads SDK's network policy check.
package com.google.android.gms.internal.ads;

import android.security.NetworkSecurityPolicy;

public final class IF {
    public static boolean t(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
