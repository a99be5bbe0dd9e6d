package com.cylerex.skradio.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.settings.ThemeManager

/**
 * The launcher: applies the chosen theme (a locked one falls back to the free theme) and opens the
 * main screen. Settings, themes and the widgets restart the app through it.
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.INSTANCE.applyTheme(this)
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
