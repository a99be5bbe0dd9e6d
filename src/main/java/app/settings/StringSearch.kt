package app.settings

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import app.radio.RadioStation
import java.util.Date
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

    /** True when the date is less than the given number of days old (false for none). */
    fun isFresh(date: Date?, days: Int): Boolean =
        date != null && System.currentTimeMillis() - date.time < days * 24L * 60 * 60 * 1000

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
}
