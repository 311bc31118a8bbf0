// Stand-in for the ads SDK's native ad options parcel; the stand-in loaders ignore options.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsData;

public final class K8 {
    public K8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsData videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int adChoicesCorner) {
    }
}
