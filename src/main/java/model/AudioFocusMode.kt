package model

/**
 * What playback does when another app takes the audio focus. The order is the order of the
 * settings dialog's options: its positions go through indexOf and fromIndex.
 */
enum class AudioFocusMode {
    PAUSE, STOP, NOTHING;

    companion object {
        fun indexOf(mode: AudioFocusMode): Int = mode.ordinal

        fun fromIndex(index: Int): AudioFocusMode = entries[index]
    }
}
