/*
 * Receives IAdListener transactions and turns each numeric code into the matching AdListener call
 * on a subclass, which supplies the event handlers.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c_2;

public abstract class AdListenerStub extends com.google.android.gms.internal.ads.b_2 implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Returns false for any code outside 1 to 9 so the transaction is reported unhandled; for
     * handled codes it writes an empty success reply and returns true. Example: code 5 calls
     * onAdClosed, then replies with no exception.
     */
    @Override
    protected final boolean c0(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (i) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                // The int is read before the handler runs, since the parcel is consumed in order.
                int errorCode = parcel.readInt();
                c_2.c(parcel);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                // Acknowledged without dispatching.
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                AdErrorParcel adErrorParcel = (AdErrorParcel) c_2.a(parcel, AdErrorParcel.CREATOR);
                c_2.c(parcel);
                onAdMetadataChanged(adErrorParcel);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                return false;
        }
        // Reached only after the handler returns; a RemoteException thrown by onAdFailedToLoad
        // propagates before any success reply is written.
        reply.writeNoException();
        return true;
    }
}
