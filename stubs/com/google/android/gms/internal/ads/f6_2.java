// Stand-in for the unavailable Google Mobile Ads SDK: the reason a remote ads module could not be used. Here it is always 1: there is no module.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f6_2 {
    public static int c(Context context) {
        return 1;
    }
}
