/*
 * Stands in for an ad on a LiteAdClient: it never becomes ready, returns null version and error
 * strings, and answers each failed request by logging and posting a FailedLoadNotifier.
 */
package ads.client;

import nb.g_2;

final class FallbackAdCallback extends FallbackAdBase {
    final LiteAdClient client;

    /**
     * adOptions is accepted but not stored.
     */
    FallbackAdCallback(LiteAdClient client, AdOptions adOptions) {
        this.client = client;
    }

    @Override
    public final void onRequestFailed(LoadAdError loadAdError) {
        onRequestFailedWithCode(loadAdError, 1);
    }

    @Override
    public final void onRequestFailedWithCode(LoadAdError loadAdError, int code) {
        nb.m_2.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is passed on by posting FailedLoadNotifier, not by calling back directly.
        g_2.b.post(new FailedLoadNotifier(this.client));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getVersionString() {
        return null;
    }

    @Override
    public final String getErrorMessage() {
        return null;
    }
}
