package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.w6_2;

/**
 * Factory for ad managers and builders. Every call declares RemoteException, so callers must
 * handle a failed remote call.
 */
public interface AdCreator extends IInterface {
    AdManager createBannerAdManager(mc.a_2 context, AdSize adSize, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    AdLoaderBuilder createAdLoaderBuilder(mc.a_2 context, k3_2 adapter, int version) throws RemoteException;

    AdManager createInterstitialAdManager(mc.a_2 context, AdSize adSize, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    s5_2 createAdOverlayCreator(mc.a_2 context) throws RemoteException;

    SearchAdManager createSearchAdManager(mc.a_2 context, String adUnitId, k3_2 adapter, int version) throws RemoteException;

    /**
     * Unlike the banner and interstitial variants, the lite manager is created without an adapter
     * argument.
     */
    AdManager createLiteAdManager(mc.a_2 context, AdSize adSize, String adUnitId, int version) throws RemoteException;

    SignalProvider createSignalProvider(mc.a_2 context, int version) throws RemoteException;

    w6_2 createNativeAdBuilder(mc.a_2 context, k3_2 adapter, int version) throws RemoteException;

    l5_2 createRewardedAdBuilder(mc.a_2 context, k3_2 adapter, int version) throws RemoteException;
}
