/*
 * Declares the binder factory from which ad managers, builders, an overlay creator and a signal
 * provider are obtained. Every method takes the context wrapped in an IObjectWrapper so it can
 * cross the binder, and all but createAdOverlayCreator also take an int version. The adapter
 * argument appears on the banner, interstitial, search, loader, native and rewarded calls; the
 * lite manager, signal provider and overlay creator are built without one.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.w6_2;

public interface AdCreator extends IInterface {
    AdManager createBannerAdManager(IObjectWrapper context, AdSize adSize, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper context, k3_2 adapter, int version) throws RemoteException;

    AdManager createInterstitialAdManager(IObjectWrapper context, AdSize adSize, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    s5_2 createAdOverlayCreator(IObjectWrapper context) throws RemoteException;

    SearchAdManager createSearchAdManager(IObjectWrapper context, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    AdManager createLiteAdManager(IObjectWrapper context, AdSize adSize, String adUnitId, int version) throws RemoteException;

    SignalProvider createSignalProvider(IObjectWrapper context, int version) throws RemoteException;

    w6_2 createNativeAdBuilder(IObjectWrapper context, k3_2 adapter, int version) throws RemoteException;

    l5_2 createRewardedAdBuilder(IObjectWrapper context, k3_2 adapter, int version) throws RemoteException;
}
