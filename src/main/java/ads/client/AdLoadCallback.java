package ads.client;

import android.os.IInterface;

/**
 * Callback of an ad load (IAdLoadCallback).
 */
public interface AdLoadCallback extends IInterface {
}
