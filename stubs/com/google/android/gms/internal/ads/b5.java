// Stand-in for the ads SDK's click-signal error.
package com.google.android.gms.internal.ads;

public class b5 extends Exception {
}
