package utils

import android.app.Application
import android.content.Context
import com.cylerex.skradio.viewModel.SettingsViewModel
import model.AudioFocusMode

/**
 * The settings screen's values as a map for the JSON export, and back. Purchases are not part of
 * a backup.
 */
object SettingsBackup {

    fun collect(ctx: Context): Map<String, Any> {
        val settings = SettingsViewModel(ctx.applicationContext as Application)
        return linkedMapOf(
            "high_quality" to settings.isHighQuality(),
            "autoplay" to settings.isAutoplayEnabled(),
            "keep_screen_on" to settings.isKeepScreenOnEnabled(),
            "legacy_notification" to settings.isLegacyNotificationEnabled(),
            "audio_focus" to settings.getAudioFocus().name,
            "buffer_size" to settings.getBufferSize()
        )
    }

    /**
     * Every value is read before any is stored, so a map that is not a backup (a missing key or a
     * value of another type) throws and changes nothing. Numbers may come as Double from JSON.
     */
    fun restore(ctx: Context, values: Map<String, Any>) {
        val highQuality = values["high_quality"] as Boolean
        val autoplay = values["autoplay"] as Boolean
        val keepScreenOn = values["keep_screen_on"] as Boolean
        val legacyNotification = values["legacy_notification"] as Boolean
        val audioFocus = AudioFocusMode.valueOf(values["audio_focus"] as String)
        val bufferSize = (values["buffer_size"] as Number).toInt()

        val settings = SettingsViewModel(ctx.applicationContext as Application)
        settings.setHighQuality(highQuality)
        settings.setAutoplayEnabled(autoplay)
        settings.setKeepScreenOnEnabled(keepScreenOn)
        settings.setLegacyNotificationEnabled(legacyNotification)
        settings.setAudioFocus(audioFocus)
        settings.setBufferSize(bufferSize)
    }
}
