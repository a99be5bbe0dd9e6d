package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c_2;

/**
 * Proxy for IVideoController. Only setVideoLifecycleCallbacks is implemented in this class.
 */
public final class VideoControllerProxy extends com.google.android.gms.internal.ads.a_2 implements VideoController {
    VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        Parcel data = c0();
        c_2.f(data, callbacks);
        // Code 8 must match the VideoControllerStub case that reads a strong binder for the
        // callbacks.
        s0(8, data);
    }
}
