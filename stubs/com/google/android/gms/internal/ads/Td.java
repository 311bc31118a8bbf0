// Stand-in for the ads SDK's overlay task; m is its host.
package com.google.android.gms.internal.ads;

public class Td {
    public Object m;
}
