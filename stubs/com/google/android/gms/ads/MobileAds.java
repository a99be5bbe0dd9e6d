// Stand-in for Google Mobile Ads' MobileAds (the Mobile Ads SDK is not served here): nothing is
// started and nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void registerWebView(WebView webView) {
    }
}
