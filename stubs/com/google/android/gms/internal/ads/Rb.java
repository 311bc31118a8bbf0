// Stand-in for the ads SDK's native ad; the stand-in loaders never deliver one.
package com.google.android.gms.internal.ads;

public class Rb {
    public String headline;

    public void e() {
        headline = null;
    }
}
