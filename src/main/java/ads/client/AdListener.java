/*
 * Binder callback interface for ad lifecycle events; only onAdFailedToLoad, which carries an int
 * error code, declares RemoteException, and metadata changes arrive as an AdErrorParcel.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdImpression();

    void onAdLoaded();

    void onAdMetadataChanged(AdErrorParcel adErrorParcel);

    void onAdOpened();

    void onAdSwipeGestureClicked();
}
