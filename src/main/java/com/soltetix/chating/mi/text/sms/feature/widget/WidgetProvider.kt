package com.soltetix.chating.mi.text.sms.feature.widget

import android.appwidget.AppWidgetProvider
import prefs.Preferences

/**
 * The conversations widget. For now it draws nothing: the widget's issue fills it.
 */
class WidgetProvider : AppWidgetProvider() {

    lateinit var prefs: Preferences
}
