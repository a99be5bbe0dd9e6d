package app.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * What the player engine reports to its owner (the music service): state, metadata, the audio
 * session id of a new player, and the notification refresh with the current stream title.
 */
public interface PlaybackInfoListener {
    void onPlaybackStateChange(PlaybackStateCompat state);

    void onMetadataChanged(MediaMetadataCompat metadata);

    void onAudioSessionId(int audioSessionId);

    void updateNotification(PlaybackStateCompat state, String artist);
}
