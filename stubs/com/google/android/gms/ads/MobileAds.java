// Stand-in for the ads SDK's entry point: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }

    public static void b(Context context) {
    }
}
