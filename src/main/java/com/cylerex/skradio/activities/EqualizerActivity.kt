/*
 * Builds the equalizer screen in code, but only once the view model has opened an equalizer for
 * the session; if that fails, it shows an error and closes before any layout is set. A radio
 * button per preset and a slider per band are added at run time. showLevels relies on each slider
 * sitting at the same index as its band, so it can copy the view model's levels back after a
 * preset is picked. Moving a slider by hand first clears the preset choice, then applies the
 * level.
 */
package com.cylerex.skradio.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.settings.ThemeManager
import com.cylerex.skradio.viewModel.EqualizerViewModel
import com.cylerex.uaradio.R
import com.google.android.material.slider.Slider
import model.EqualizerBand
import model.EqualizerPreset

/**
 * Opened from the main menu with the playing session's extra_audio_session_id: the enable switch,
 * the presets and one slider per band, all kept by EqualizerViewModel.
 */
class EqualizerActivity : AppCompatActivity() {

    private val viewModel: EqualizerViewModel by viewModels()
    /**
     * Filled in band order, one slider per entry of viewModel.bands, so showLevels can index both
     * lists by the same position.
     */
    private val sliders = ArrayList<Slider>()
    private lateinit var presetGroup: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        // The session id is 0 when the intent has no such extra.
        if (!viewModel.initEqualizer(intent.getIntExtra("extra_audio_session_id", 0))) {
            Toast.makeText(this, R.string.equalizer_error, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        setContentView(R.layout.activity_equalizer)
        val enabled = findViewById<SwitchCompat>(R.id.sw_equalizer_enabled)
        enabled.isChecked = viewModel.isEnabled
        enabled.setOnCheckedChangeListener { _, checked -> viewModel.setEnabled(checked) }
        presetGroup = findViewById(R.id.rg_equalizer_presets)
        for (preset in viewModel.presets as List<EqualizerPreset>) {
            val button = RadioButton(this)
            button.text = preset.name
            button.setOnClickListener {
                viewModel.selectPreset(preset)
                showLevels()
            }
            presetGroup.addView(button)
            // Checked once in the group, which gives it an id: the group can uncheck it then.
            button.isChecked = preset.isSelected
        }
        val bandList = findViewById<LinearLayout>(R.id.ll_equalizer_bands)
        for (band in viewModel.bands as List<EqualizerBand>) {
            val label = TextView(this)
            // Integer division drops the remainder: a centerFreq of 14500 shows as 14.
            label.text = getString(R.string.equalizer_band_hz, band.centerFreq / 1000)
            bandList.addView(label)
            val slider = Slider(this)
            slider.valueFrom = band.min.toFloat()
            slider.valueTo = band.max.toFloat()
            // Slider needs its value inside valueFrom..valueTo, so the range is set first.
            slider.value = band.level.toFloat()
            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    // A band moved by hand leaves the preset, keeping the other bands where they are.
                    if (viewModel.clearPreset(false)) presetGroup.clearCheck()
                    viewModel.applyBandLevel(band, value.toInt().toShort())
                }
            }
            sliders.add(slider)
            bandList.addView(slider)
        }
        findViewById<TextView>(R.id.b_equalizer_close).setOnClickListener { finish() }
    }

    /**
     * Each level is clamped to its slider's range, because Slider rejects out-of-range values; a
     * preset level beyond a band's limits shows at the nearest end.
     */
    private fun showLevels() {
        (viewModel.bands as List<EqualizerBand>).forEachIndexed { i, band ->
            sliders[i].value = band.level.toFloat().coerceIn(sliders[i].valueFrom, sliders[i].valueTo)
        }
    }
}
