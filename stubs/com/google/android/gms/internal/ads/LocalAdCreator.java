// Stand-in for the unavailable Google Mobile Ads SDK: its in-process ad creator. Its overlay creator has no binder.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class LocalAdCreator {
    public s5_2 createAdOverlay(Activity activity) {
        return () -> null;
    }
}
