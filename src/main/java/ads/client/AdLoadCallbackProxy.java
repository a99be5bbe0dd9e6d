/*
 * Proxy over a remote binder under the IAdLoadCallback descriptor; it declares no methods beyond
 * its constructor.
 */
package ads.client;

import android.os.IBinder;

public final class AdLoadCallbackProxy extends com.google.android.gms.internal.ads.a_2 implements AdLoadCallback {
    AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }
}
