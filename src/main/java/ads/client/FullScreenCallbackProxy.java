package ads.client;

import android.os.IBinder;

public final class FullScreenCallbackProxy extends com.google.android.gms.internal.ads.a_2 implements FullScreenCallback {
    FullScreenCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }
}
