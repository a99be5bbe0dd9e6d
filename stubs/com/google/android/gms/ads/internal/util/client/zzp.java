// Stand-in for the unavailable Google Mobile Ads SDK: the failure to load one of its remote modules.
package com.google.android.gms.ads.internal.util.client;

public class zzp extends Exception {
    public zzp(String message) {
        super(message);
    }
}
