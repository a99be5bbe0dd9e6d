package settings

import com.cylerex.skradio.MyApplication

/** String values of the preferences table; a key with no row gives an empty string. */
object Preferences {
    fun getString(key: String): String =
        MyApplication.getDatabase().queryRows("preferences", "pref_key = ?", arrayOf(key), null).firstOrNull()?.get("pref_value") ?: ""
}
