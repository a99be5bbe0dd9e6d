// Stand-in for the unavailable Google Mobile Ads SDK: the client flags. oa: load the overlay creator remotely (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class x_2 {
    public static final o_2 oa = new o_2(Boolean.FALSE);

    /** Loads the flags for a context; the stand-in has none to load. */
    public static void a(Context context) {
    }
}
