package ads.client;

import android.os.IInterface;

/**
 * Video lifecycle callbacks (IVideoLifecycleCallbacks), passed as a binder.
 */
public interface VideoLifecycleCallbacks extends IInterface {
}
