/*
 * Both update methods send one broadcast, addressed to the widget provider by class name and
 * carrying the ids of its placed widgets; only the action differs.
 */
package com.soltetix.chating.mi.text.sms.manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class WidgetManagerImpl @Inject constructor(private val context: Context) : WidgetManager {

    override fun updateUnreadCount() = sendToWidget(WidgetManager.ACTION_NOTIFY_DATASET_CHANGED)

    override fun updateTheme() = sendToWidget(AppWidgetManager.ACTION_APPWIDGET_UPDATE)

    private fun sendToWidget(action: String) {
        val widget = ComponentName(context.packageName, "com.soltetix.chating.mi.text.sms.feature.widget.WidgetProvider")
        // With no AppWidgetManager nothing is sent; with no widgets placed, the broadcast still
        // goes out with an empty id array.
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(widget) ?: return
        context.sendBroadcast(Intent(action).setComponent(widget).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }
}
