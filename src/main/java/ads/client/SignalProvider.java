package ads.client;

import android.os.IInterface;

/**
 * A signal provider made by AdCreator.
 */
public interface SignalProvider extends IInterface {
}
