/*
 * Proxy over a remote binder under the ICorrelationIdProvider descriptor, with no methods of its
 * own; LiteAdClient accepts it in setAppEventsListener.
 */
package ads.client;

import android.os.IBinder;

public final class CorrelationIdProvider extends com.google.android.gms.internal.ads.a_2 {
    CorrelationIdProvider(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
