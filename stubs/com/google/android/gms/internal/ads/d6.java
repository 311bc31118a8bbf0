// Stand-in for the ads SDK's content fetcher: there is nothing to fetch.
package com.google.android.gms.internal.ads;

public class d6 {
    public void b() {
    }
}
