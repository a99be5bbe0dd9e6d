// Stand-in for the unavailable Google Mobile Ads SDK: its error reporter, here a log line.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdErrorReporter {
    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
