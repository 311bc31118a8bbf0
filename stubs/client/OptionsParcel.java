// Stand-in for the ads SDK's video options parcel (adclient.VideoOptionsData under another name).
package client;

import adclient.VideoOptionsData;

import com.google.android.gms.internal.ads.t1_2;

public class OptionsParcel extends VideoOptionsData {
    public OptionsParcel(t1_2 options) {
        super(options);
    }
}
