/*
 * Backs an alarm edit screen by keeping its form views and a PlayerViewModel in step in both
 * directions. When the view model's state emits an Alarm, applyAlarmState pushes it into the
 * views. The user's edits go back to the view model's setters through text watchers, the volume
 * slider, the switches and the day toggles. Station choice uses a dialog with a searchable,
 * filterable list, and time choice uses a picker fragment found again by its tag. Subclasses must
 * assign binding before calling setupObservers and setupClickListeners, because both read it
 * straight away.
 */
package com.cylerex.skradio.activities.alarm

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ads.AdHelper
import ads.AdManager
import arrays.ArrayHelper
import databinding.ActivityAlarmBinding
import model.Alarm
import app.ui.Dialogs
import app.ui.RadioAdapter as RadiosAdapter
import app.ui.ThemeColor
import app.settings.BannerAds
import app.settings.StringSearch
import app.settings.ThemeManager.INSTANCE as ThemeManager
import com.cylerex.skradio.viewModel.AuthViewModel
import com.cylerex.skradio.viewModel.PlayerViewModel
import com.cylerex.uaradio.R
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.DateFormatSymbols
import kotlin.math.roundToInt

/**
 * Subclasses own the lifecycle: they inflate and assign binding, then call the two protected setup
 * methods.
 */
abstract class BaseAlarmActivity : AppCompatActivity() {

    companion object {
        const val VISIBILITY_GONE: Int = View.GONE
    }

    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityAlarmBinding

    /**
     * A new adapter is built each time the radios dialog opens, and the search watcher uses it
     * with !!.
     */
    private var radiosAdapter: RadiosAdapter? = null
    /**
     * Holds the radios dialog shown most recently; the station click listener dismisses it.
     */
    private var dialog: Dialog? = null
    /**
     * Kept so that each new message cancels the toast still on screen instead of stacking behind
     * it.
     */
    private var toast: Toast? = null

    /**
     * Both view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes.
     */
    protected val viewModel: PlayerViewModel by viewModels()
    protected val authViewModel: AuthViewModel by viewModels()
    private val adHelper = AdHelper()

    /**
     * Needs dialog to be set already. The clear icon starts hidden, and clearing the text fires
     * onTextChanged with empty text, which hides the icon again and resets the filter.
     */
    private fun setupRadioSearch() {
        val searchInput = this.dialog!!.findViewById<TextInputEditText>(R.id.met_radio_search)
        val radioSearchContainer = this.dialog?.findViewById<TextInputLayout>(R.id.met_radio_search_container)
        radioSearchContainer?.isEndIconVisible = false
        radioSearchContainer?.setEndIconOnClickListener {
            searchInput.text?.clear()
        }

        dialog!!.findViewById<TextInputEditText>(R.id.met_radio_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // On each keystroke the clear icon is shown only while there is text, and the text
            // goes to the adapter's filter.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                val text: CharSequence = s.toString()
                this@BaseAlarmActivity.dialog
                    ?.findViewById<TextInputLayout>(R.id.met_radio_search_container)
                    ?.let { it.isEndIconVisible = text.isNotEmpty() }
                radiosAdapter!!.filter.filter(text)
            }
        })
    }

    /**
     * If a picker is still held by the fragment manager under the tag used in showTimePicker, its
     * listener is pointed at viewModel.timeListener again; with no such fragment the call is
     * skipped.
     */
    private fun updateTimePickerTime() {
        (supportFragmentManager.findFragmentByTag("RadioStartTimepicker") as TimePickerDialog?)
            ?.setOnTimeSetListener(viewModel.timeListener)
    }

    /**
     * A null alarm leaves the views as they are. The selected days come from viewModel.days, not
     * from the alarm. The station label changes only when a station is set, so an alarm with no
     * station keeps the earlier text.
     */
    private fun applyAlarmState(alarm: Alarm?) {
        if (alarm == null) return

        setAlarmEnabled(alarm.isEnabled)
        setAlarmName(alarm.label)
        setVolume(alarm.volume)
        updateTimePickerTime()
        if (alarm.station != null) setAlarmLabel(alarm.station!!.name)
        setAlarmTime(alarm.hour, alarm.minute)
        updateAllDayViews(viewModel.days)
        setPostponeMinutes(alarm.snooze)
        setVibrateEnabled(alarm.vibrate)
    }

    /**
     * The old filter is cleared before the new one is set: a playing preview uses the main
     * foreground color, otherwise the secondary button color.
     */
    private fun updateVolumeIconTint(playing: Boolean) {
        binding.form.preview.clearColorFilter()
        val color = if (playing) {
            ThemeColor.main_foreground_color
        } else {
            ThemeColor.button_secondary_color
        }
        binding.form.preview.setColorFilter(
            ContextCompat.getColor(
                this,
                ThemeManager.getThemedColorId(color.toString())
            )
        )
    }

    /**
     * fromUser is not checked, so values set through setVolume in applyAlarmState also pass
     * through here. Values of 70 or more show a warning but are still stored, rounded; for
     * example, 69.6 rounds to 70.
     */
    private fun onVolumeChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (value >= 70f) showErrorToast(getString(R.string.alarm_volume_too_high))
        viewModel.setVolume(value.roundToInt())
    }

    /**
     * The tag holds a day index from 0 (Monday) to 6 (Sunday). With days [0,2], tapping tag 2
     * removes it to give [0], and tapping tag 4 grows a copy with a null slot that is then filled,
     * giving [0,2,4]. filterNotNull drops any null slots, and only the tapped day's view is
     * redrawn.
     */
    private fun toggleDay(view: View) {
        val day = view.tag.toString().toInt()
        val current = viewModel.days!!
        val updated: Array<Int?>? = if (ArrayHelper.contains(current, day)) {
            ArrayHelper.removeAll(current, arrayOf(day))
        } else {
            val extended = current.copyOf(current.size + 1)
            extended[extended.size - 1] = day
            extended
        }

        if (updated != null) {
            viewModel.days = updated.filterNotNull().toTypedArray()
            updateDayView(day, updated.filterNotNull().toTypedArray())
        }
    }

    /**
     * Rebuilds the list from the current stations each time. The dialog must be assigned before
     * setupRadioSearch, which looks up the search views inside it.
     */
    private fun showRadiosDialog() {
        val list = viewModel.stations

        val dialogView = LayoutInflater.from(this).inflate(R.layout.alarm_form_radios_listview, null)
        val rvRadios = dialogView.findViewById<RecyclerView>(R.id.rv_radios)
        radiosAdapter = RadiosAdapter(
            list,
            createRadioClickListener(),
            this
        )
        BannerAds.setupRecycler(rvRadios, radiosAdapter!!, this)

        dialog = Dialogs.factory.showViewDialog(this, dialogView)
        setupRadioSearch()
    }

    /**
     * Reads back the "HH:mm" text written by setAlarmTime; for example, "07:05" opens the picker
     * at 7 and 5 in 24-hour mode. The tag must match the one in updateTimePickerTime.
     */
    private fun showTimePicker() {
        val time = binding.form.tvTimeText.text.toString().split(":").toTypedArray()

        val tp = TimePickerDialog.newInstance(viewModel.timeListener, time[0].toInt(), time[1].toInt(), true)
        if (BannerAds.isDarkMode(this)) tp.setThemeDark(true)
        tp.setTitle(getString(R.string.alarm))
        tp.setAccentColor(ContextCompat.getColor(this, ThemeManager.getThemedColorId(ThemeColor.primary_regular_color.toString())))
        tp.setOkColor(ContextCompat.getColor(this, R.color.daynight_text))
        tp.setCancelColor(ContextCompat.getColor(this, R.color.daynight_text))
        tp.show(supportFragmentManager, "RadioStartTimepicker")
    }

    private fun editAlarmName() = BannerAds.showKeyboard(binding.form.metAlarmName, this)

    private fun editPostpone() = BannerAds.showKeyboard(binding.form.metAlarmPostpone, this)


    /**
     * The clicked row's tag holds its view holder. The chosen radio goes to the view model and the
     * dialog closes; the new label comes back through the state observer.
     */
    private fun createRadioClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            val holder = v.tag as RadiosAdapter.RadioViewHolder
            viewModel.selectRadio(holder.radio!!)
            dialog?.dismiss()
        }
    }

    /**
     * A null message throws on the !! before any toast is built.
     */
    private fun showErrorToast(message: String?) {
        toast?.cancel()
        toast = BannerAds.showToast(this, message!!)
        toast?.show()
    }

    fun showToast(message: String?) {
        toast?.cancel()
        toast = BannerAds.showToast(this, message!!)
        toast?.show()
    }

    /**
     * A selected day gets the themed circle and the primary dark text color, and an unselected day
     * gets neither. Either way its accessibility text names the day.
     */
    private fun updateDayView(day: Int, days: Array<Int>) {
        val tv = getDayView(day)
        if (ArrayHelper.contains(days, day)) {
            tv.background = ContextCompat.getDrawable(this, R.drawable.themed_circle)
            tv.setTextColor(
                ContextCompat.getColor(this.applicationContext, ThemeManager.getThemedColorId(
                    ThemeColor.primary_dark_color.toString()))
            )
            tv.contentDescription = getString(R.string.accessibility_day_enabled, getDayName(day))
        } else {
            tv.setBackgroundResource(0)
            tv.setTextColor(
                ContextCompat.getColor(this.applicationContext, ThemeManager.getThemedColorId(
                    ThemeColor.main_foreground_color.toString()))
            )
            tv.contentDescription = getString(R.string.accessibility_day_disabled, getDayName(day))
        }
    }

    private fun setAlarmName(name: String) {
        binding.form.metAlarmName.setText(name)
    }

    /**
     * For example, hour 7 and minute 5 give "07:05", the form that showTimePicker splits on ":".
     */
    private fun setAlarmTime(hour: Int, minute: Int) {
        binding.form.tvTimeText.text = String.format("%02d:%02d", hour, minute)
    }

    /**
     * Covers all seven views, Monday (0) to Sunday (6); days must not be null, or the !! throws.
     */
    private fun updateAllDayViews(days: Array<Int>?) {
        for (d in 0..6) {
            getDayView(d).text = StringSearch.dayAbbreviation(d)
            updateDayView(d, days!!)
        }
    }

    private fun setPostponeMinutes(minutes: Int) {
        binding.form.metAlarmPostpone.setText(minutes.toString())
    }

    private fun setAlarmLabel(label: String) {
        binding.form.radioName.text = label
    }

    private fun setVolume(volume: Int) {
        binding.form.volumeSlider.value = volume.toFloat()
    }

    /**
     * Any value other than 0 to 5 falls to the Sunday view.
     */
    private fun getDayView(day: Int): TextView = when (day) {
        0 -> binding.form.tvMonday
        1 -> binding.form.tvTuesday
        2 -> binding.form.tvWednesday
        3 -> binding.form.tvThursday
        4 -> binding.form.tvFriday
        5 -> binding.form.tvSaturday
        else -> binding.form.tvSunday
    }

    /**
     * Converts the Monday-first index from 0 to 6 into the Sunday-first, 1-based index of
     * DateFormatSymbols weekdays; for example, 0 becomes 2 (Monday) and 6 becomes 1 (Sunday). Any
     * other value maps to index 0.
     */
    private fun getDayName(day: Int): String {
        val index = when (day) {
            0 -> 2
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 6
            5 -> 7
            6 -> 1
            else -> 0
        }
        /* Week Days Symbols start from day 1 and ends with 7
            day = 1 Sunday
            day = 2 Monday
            day = 3 Tuesday
            day = 4 Wednesday
            day = 5 Thursday
            day = 6 Friday
            day = 7 Saturday
            Calendar.SUNDAY // 1
            Calendar.MONDAY // 2
            Calendar.TUESDAY // 3
            Calendar.WEDNESDAY // 4
            Calendar.THURSDAY // 5
            Calendar.FRIDAY // 6
            Calendar.SATURDAY // 7
        */
        return DateFormatSymbols().weekdays[index]
    }

    /**
     * Registers state first, so later emissions refill the form, then wires the inputs that write
     * back into the view model. The name is trimmed before it is stored.
     */
    protected fun setupObservers() {
        viewModel.state.observe(this) { alarm ->
            applyAlarmState(alarm)
        }
        binding.form.radioName.isSelected = true
        binding.form.metAlarmName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setLabel(charSequence.toString().trim())
            }
        })
        binding.form.metAlarmPostpone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text falls back to 10; for example, "" gives 10 and "15"
                // gives 15.
                val snooze = charSequence.toString().toIntOrNull() ?: 10
                viewModel.setSnooze(snooze)
            }
        })
        binding.form.volumeSlider.addOnChangeListener { slider: Slider, value: Float, fromUser: Boolean ->
            onVolumeChanged(slider, value, fromUser)
        }
        viewModel.playing.observe(this) { playing ->
            updateVolumeIconTint(playing)
        }
        binding.form.preview.setOnClickListener { viewModel.togglePlayback() }

        // Ads are set up only when enabled, using either the app's own banner or the ad manager's
        // banner; the container becomes visible only on this path.
        if (authViewModel.areAdsEnabled()) {
            authViewModel.initAds(this)
            if (authViewModel.usesOwnAds()) {
                BannerAds.showBanner(this, authViewModel, binding.llAdLayout)
            } else {
                val adManager: AdManager = adHelper.getAdManager(this)
                adManager.loadBanner(this, binding.llAdLayout)
            }
            binding.llAdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Open so that subclasses can add listeners. All seven day views share toggleDay, which reads
     * each view's tag.
     */
    protected open fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.form.tvTimeText.setOnClickListener { showTimePicker() }
        binding.form.tvMonday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvTuesday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvWednesday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvThursday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvFriday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvSaturday.setOnClickListener { view -> toggleDay(view) }
        binding.form.tvSunday.setOnClickListener { view -> toggleDay(view) }
        binding.form.radioName.setOnClickListener { showRadiosDialog() }
        binding.form.radiosB.setOnClickListener { showRadiosDialog() }
        binding.form.radiosC.setOnClickListener { showRadiosDialog() }
        binding.form.postponeB.setOnClickListener { editPostpone() }
        binding.form.postponeEdit.setOnClickListener { editPostpone() }
        binding.form.nameEdit.setOnClickListener { editAlarmName() }
    }

    /**
     * The listener is attached before isChecked is set, so a programmatic change of state also
     * reaches viewModel.setEnabled. jumpDrawablesToCurrentState shows the new position at once,
     * with no animation.
     */
    private fun setAlarmEnabled(enabled: Boolean) {
        val form = binding.form
        form.alarmSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setEnabled(checked)
        }
        form.alarmSwitch.isChecked = enabled
        form.alarmSwitch.jumpDrawablesToCurrentState()
    }

    /**
     * When vibrate is on, the volume label, slider and preview are hidden.
     */
    private fun setVibrateEnabled(enabled: Boolean) {
        val form = binding.form
        form.vibrateSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setActive(checked)
            form.volumeLabel.visibility = if (checked) VISIBILITY_GONE else View.VISIBLE
            form.volumeSlider.visibility = if (checked) VISIBILITY_GONE else View.VISIBLE
            form.preview.visibility = if (checked) VISIBILITY_GONE else View.VISIBLE
        }
        form.vibrateSwitch.isChecked = enabled
        form.vibrateSwitch.jumpDrawablesToCurrentState()
        // Visibility is also set here directly, because the listener above runs only when the
        // checked state actually changes.
        form.volumeLabel.visibility = if (enabled) VISIBILITY_GONE else View.VISIBLE
        form.volumeSlider.visibility = if (enabled) VISIBILITY_GONE else View.VISIBLE
        form.preview.visibility = if (enabled) VISIBILITY_GONE else View.VISIBLE
    }
}
