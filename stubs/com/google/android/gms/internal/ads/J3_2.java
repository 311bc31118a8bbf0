// Stand-in for the ads SDK's native ad view holder; k is its container.
package com.google.android.gms.internal.ads;

public class J3_2 {
    public Object k;
}
