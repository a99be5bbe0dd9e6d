package ads.client;

import android.os.RemoteException;

/**
 * Reports a load failure with code 1 to the loader's listener. If no listener is set, nothing
 * happens.
 */
final class FailedLoadNotifier implements Runnable {
    final LiteAdLoader loader;

    FailedLoadNotifier(LiteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        LiteAdLoader loader = this.loader;
        if (LiteAdLoader.getAdListener(loader) != null) {
            try {
                LiteAdLoader.getAdListener(loader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                nb.m_2.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
