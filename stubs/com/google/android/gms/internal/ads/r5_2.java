// Stand-in for the unavailable Google Mobile Ads SDK: turns a binder into an s5_2. With no remote side here, only an in-process one converts.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class r5_2 {
    public static s5_2 e0(IBinder binder) {
        return binder instanceof s5_2 ? (s5_2) binder : null;
    }
}
