// Stand-in for the ads SDK's remote load callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface kd {
    void C(int errorCode) throws RemoteException;
}
