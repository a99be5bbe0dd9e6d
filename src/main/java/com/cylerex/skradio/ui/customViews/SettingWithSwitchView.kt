package com.cylerex.skradio.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cylerex.uaradio.R

/**
 * A settings row: a label (app:settingTitle), an optional caption under it (app:settingCaption or
 * setCaption) and a switch.
 */
class SettingWithSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView: TextView
    private val captionView: TextView
    private val switchView: SwitchCompat

    init {
        LayoutInflater.from(context).inflate(R.layout.view_setting_with_switch, this, true)
        titleView = findViewById<TextView>(R.id.tv_setting_title)
        captionView = findViewById<TextView>(R.id.tv_setting_caption)
        switchView = findViewById<SwitchCompat>(R.id.sw_setting)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingWithSwitchView)
        titleView.text = a.getString(R.styleable.SettingWithSwitchView_settingTitle)
        setCaption(a.getString(R.styleable.SettingWithSwitchView_settingCaption))
        a.recycle()
    }

    /** The switch's state when the row is shown (callers set it before their listener). */
    fun setDefaultValue(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setCaption(caption: String?) {
        captionView.text = caption
        captionView.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(listener)
    }
}
