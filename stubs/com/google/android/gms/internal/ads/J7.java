// Stand-in for the ads SDK's flag: s() reads its default value.
package com.google.android.gms.internal.ads;

public final class J7 {
    private final Object value;

    public J7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
