package com.cylerex.skradio.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.radio.PreferenceSetter
import app.ui.RadioWidgetProvider
import com.cylerex.uaradio.R

/**
 * The small home-screen widget (station name and buttons). Its buttons control playback once
 * full_widget is bought, and open the products screen on it until then.
 */
class HomeWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) = widget().onReceive(context, intent)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        widget().updateWidgets(context, appWidgetManager, appWidgetIds)

    private fun widget() = RadioWidgetProvider(
        HomeWidgetProvider::class.java.name, false, R.layout.home_widget, PreferenceSetter.isSet("key_inapp_full_widget"))
}
