// Stand-in for the ads SDK's signal converter.
package com.google.android.gms.internal.ads;

public final class Mt {
    public static gx h0(el signal) {
        return new gx();
    }
}
