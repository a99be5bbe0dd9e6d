package app.settings

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import app.radio.RadioStation
import com.cylerex.uaradio.R
import java.text.DateFormatSymbols
import java.util.Date
import java.text.Normalizer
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

    /** Opens a chooser of email apps with a message to the developer's address. */
    fun sendEmail(ctx: Context, subject: String, text: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(ctx.getString(R.string.developer_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        ctx.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    /** PendingIntent flags with FLAG_IMMUTABLE added, which Android 12 and later require. */
    fun pendingIntentFlags(flags: Int): Int = flags or PendingIntent.FLAG_IMMUTABLE

    /** The position of the station (by id) in the list, or -1. */
    fun indexOfRadio(radios: List<RadioStation>, radio: RadioStation): Int =
        radios.indexOfFirst { it.sourceId == radio.sourceId }

    /** Search text without surrounding blanks and accents. */
    fun clean(text: String): String =
        Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** Search text as it is compared: lower case, blanks reduced to one. */
    fun toSearchKey(text: String): String = text.lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")

    /** True when the key occurs in the text at or after the start index. */
    fun matchesFrom(text: String, key: String, start: Int): Boolean = text.indexOf(key, start) >= 0

    /** A time span in milliseconds as h:mm:ss, or mm:ss under an hour (rounded up to the second). */
    fun formatDuration(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return if (seconds >= 3600) {
            String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    fun getStoreName(ctx: Context): String = ctx.getString(R.string.store_name)

    /** The app's page in the store app. */
    fun getStoreUrl(ctx: Context): String = "market://details?id=" + ctx.packageName

    /** The short name of a weekday of the alarm editor, 0 = Monday to 6 = Sunday. */
    fun dayAbbreviation(day: Int): String = DateFormatSymbols().shortWeekdays[(day + 1) % 7 + 1]
}
