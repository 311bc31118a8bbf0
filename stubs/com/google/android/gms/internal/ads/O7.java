// Stand-in for the ads SDK's flag table: every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O7 {
    public static final J7 Aa = new J7(false);
    public static final J7 tb = new J7(false);
    public static final J7 Z8 = new J7(false);
    public static final J7 a9 = new J7(0);

    public static void a(Context context) {
    }
}
