package com.cylerex.skradio.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cylerex.skradio.activities.alarm.AlarmRingActivity
import com.cylerex.uaradio.R
import model.Alarm

/**
 * Receives an alarm that AlarmManager fires (its id in Alarm.EXTRA_ALARM_ID) and starts the
 * ringing screen, also as the full-screen intent of a notification, which is how the screen comes
 * up over the lock screen or from the background. onAlarmStopped takes that notification away.
 */
class AlarmStartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val ring = Intent(context, AlarmRingActivity::class.java)
            .putExtra(Alarm.EXTRA_ALARM_ID, intent.getIntExtra(Alarm.EXTRA_ALARM_ID, 0))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val screen = PendingIntent.getActivity(
            context, 0, ring, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.alarm_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_radio)
            .setContentTitle(context.getString(R.string.alarm))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(screen)
            .setFullScreenIntent(screen, true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
        context.startActivity(ring)
    }

    companion object {
        private const val CHANNEL_ID = "alarms"
        private const val NOTIFICATION_ID = 7301

        /** The alarm no longer rings: its notification goes. */
        fun onAlarmStopped(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        }
    }
}
