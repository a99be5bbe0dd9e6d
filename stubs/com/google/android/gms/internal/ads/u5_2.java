// Stand-in for the unavailable Google Mobile Ads SDK: turns a binder into a v5_2. With no remote side here, only an in-process one converts.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class u5_2 {
    public static v5_2 e0(IBinder binder) {
        return binder instanceof v5_2 ? (v5_2) binder : null;
    }
}
