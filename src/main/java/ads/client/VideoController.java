/*
 * Declares an ad's video controls as a binder interface, so every call can throw RemoteException
 * when the other process fails. It covers playback, muting, state and timing queries, aspect
 * ratio, control flags and the lifecycle callbacks.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Video controls of an ad (IVideoController). VideoControllerStub gives each call its code.
 */
public interface VideoController extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    void stop() throws RemoteException;
}
