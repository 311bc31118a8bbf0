// Stand-in for an ads SDK flag group: its flags are off.
package com.google.android.gms.internal.ads;

public final class j8 {
    public static final J7 b = new J7(false);
}
