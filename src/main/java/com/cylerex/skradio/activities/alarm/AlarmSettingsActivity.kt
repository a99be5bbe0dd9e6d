package com.cylerex.skradio.activities.alarm

import android.os.Bundle
import app.settings.ThemeManager
import databinding.ActivityAlarmBinding
import model.Alarm

/**
 * The alarm editor that the main screen opens. It edits the stored alarm, or a new one with the
 * defaults when none is stored yet, and stores it with its days (which also sets it with
 * AlarmManager) whenever the screen goes away.
 */
class AlarmSettingsActivity : BaseAlarmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val stored = Alarm.all().firstOrNull()
        if (stored != null) viewModel.createState(stored.sourceId) else viewModel.initialize()
        setupObservers()
        setupClickListeners()
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveDays()
    }
}
