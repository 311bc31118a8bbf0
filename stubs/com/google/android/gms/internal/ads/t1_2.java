// Stand-in for the ads SDK's video options.
package com.google.android.gms.internal.ads;

import builders.VideoOptionsBuilder;

public final class t1_2 {
    public t1_2(VideoOptionsBuilder builder) {
    }
}
