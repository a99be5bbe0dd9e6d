/*
 * Lightweight ad client that keeps only an AdListener and discards every other setting. Its
 * fallback ads report failures by posting a FailedLoadNotifier, which looks the listener up
 * through getAdListener at run time, so setAdListener must be called before that task runs for the
 * event to be delivered.
 */
package ads.client;

public final class LiteAdClient extends LiteAdClientBase {
    /**
     * Null until setAdListener is called; while null, the failure notice does nothing.
     */
    private AdListener listener;

    static AdListener getAdListener(LiteAdClient liteAdClient) {
        return liteAdClient.listener;
    }

    @Override
    public final FallbackAd createFallbackAd() {
        // Each call returns a new FallbackAdCallback bound to this client; the null options
        // argument is ignored by that class.
        return new FallbackAdCallback(this, null);
    }

    public final FallbackAd createFallbackAdBridge() {
        return new FallbackAdCallback(this, null);
    }

    @Override
    public final void setAdInspectorCallback(com.google.android.gms.internal.ads.w2_2 callback) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        // Replacing the listener after a failure is posted but before it runs sends the event to
        // the new listener, since the lookup happens when the task runs.
        this.listener = adListener;
    }

    @Override
    public final void setAdMetadataListener(com.google.android.gms.internal.ads.m1_2 metadataListener) {
    }

    @Override
    public final void setAdOptionsListener(com.google.android.gms.internal.ads.y1_2 optionsListener) {
    }

    @Override
    public final void setAdSettings(com.google.android.gms.internal.ads.v1_2 settings, AdSize adSize) {
    }

    @Override
    public final void setAdValidator(com.google.android.gms.internal.ads.q0_2 validator) {
    }

    @Override
    public final void setAppEventsListener(CorrelationIdProvider correlationIdProvider) {
    }

    @Override
    public final void setNativeAdsCallback(String name, com.google.android.gms.internal.ads.s1_2 callback,
            com.google.android.gms.internal.ads.p1_2 secondaryCallback) {
    }

    @Override
    public final void setOnPaidEventListener(com.google.android.gms.internal.ads.j1_2 paidEventListener) {
    }

    @Override
    public final void setRenderCallback(hb.a_2 renderCallback) {
    }

    @Override
    public final void setTestDeviceCallback(hb.f_2 testDeviceCallback) {
    }

    @Override
    public final void setVideoOptions(com.google.android.gms.internal.ads.a3_2 videoOptions) {
    }
}
