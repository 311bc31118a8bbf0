// Stand-in for the ads SDK's app-open ad loader: nothing loads and its callback type has no member to call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kc {
    public kc(Context context, int format, Object request) {
    }

    public void q(Object callback) {
    }
}
