// Stand-in for the ads SDK's video options parcel.
package adclient;

import com.google.android.gms.internal.ads.t1_2;

public class VideoOptionsData {
    public VideoOptionsData(t1_2 options) {
    }
}
