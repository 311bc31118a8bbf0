// Stand-in for the binder parcel helper: reads a nullable parcelable written after a presence int.
package helpers;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
