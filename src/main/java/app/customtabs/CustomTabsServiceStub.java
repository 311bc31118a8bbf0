/*
 * Receives callbacks from the Custom Tabs service over Binder and passes them to a SessionCallback
 * on the main thread. onTransact checks the interface token, reads each call code's arguments from
 * the parcel in a fixed order, and posts a runnable to a main-looper Handler, so those callbacks
 * do not run on the binder thread. Code 7 is the exception: it calls handleCommand directly and
 * writes the returned Bundle into the reply. The stub registers itself under
 * ServiceCallback.descriptor, so a local queryLocalInterface finds it.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.ServiceCallback;
import helpers.ParcelReader;
import jobs.PairRunnable;
import app.listeners.BackgroundTask;
import tasks.CallbackRunnable;

public final class CustomTabsServiceStub extends Binder implements ServiceCallback {
    /**
     * May be null; each case then still reads its arguments but posts nothing.
     */
    public final SessionCallback callback;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever binder thread
     * received the call.
     */
    public final Handler handler;

    public CustomTabsServiceStub(SessionCallback sessionCallback) {
        this.callback = sessionCallback;
        // attachInterface makes queryLocalInterface on this binder return this object for the
        // descriptor, so callers in the same process skip parceling.
        attachInterface(this, ServiceCallback.descriptor);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = ServiceCallback.descriptor;
        // Only call codes carry an interface token to check. Codes outside that range skip the
        // check.
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface(str);
        }
        // INTERFACE_TRANSACTION asks for the descriptor string; it lies outside the call range, so
        // no token was read for it.
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString(str);
            return true;
        }
        SessionCallback sessionCallback = this.callback;
        Handler handler = this.handler;
        switch (i) {
            case 2:
                // Arguments must be read in the exact order the sender wrote them; reading one out
                // of order shifts every later field.
                int readInt = parcel.readInt();
                Bundle bundle3 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new CallbackRunnable(this, readInt, bundle3, 5));
                }
                return true;
            case 3:
                String readString = parcel.readString();
                Bundle bundle4 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new StringBundleRunnable(this, readString, bundle4, 0));
                }
                return true;
            case 4:
                Bundle bundle5 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new BackgroundTask(this, 10, bundle5));
                }
                // Codes 4 and 5 write an empty exception header into the reply, while the other
                // posting codes leave the reply empty.
                parcel2.writeNoException();
                return true;
            case 5:
                String readString2 = parcel.readString();
                Bundle bundle6 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new StringBundleRunnable(this, readString2, bundle6, 1));
                }
                parcel2.writeNoException();
                return true;
            case 6:
                int readInt2 = parcel.readInt();
                Uri uri = ParcelReader.readParcelable(parcel, Uri.CREATOR);
                // The boolean travels as an int, so any non-zero value reads as true.
                boolean z = parcel.readInt() != 0;
                Bundle bundle7 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new UriRunnable(this, readInt2, uri, z, bundle7));
                }
                return true;
            case 7:
                String readString3 = parcel.readString();
                Bundle bundle8 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                // Runs on the binder thread, not through the Handler, because its result has to be
                // in the reply before onTransact returns.
                Bundle handleCommand = sessionCallback == null ? null : sessionCallback.handleCommand(readString3, bundle8);
                parcel2.writeNoException();
                if (handleCommand != null) {
                    // A leading 1 or 0 tells the reader whether a Bundle follows;
                    // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value.
                    parcel2.writeInt(1);
                    handleCommand.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 8:
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                Bundle bundle9 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new PairRunnable(this, readInt3, readInt4, bundle9));
                }
                return true;
            case 9:
                Bundle bundle10 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new BundleRunnable(this, bundle10, 1));
                }
                return true;
            case 10:
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                int readInt9 = parcel.readInt();
                Bundle bundle11 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new BundleRunnable(this, readInt5, readInt6, readInt7, readInt8, readInt9, bundle11));
                }
                return true;
            case 11:
                Bundle bundle12 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new BundleRunnable(this, bundle12, 3));
                }
                return true;
            case 12:
                Bundle bundle13 = ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                if (sessionCallback != null) {
                    handler.post(new BundleRunnable(this, bundle13, 0));
                }
                return true;
            default:
                // Unknown codes fall back to Binder's default onTransact, which returns false for
                // codes it does not handle.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
