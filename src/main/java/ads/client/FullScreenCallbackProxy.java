/*
 * Proxy over a remote binder under the IFullScreenContentCallback descriptor. All five
 * FullScreenCallback methods have empty bodies, so none of them reaches the binder or can raise a
 * RemoteException.
 */
package ads.client;

import android.os.IBinder;

public final class FullScreenCallbackProxy extends com.google.android.gms.internal.ads.a_2 implements FullScreenCallback {
    FullScreenCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    // No call is forwarded: nothing in this client sends these events.

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdImpressionFullScreen() {
    }

    @Override
    public final void onAdMetadataChanged(AdErrorParcel adErrorParcel) {
    }

    @Override
    public final void onAdShown() {
    }
}
