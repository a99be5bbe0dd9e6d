// Stand-in for the unavailable Google Mobile Ads SDK: the response an ad came with.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final ads.client.ResponseInfo info;

    private ResponseInfo(ads.client.ResponseInfo info) {
        this.info = info;
    }

    /** Wraps the client's response info; null stays null. */
    public static ResponseInfo d(ads.client.ResponseInfo info) {
        return info == null ? null : new ResponseInfo(info);
    }
}
