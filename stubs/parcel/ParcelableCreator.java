// Stand-in for the support library's shared parcel creator; kind 4 (the only one used) makes FullSpanItem.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.recycler.FullSpanItem;

public final class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {
    }

    // Reads FullSpanItem's wire order: position, gap direction, gap flag, gap count, then the gaps (with their own length).
    @Override
    public Object createFromParcel(Parcel parcel) {
        FullSpanItem item = new FullSpanItem();
        item.position = parcel.readInt();
        item.gapDir = parcel.readInt();
        item.hasUnwantedGapAfter = parcel.readInt() == 1;
        int count = parcel.readInt();
        if (count > 0) {
            item.gapPerSpan = new int[count];
            parcel.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return new FullSpanItem[size];
    }
}
