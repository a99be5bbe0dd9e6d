/*
 * Shows the installed version name, read from the package manager, inside a formatted string, and
 * closes on the back button; the theme goes on before super.onCreate so that the views inflate
 * with it.
 */
package com.cylerex.skradio.activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.settings.ThemeManager
import com.cylerex.uaradio.R

/**
 * Opened from the main menu: the app's name and version, and a way back.
 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_about_version).text = getString(R.string.about_version, version)
        findViewById<Button>(R.id.b_about_back).setOnClickListener { finish() }
    }
}
