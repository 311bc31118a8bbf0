// Stand-in for the Custom Tabs service's binder proxy: sends calls to the remote service.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // The service's second call: hands it the callback binder, the reply says whether a session was made.
    public boolean newSession(ServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(callback.asBinder());
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
