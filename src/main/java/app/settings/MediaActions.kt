package app.settings

import android.app.PendingIntent
import android.content.Context
import androidx.media.session.MediaButtonReceiver

/** Pending intents that send a media session action (PlaybackStateCompat.ACTION_*) to the music service. */
object MediaActions {

    /** A media button broadcast to the app's MediaButtonReceiver, which hands it to the music service. */
    fun buildPendingIntent(context: Context, action: Long): PendingIntent? =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)
}
