package com.cylerex.skradio.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.radio.PreferenceSetter
import app.settings.PlayerPrefs
import com.cylerex.uaradio.R
import model.AudioFocusMode

/**
 * The settings screen's values. High quality lives in PlayerPrefs and the buffer size (ms) in the
 * preferences table, where playback reads them; the other switches and the audio focus mode are
 * kept in the same "UaRadioPrefs" file as PlayerPrefs, under keys from string resources.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences("UaRadioPrefs", Context.MODE_PRIVATE)

    private fun key(id: Int): String = getApplication<Application>().getString(id)

    fun isHighQuality(): Boolean = PlayerPrefs.INSTANCE.isHqEnabled(getApplication())

    fun setHighQuality(enabled: Boolean) = PlayerPrefs.INSTANCE.setHqEnabled(getApplication(), enabled)

    fun isAutoplayEnabled(): Boolean = prefs.getBoolean(key(R.string.key_autoplay), false)

    fun setAutoplayEnabled(enabled: Boolean) = prefs.edit().putBoolean(key(R.string.key_autoplay), enabled).apply()

    fun isKeepScreenOnEnabled(): Boolean = prefs.getBoolean(key(R.string.key_keep_screen_on), false)

    fun setKeepScreenOnEnabled(enabled: Boolean) = prefs.edit().putBoolean(key(R.string.key_keep_screen_on), enabled).apply()

    fun isLegacyNotificationEnabled(): Boolean = prefs.getBoolean(key(R.string.key_legacy_notification), false)

    fun setLegacyNotificationEnabled(enabled: Boolean) =
        prefs.edit().putBoolean(key(R.string.key_legacy_notification), enabled).apply()

    /** Pause until another mode is chosen; stored by the mode's name. */
    fun getAudioFocus(): AudioFocusMode =
        AudioFocusMode.valueOf(prefs.getString(key(R.string.key_audio_focus), AudioFocusMode.PAUSE.name)!!)

    fun setAudioFocus(mode: AudioFocusMode) = prefs.edit().putString(key(R.string.key_audio_focus), mode.name).apply()

    fun getBufferSize(): Int = PreferenceSetter("key_buffer_size").read().toInt()

    fun setBufferSize(size: Int) = PreferenceSetter("key_buffer_size", size.toString()).save()
}
