/*
 * Client-side AdListener proxy over a remote binder, tied to the IAdListener descriptor that
 * AdListenerStub also uses.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends com.google.android.gms.internal.ads.a_2 implements AdListener {
    AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel data = c0();
        data.writeInt(errorCode);
        // Transaction code 2 must stay in step with AdListenerStub, whose case 2 reads exactly one
        // int and calls onAdFailedToLoad; for example, errorCode 1 sent here arrives there as
        // onAdFailedToLoad(1).
        s0(2, data);
    }

    // The other calls are not forwarded.

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdMetadataChanged(AdErrorParcel adErrorParcel) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }
}
