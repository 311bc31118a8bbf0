// Stand-in for the ads SDK's remote completion listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface ha {
    void S1(List<?> statuses) throws RemoteException;
}
