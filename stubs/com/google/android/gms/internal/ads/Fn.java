// Stand-in for the ads SDK's small math and text helper.
package com.google.android.gms.internal.ads;

public final class Fn {
    // Lerp: base + fraction * (end - start).
    public static float c(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }

    public static String i(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
