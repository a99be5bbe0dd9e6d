package app.playback;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import app.radio.PreferenceSetter;

/**
 * Base of the player engine. It holds audio focus around play and stop, and answers focus changes
 * by the audio focus setting (key_audio_focus: "0" pause, the default; "1" stop; "2" nothing):
 * a short loss with ducking allowed ducks (or only lowers the volume with "nothing"), a short loss
 * pauses until focus comes back (or stops), a lasting loss pauses (or stops).
 */
public abstract class PlayerAdapter {
    private static final String MODE_STOP = "1";
    private static final String MODE_NOTHING = "2";

    private final AudioManager audioManager;
    private final AudioFocusRequestCompat focusRequest;
    private boolean stopping;

    public PlayerAdapter(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.focusRequest = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build())
                .setOnAudioFocusChangeListener(this::onAudioFocusChange)
                .build();
    }

    public abstract void setBufferSize(int bufferSize);

    public abstract void setMetadata(MediaMetadataCompat metadata);

    public abstract MediaMetadataCompat getMetadata();

    public abstract int getState();

    public abstract boolean isPaused();

    public abstract boolean isPlaying();

    /** Builds the player for the current metadata's stream. */
    public abstract void onPrepare();

    public abstract void onDuck();

    public abstract void onUnduck();

    public abstract void onTransientPause();

    public abstract void setVolume(float volume);

    protected abstract void onPlay();

    protected abstract void onPause();

    protected abstract void onStopped();

    protected abstract void publishState();

    public final void play() {
        if (AudioManagerCompat.requestAudioFocus(audioManager, focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            onPlay();
        }
    }

    public final void pause() {
        onPause();
    }

    public final void stop() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
        stopping = true;
        try {
            onStopped();
        } finally {
            stopping = false;
        }
    }

    /** True while a stop asked for (by the owner or a focus loss) publishes its state; a stop otherwise is a failure. */
    public final boolean isStopping() {
        return stopping;
    }

    private void onAudioFocusChange(int focusChange) {
        String mode = new PreferenceSetter("key_audio_focus").read();
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                setVolume(1.0F);
                if (isPaused()) {
                    // A ducked player is still in the playing state; a transient pause released it.
                    boolean released = !isPlaying();
                    onUnduck();
                    if (released) {
                        onPrepare();
                        play();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (MODE_NOTHING.equals(mode)) {
                    setVolume(0.2F);
                } else {
                    onDuck();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (MODE_STOP.equals(mode)) {
                    stop();
                } else if (!MODE_NOTHING.equals(mode)) {
                    onTransientPause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (MODE_STOP.equals(mode)) {
                    stop();
                } else if (!MODE_NOTHING.equals(mode)) {
                    pause();
                }
                break;
            default:
                break;
        }
    }
}
