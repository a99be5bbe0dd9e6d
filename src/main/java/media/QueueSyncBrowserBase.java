/*
 * onStart builds a browser only when none exists. Once it is connected, the controller is made,
 * the current metadata and state go to the registered callbacks, the onConnected hook runs, and
 * only then is the root subscribed. The browser and controller are both null when stopped or after
 * the session ends, while the callback list outlives them.
 */
package media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's connection to the music service: a MediaBrowserCompat that connects in onStart and
 * disconnects in onStop, a MediaControllerCompat for the session once connected, and the
 * registered controller callbacks, which get every session change (and, on connecting, the
 * current metadata and state). The service's children (its station list) arrive in
 * onChildrenLoaded, whose subclass brings the controller's queue in line with them.
 */
public class QueueSyncBrowserBase {
    private final Context context;
    private final Class<? extends MediaBrowserServiceCompat> serviceClass;
    /**
     * Never emptied: callbacks registered before an onStop still get events after the next
     * onStart, and one added twice gets each event twice.
     */
    private final List<MediaControllerCompat.Callback> callbacks = new ArrayList<>();
    /**
     * Null before onStart and after a reset; onStart builds a new browser only in that state.
     */
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    /**
     * Passes each event to every registered callback, in the order they were added.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onMetadataChanged(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            // Null extras stop here, so registered callbacks never get a null Bundle; metadata and
            // state pass through even when null.
            if (extras == null) {
                return;
            }
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onExtrasChanged(extras);
            }
        }

        @Override
        public void onSessionDestroyed() {
            // Clears both references without calling disconnect, so the next onStart connects
            // afresh.
            resetState();
        }
    };

    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            QueueSyncBrowserBase.this.onChildrenLoaded(parentId, children);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(controllerCallback);
            // These calls give callbacks registered before the connection the current values at
            // once, without waiting for the session's next change.
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
            // The hook runs once the controller is set and its values are pushed, and before the
            // subscription, so subclasses already have a controller when children arrive.
            QueueSyncBrowserBase.this.onConnected(mediaController);
            mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
        }
    };

    public QueueSyncBrowserBase(Context context, Class<? extends MediaBrowserServiceCompat> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public void onStart() {
        // Repeated onStart calls while a browser exists, whether connected or still connecting,
        // make no second connection.
        if (mediaBrowser == null) {
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, serviceClass), connectionCallback, null);
            mediaBrowser.connect();
        }
    }

    public void onStop() {
        if (mediaController != null) {
            // Unregistering first stops session events from reaching the callbacks after the
            // screen stops.
            mediaController.unregisterCallback(controllerCallback);
        }
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.disconnect();
        }
        resetState();
    }

    private void resetState() {
        mediaController = null;
        mediaBrowser = null;
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        callbacks.add(callback);
        // A callback added after connecting gets the current metadata and state right away; one
        // added before gets them in onConnected.
        if (mediaController != null) {
            callback.onMetadataChanged(mediaController.getMetadata());
            callback.onPlaybackStateChanged(mediaController.getPlaybackState());
        }
    }

    /** The session's controls; throws IllegalStateException while not connected. */
    public MediaControllerCompat.TransportControls getTransportControls() {
        if (mediaController == null) {
            throw new IllegalStateException("Not connected to the music service");
        }
        return mediaController.getTransportControls();
    }

    /**
     * Null while not connected; getTransportControls throws in that state instead.
     */
    public MediaControllerCompat getMediaController() {
        return mediaController;
    }

    protected void onConnected(MediaControllerCompat mediaController) {
    }

    protected void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
    }
}
