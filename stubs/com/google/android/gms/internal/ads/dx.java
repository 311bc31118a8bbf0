// Stand-in for the ads SDK's result callback.
package com.google.android.gms.internal.ads;

public interface dx {
    void o(Object result);

    void v(Throwable t);
}
