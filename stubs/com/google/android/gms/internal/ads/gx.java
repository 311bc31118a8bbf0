// Stand-in for the ads SDK's request info parcel.
package com.google.android.gms.internal.ads;

public class gx {
}
