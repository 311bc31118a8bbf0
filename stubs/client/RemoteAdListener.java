// Stand-in for the ads SDK's remote ad listener.
package client;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
