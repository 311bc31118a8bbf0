// Stand-in for the ads SDK's collected ad signal.
package com.google.android.gms.internal.ads;

public class el {
}
