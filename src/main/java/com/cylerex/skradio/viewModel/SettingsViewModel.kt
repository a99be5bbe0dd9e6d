package com.cylerex.skradio.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.radio.PreferenceSetter
import app.settings.PlayerPrefs
import model.AudioFocusMode

/**
 * The settings screen's values, kept where playback reads them: high quality in PlayerPrefs, the
 * rest in the preferences table (switches "1"/"0", the audio focus mode by its index as
 * PlayerAdapter reads it, the buffer size in ms).
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private fun save(key: String, enabled: Boolean) = PreferenceSetter(key, if (enabled) "1" else "0").save()

    fun isHighQuality(): Boolean = PlayerPrefs.INSTANCE.isHqEnabled(getApplication())

    fun setHighQuality(enabled: Boolean) = PlayerPrefs.INSTANCE.setHqEnabled(getApplication(), enabled)

    fun isAutoplayEnabled(): Boolean = PreferenceSetter.isSet("key_autoplay")

    fun setAutoplayEnabled(enabled: Boolean) = save("key_autoplay", enabled)

    fun isKeepScreenOnEnabled(): Boolean = PreferenceSetter.isSet("key_keep_screen_on")

    fun setKeepScreenOnEnabled(enabled: Boolean) = save("key_keep_screen_on", enabled)

    fun isLegacyNotificationEnabled(): Boolean = PreferenceSetter.isSet("key_legacy_notification")

    fun setLegacyNotificationEnabled(enabled: Boolean) = save("key_legacy_notification", enabled)

    /** Pause until another mode is chosen (a missing row reads "0"). */
    fun getAudioFocus(): AudioFocusMode = AudioFocusMode.fromIndex(PreferenceSetter("key_audio_focus").read().toInt())

    fun setAudioFocus(mode: AudioFocusMode) = PreferenceSetter("key_audio_focus", AudioFocusMode.indexOf(mode).toString()).save()

    fun getBufferSize(): Int = PreferenceSetter("key_buffer_size").read().toInt()

    fun setBufferSize(size: Int) = PreferenceSetter("key_buffer_size", size.toString()).save()
}
