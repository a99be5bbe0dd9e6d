/*
 * Declares the calls an ad loader makes on a lite client: one factory for the ad it hands out, and
 * setters that register listeners, callbacks, settings and video options. No body is given here,
 * so each subclass decides what it keeps.
 */
package ads.client;

/**
 * The ad loader calls a lite client answers.
 */
public abstract class LiteAdClientBase {
    /**
     * The returned FallbackAd lets the caller check whether it is ready and report failed requests
     * to it.
     */
    public abstract FallbackAd createFallbackAd();

    public abstract void setAdInspectorCallback(com.google.android.gms.internal.ads.w2_2 callback);

    public abstract void setAdListener(AdListener adListener);

    public abstract void setAdMetadataListener(com.google.android.gms.internal.ads.m1_2 metadataListener);

    public abstract void setAdOptionsListener(com.google.android.gms.internal.ads.y1_2 optionsListener);

    /**
     * The settings arrive together with the size the ad is made for.
     */
    public abstract void setAdSettings(com.google.android.gms.internal.ads.v1_2 settings, AdSize adSize);

    public abstract void setAdValidator(com.google.android.gms.internal.ads.q0_2 validator);

    public abstract void setAppEventsListener(CorrelationIdProvider correlationIdProvider);

    public abstract void setNativeAdsCallback(String name, com.google.android.gms.internal.ads.s1_2 callback,
            com.google.android.gms.internal.ads.p1_2 secondaryCallback);

    public abstract void setOnPaidEventListener(com.google.android.gms.internal.ads.j1_2 paidEventListener);

    public abstract void setRenderCallback(hb.a_2 renderCallback);

    public abstract void setTestDeviceCallback(hb.f_2 testDeviceCallback);

    public abstract void setVideoOptions(com.google.android.gms.internal.ads.a3_2 videoOptions);
}
