package com.cylerex.skradio.activities.alarm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.settings.ThemeManager
import com.cylerex.skradio.services.AlarmStartReceiver
import com.cylerex.skradio.viewModel.AlarmRingViewModel
import com.cylerex.uaradio.R
import model.Alarm

/**
 * The ringing screen that AlarmStartReceiver starts with the alarm's id: AlarmRingViewModel rings
 * the alarm's station (or the alarm sound); snooze silences it and rings again after the alarm's
 * snooze minutes, dismiss ends it.
 */
class AlarmRingActivity : AppCompatActivity() {

    private val viewModel: AlarmRingViewModel by viewModels()

    /** The alarm to ring again; set once the view model is cleared, as clearing it cancels the stored alarms. */
    private var snoozedAlarm = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_ring)
        val alarmId = intent.getIntExtra(Alarm.EXTRA_ALARM_ID, 0)

        viewModel.alarmTitle.observe(this) { station ->
            findViewById<TextView>(R.id.tv_ring_station).text = station?.name ?: getString(R.string.alarm)
        }
        viewModel.alarmSubtitle.observe(this) { label -> findViewById<TextView>(R.id.tv_ring_label).text = label }
        viewModel.statusMessage.observe(this) { status -> findViewById<TextView>(R.id.tv_ring_status).text = status }

        findViewById<View>(R.id.btn_snooze).setOnClickListener {
            viewModel.silence()
            snoozedAlarm = alarmId
            AlarmStartReceiver.onAlarmStopped(this)
            finish()
        }
        findViewById<View>(R.id.btn_dismiss).setOnClickListener {
            viewModel.dismiss()
            AlarmStartReceiver.onAlarmStopped(this)
            finish()
        }
        viewModel.initAlarm(alarmId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (snoozedAlarm > 0) Alarm(snoozedAlarm).snooze()
    }
}
