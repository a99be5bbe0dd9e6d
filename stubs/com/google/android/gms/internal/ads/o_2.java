// Stand-in for the unavailable Google Mobile Ads SDK: one client flag with its default value.
package com.google.android.gms.internal.ads;

public final class o_2 {
    public final Object defaultValue;

    public o_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
