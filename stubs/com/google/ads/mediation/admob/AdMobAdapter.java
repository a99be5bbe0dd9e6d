// Stand-in for the Mobile Ads SDK's AdMobAdapter class (not served here): only its class is used,
// as the key of an AdRequest's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
