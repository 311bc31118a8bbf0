// Stand-in for the ads SDK's initialisation listener.
package com.google.android.gms.ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
