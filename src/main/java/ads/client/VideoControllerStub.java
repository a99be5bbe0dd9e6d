/*
 * Receives IVideoController transactions and dispatches each code from 1 to 13 to the
 * VideoController method a subclass implements, writing any result into the reply. asInterface is
 * the entry point for callers holding only an IBinder: it hands back the same-process controller
 * when there is one and otherwise a VideoControllerProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c_2;

public abstract class VideoControllerStub extends com.google.android.gms.internal.ads.b_2 implements VideoController {
    /**
     * Null in gives null out. queryLocalInterface finds an object only when the binder lives in
     * this process with this descriptor attached, and then calls stay direct; otherwise the proxy
     * is returned, which forwards only setVideoLifecycleCallbacks.
     */
    public static VideoController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return localInterface instanceof VideoController ? (VideoController) localInterface : new VideoControllerProxy(binder);
    }

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Each handled case writes the no-exception header before any result, so the caller reads the
     * header first and then the value; returning false for unknown codes leaves them unhandled.
     */
    @Override
    protected final boolean c0(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        VideoLifecycleCallbacks callbacks = null;
        // Dispatches the incoming transaction code to the matching controller method.
        switch (i) {
            case 1:
                play();
                reply.writeNoException();
                break;
            case 2:
                pause();
                reply.writeNoException();
                break;
            case 3:
                // The boolean is read before the handler runs, since the parcel is consumed in
                // order.
                boolean mute = c_2.g(parcel);
                c_2.c(parcel);
                setMuted(mute);
                reply.writeNoException();
                break;
            case 4: {
                // Booleans go back as ints: true becomes 1 and false 0, for isMuted here and for
                // codes 10 and 12 below.
                int muted = isMuted() ? 1 : 0;
                reply.writeNoException();
                int ignored = c_2.b;
                reply.writeInt(muted);
                break;
            }
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                break;
            case 6:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                break;
            case 7:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            case 8:
                // A null binder leaves callbacks null, so setVideoLifecycleCallbacks(null) is
                // called; a same-process binder yields the local callbacks object, any other a
                // VideoLifecycleCallbacksProxy.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = localInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) localInterface : new VideoLifecycleCallbacksProxy(binder);
                }
                c_2.c(parcel);
                setVideoLifecycleCallbacks(callbacks);
                reply.writeNoException();
                break;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                break;
            case 10: {
                int customControlsEnabled = isCustomControlsEnabled() ? 1 : 0;
                reply.writeNoException();
                int ignored = c_2.b;
                reply.writeInt(customControlsEnabled);
                break;
            }
            case 11:
                // Writes back the callbacks held by the subclass, which may be null.
                VideoLifecycleCallbacks currentCallbacks = getVideoLifecycleCallbacks();
                reply.writeNoException();
                c_2.f(reply, currentCallbacks);
                break;
            case 12: {
                int clickToExpandEnabled = isClickToExpandEnabled() ? 1 : 0;
                reply.writeNoException();
                int ignored = c_2.b;
                reply.writeInt(clickToExpandEnabled);
                break;
            }
            case 13:
                stop();
                reply.writeNoException();
                break;
            // Codes outside 1 to 13 write nothing to the reply.
            default:
                return false;
        }
        return true;
    }
}
