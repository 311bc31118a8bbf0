// Stand-in for an ads SDK flag group: its flags are off.
package com.google.android.gms.internal.ads;

public final class o8 {
    public static final J7 c = new J7(false);
    public static final J7 j = new J7(false);
}
