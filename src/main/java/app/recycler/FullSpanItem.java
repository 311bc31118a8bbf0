/*
 * Holds one position together with a gap direction, an unwanted-gap flag and a gap per span, and
 * writes them to a Parcel. CREATOR is a ParcelableCreator built with 4, and toString lists all
 * four fields.
 */
package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcel.ParcelableCreator;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreator(4);
    public int position;
    public int[] gapPerSpan;
    public int gapDir;
    public boolean hasUnwantedGapAfter;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] gapPerSpan = this.gapPerSpan;
        // A null or empty array is written as a single 0. Otherwise the length is written and then
        // writeIntArray, which adds its own length, so {5, 0, 2} writes 3 followed by that array.
        if (gapPerSpan == null || gapPerSpan.length <= 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(gapPerSpan.length);
            parcel.writeIntArray(this.gapPerSpan);
        }
    }
}
