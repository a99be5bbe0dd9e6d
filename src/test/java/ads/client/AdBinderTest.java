/*
 * Drives the ad listener and video controller binder stubs in process through raw transactions. It
 * checks that each transaction code reaches its matching method, that a code past the range is
 * refused, and that the proxies route their calls into the stubs. The recording subclasses add
 * each call to a list by name, so the order of that list follows the order of the codes sent.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each transaction code reaches its method; the proxies send theirs to the stubs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdBinderTest {
    /**
     * These are the interface descriptors written as the token at the head of each request parcel.
     */
    private static final String LISTENER = "com.google.android.gms.ads.internal.client.IAdListener";
    private static final String VIDEO = "com.google.android.gms.ads.internal.client.IVideoController";

    /**
     * The request parcel starts with the descriptor as its interface token, and any arguments
     * follow it.
     */
    private static Parcel token(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * After the token it writes at most one argument: an Integer as a plain int, or an
     * AdErrorParcel as a leading 1 flag followed by its own fields. Null and any other value write
     * nothing. It asserts that transact returned true, lets readException throw if the reply
     * carries an exception, and returns the reply positioned at the result.
     */
    private static Parcel call(IBinder binder, String descriptor, int code, Object arg) throws RemoteException {
        Parcel data = token(descriptor);
        Parcel reply = Parcel.obtain();
        if (arg instanceof Integer) {
            data.writeInt((Integer) arg);
        } else if (arg instanceof AdErrorParcel) {
            data.writeInt(1);
            ((AdErrorParcel) arg).writeToParcel(data, 0);
        }
        assertTrue("code " + code, binder.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void adListenerCodesReachTheirMethods() throws RemoteException {
        RecordingAdListener listener = new RecordingAdListener();
        // Codes 1 to 9 are sent in turn: code 2 carries the int 3, code 8 carries an error parcel
        // with code 8, and the rest carry nothing. The expected list has eight entries for nine
        // codes, so one code in this range adds no entry.
        for (int code = 1; code <= 9; code++) {
            call(listener, LISTENER, code, code == 2 ? (Object) 3 : code == 8 ? new AdErrorParcel(8, "d", "t", null, null) : null);
        }
        assertEquals(Arrays.asList("loaded", "failed:3", "opened", "closed", "clicked", "impression", "metadata:8", "swipe"),
                listener.calls);
        // Code 10 lies past the listener's codes, so transact returns false and nothing is
        // recorded.
        assertFalse(listener.transact(10, token(LISTENER), Parcel.obtain(), 0));

        // The call made through the proxy arrives as a ninth entry, at index 8.
        new AdListenerProxy(listener).onAdFailedToLoad(2);
        assertEquals("failed:2", listener.calls.get(8));
    }

    @Test
    public void videoControllerCodesReachTheirMethods() throws RemoteException {
        RecordingVideoController controller = new RecordingVideoController();
        // asInterface on a local stub returns that same object rather than wrapping it.
        assertSame(controller, VideoControllerStub.asInterface(controller));

        // Code 4 returns isMuted's true, written as the int 1. Code 6 returns getCurrentTime's
        // 1.5.
        assertEquals(1, call(controller, VIDEO, 4, null).readInt());
        assertEquals(1.5f, call(controller, VIDEO, 6, null).readFloat(), 0f);
        // Sent in this order, these codes give play, pause, getPlaybackState, getDuration,
        // getAspectRatio, isCustomControlsEnabled, isClickToExpandEnabled and stop, in the order
        // of the expected list.
        for (int code : new int[] {1, 2, 5, 7, 9, 10, 12, 13}) {
            call(controller, VIDEO, code, null);
        }
        // Code 3 carries the int 1, which arrives as setMuted(true).
        call(controller, VIDEO, 3, 1);
        // Code 14 lies past the controller's codes and is refused.
        assertFalse(controller.transact(14, token(VIDEO), Parcel.obtain(), 0));

        IBinder callbacks = new Binder();
        VideoControllerProxy proxy = new VideoControllerProxy(controller);
        proxy.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksProxy(callbacks));
        // The callbacks set through the proxy come back from code 11 as the very binder given to
        // the wrapper, so the binder passes through both directions unchanged.
        assertSame(callbacks, call(controller, VIDEO, 11, null).readStrongBinder());
        assertEquals(Arrays.asList("isMuted", "getCurrentTime", "play", "pause", "getPlaybackState", "getDuration",
                "getAspectRatio", "isCustomControlsEnabled", "isClickToExpandEnabled", "stop", "setMuted:true",
                "setVideoLifecycleCallbacks", "getVideoLifecycleCallbacks"), controller.calls);
    }

    /** An in-process IVideoController that records the calls it gets. */
    private static class RecordingVideoController extends VideoControllerStub {
        final List<String> calls = new ArrayList<>();
        /**
         * The callbacks stored by setVideoLifecycleCallbacks, returned as they are by
         * getVideoLifecycleCallbacks.
         */
        VideoLifecycleCallbacks callbacks;

        @Override public void play() { calls.add("play"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void setMuted(boolean muted) { calls.add("setMuted:" + muted); }
        /**
         * The fixed return values, true here and 1.5 from getCurrentTime, are what the test reads
         * out of the replies.
         */
        @Override public boolean isMuted() { calls.add("isMuted"); return true; }
        @Override public int getPlaybackState() { calls.add("getPlaybackState"); return 0; }
        @Override public float getCurrentTime() { calls.add("getCurrentTime"); return 1.5f; }
        @Override public float getDuration() { calls.add("getDuration"); return 0; }
        @Override public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks c) { calls.add("setVideoLifecycleCallbacks"); callbacks = c; }
        @Override public float getAspectRatio() { calls.add("getAspectRatio"); return 0; }
        @Override public boolean isCustomControlsEnabled() { calls.add("isCustomControlsEnabled"); return false; }
        @Override public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { calls.add("getVideoLifecycleCallbacks"); return callbacks; }
        @Override public boolean isClickToExpandEnabled() { calls.add("isClickToExpandEnabled"); return false; }
        @Override public void stop() { calls.add("stop"); }
    }
}
