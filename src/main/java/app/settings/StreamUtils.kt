package app.settings

import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.media3.common.PlaybackException
import com.cylerex.uaradio.R
import okhttp3.OkHttpClient
import okhttp3.Protocol
import kotlin.math.roundToInt

/**
 * Stream and volume helpers shared by the player engine, the alarm and the alarm preview. Volume
 * levels of the screens are percentages (0..100) of the stream's maximum.
 */
object StreamUtils {

    /**
     * The HTTP client of a stream. OkHttp's own retry stays off when retryOnConnectionFailure is
     * false (the players retry once themselves); the retry of a stream goes over HTTP/1.1 only.
     */
    fun createCallFactory(retryOnConnectionFailure: Boolean, retry: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder().retryOnConnectionFailure(retryOnConnectionFailure)
        if (retry) {
            builder.protocols(listOf(Protocol.HTTP_1_1))
        }
        return builder.build()
    }

    /** An HLS playlist: the url's path ends in .m3u8. */
    fun isHlsStream(url: String?): Boolean =
        url != null && Uri.parse(url).path?.lowercase()?.endsWith(".m3u8") == true

    /** Input/output errors (network, HTTP status, a dropped connection) are worth one more try. */
    fun isRecoverableError(error: PlaybackException): Boolean = error.errorCode / 1000 == 2

    fun getDefaultArtworkUri(context: Context): Uri = rawResourceUri(context, R.drawable.default_artwork)

    fun rawResourceUri(context: Context, resId: Int): Uri =
        Uri.parse("android.resource://" + context.packageName + "/" + resId)

    fun defaultAlarmUri(context: Context): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

    fun setStreamVolume(audioManager: AudioManager, volume: Int, stream: Int) {
        audioManager.setStreamVolume(stream, volume, 0)
    }

    /** A percentage to the stream's own volume index. */
    fun computeVolume(audioManager: AudioManager, percent: Int, stream: Int): Int =
        (percent * audioManager.getStreamMaxVolume(stream) / 100.0).roundToInt()

    /** The stream's own volume index to a percentage. */
    fun adjustVolume(audioManager: AudioManager, volume: Int, stream: Int): Int {
        val max = audioManager.getStreamMaxVolume(stream)
        return if (max == 0) 0 else (volume * 100.0 / max).roundToInt()
    }

    /** One step up. */
    fun nudgeStreamVolume(audioManager: AudioManager, stream: Int) {
        audioManager.adjustStreamVolume(stream, AudioManager.ADJUST_RAISE, 0)
    }
}
