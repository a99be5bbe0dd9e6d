/*
 * Reports a failed load with code 1 to the LiteAdClient's current AdListener when it runs, doing
 * nothing if none is set and logging instead of rethrowing a RemoteException.
 */
package ads.client;

import android.os.RemoteException;

final class FailedLoadNotifier implements Runnable {
    final LiteAdClient loader;

    FailedLoadNotifier(LiteAdClient loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (LiteAdClient.getAdListener(loader) != null) {
            try {
                LiteAdClient.getAdListener(loader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                nb.m_2.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
