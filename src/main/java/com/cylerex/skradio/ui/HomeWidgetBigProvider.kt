package com.cylerex.skradio.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.radio.PreferenceSetter
import app.ui.RadioWidgetProvider
import com.cylerex.uaradio.R

/**
 * The big home-screen widget (station name, stream title and buttons). Its buttons control
 * playback once full_widget is bought, and open the products screen on it until then.
 */
class HomeWidgetBigProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) = widget().onReceive(context, intent)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        widget().updateWidgets(context, appWidgetManager, appWidgetIds)

    private fun widget() = RadioWidgetProvider(
        HomeWidgetBigProvider::class.java.name, true, R.layout.home_widget_big, PreferenceSetter.isSet("key_inapp_full_widget"))
}
