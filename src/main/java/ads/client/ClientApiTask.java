package ads.client;

import android.os.RemoteException;

/**
 * One job of ClientApiBroker, done through a remote AdCreator, in process, or by a fallback.
 */
abstract class ClientApiTask {
    protected abstract Object showFallbackOverlay();

    public abstract Object createOverlayRemote(AdCreator adCreator) throws RemoteException;

    public abstract Object createAdOverlay();
}
