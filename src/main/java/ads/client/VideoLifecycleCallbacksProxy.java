package ads.client;

import android.os.IBinder;

/**
 * Proxy for IVideoLifecycleCallbacks. It adds no methods of its own.
 */
final class VideoLifecycleCallbacksProxy extends com.google.android.gms.internal.ads.a_2 implements VideoLifecycleCallbacks {
    VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
