package app.radio

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.cylerex.skradio.MyApplication

/**
 * One entry of the preferences table: PreferenceSetter(key).read() gives its value,
 * PreferenceSetter(key, value).save() stores it. A key with no row reads as "0".
 */
class PreferenceSetter(private val key: String) {
    private var value: String? = null

    constructor(key: String, value: String) : this(key) {
        this.value = value
    }

    fun read(): String =
        MyApplication.getDatabase().queryRows("preferences", "pref_key = ?", arrayOf(key), null).firstOrNull()?.get("pref_value") ?: "0"

    fun save() {
        val values = ContentValues()
        values.put("pref_key", key)
        values.put("pref_value", value)
        MyApplication.getDatabase().writableDatabase.insertWithOnConflict("preferences", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object KEYS {
        /** True when the key is stored with the value "1". */
        @JvmStatic
        fun isSet(key: String): Boolean = PreferenceSetter(key).read() == "1"
    }
}
