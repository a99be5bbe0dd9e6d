/*
 * Binder interface with a single argument-free onEvent callback.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onEvent();
}
