package app.settings

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import app.radio.RadioStation
import java.text.DateFormatSymbols
import java.util.Locale

/** Small helpers for text, stations and the device. */
object StringSearch {

    /** A station name as search text: trimmed and in lower case ("" for none). */
    fun normalizeName(name: String?): String = (name ?: "").trim().lowercase(Locale.ROOT)

    /** A website as search text: lower case, without scheme, "www." and trailing slash. */
    fun normalizeWebsite(website: String?): String =
        (website ?: "").trim().lowercase(Locale.ROOT)
            .removePrefix("http://").removePrefix("https://").removePrefix("www.").trimEnd('/')

    /** Where a station's logo is found: an app asset named by its uuid. */
    fun loadLogo(radio: RadioStation): String = "file:///android_asset/logos/" + radio.uuid + ".png"

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isSdkAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level

    fun isSdkAtMost(level: Int): Boolean = Build.VERSION.SDK_INT <= level

    /** Cast needs Google Play services on the device. */
    fun isCastAvailable(ctx: Context): Boolean =
        try {
            ctx.packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The short name of a weekday of the alarm editor, 0 = Monday to 6 = Sunday. */
    fun dayAbbreviation(day: Int): String = DateFormatSymbols().shortWeekdays[(day + 1) % 7 + 1]

    /** Where a station with the same id stands in the list; -1 when it is not there. */
    fun indexOfRadio(radios: List<RadioStation>, radio: RadioStation): Int = radios.indexOfFirst { it.sourceId == radio.sourceId }

    /** Search text as typed: trimmed and in lower case. */
    fun clean(text: String): String = text.trim().lowercase(Locale.ROOT)

    /** Search text with its runs of spaces made single, as station titles have them. */
    fun toSearchKey(text: String): String = text.replace(Regex("\\s+"), " ")

    /** True when the key occurs in the title at or after the index. */
    fun matchesFrom(title: String, key: String, from: Int): Boolean = title.indexOf(key, from) >= 0
}
