package app.playback;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * The load control of the player: playback starts (and restarts after a stall) once bufferSizeMs
 * of audio is buffered, the buffer setting the user picks. The other limits are Media3's defaults.
 */
public final class BufferLoadControl extends DefaultLoadControl {

    public BufferLoadControl(int bufferSizeMs) {
        super(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
                Math.max(DEFAULT_MIN_BUFFER_MS, bufferSizeMs),
                Math.max(DEFAULT_MAX_BUFFER_MS, bufferSizeMs),
                bufferSizeMs,
                bufferSizeMs,
                DEFAULT_TARGET_BUFFER_BYTES,
                DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS,
                DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }
}
