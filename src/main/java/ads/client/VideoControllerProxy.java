/*
 * Client-side VideoController proxy over a remote binder under the IVideoController descriptor,
 * returned by VideoControllerStub.asInterface when a binder has no matching local interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c_2;

public final class VideoControllerProxy extends com.google.android.gms.internal.ads.a_2 implements VideoController {
    VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        // Transaction code 8 must match VideoControllerStub's case 8, which reads a strong binder
        // and rebuilds the callbacks from it, so what is written here must be a binder the stub
        // can read back.
        Parcel data = c0();
        c_2.f(data, callbacks);
        s0(8, data);
    }

    // The other calls are not forwarded: they do nothing and answer false, 0 or null.

    @Override
    public final void play() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final int getPlaybackState() {
        return 0;
    }

    @Override
    public final float getCurrentTime() {
        return 0;
    }

    @Override
    public final float getDuration() {
        return 0;
    }

    @Override
    public final float getAspectRatio() {
        return 0;
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        return false;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        // Returns null even after setVideoLifecycleCallbacks, since the proxy keeps no copy of
        // what it sent.
        return null;
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        return false;
    }

    @Override
    public final void stop() {
    }
}
