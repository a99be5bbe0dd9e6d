package settings

import android.provider.Settings

/** Default sounds. */
object SoundDefaults {

    /** The device's default alarm sound, as a uri string. */
    fun String.Companion.alarmTone(): String = Settings.System.DEFAULT_ALARM_ALERT_URI.toString()
}
