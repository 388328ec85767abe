/*
 * Builds and refreshes the home-screen conversations widget. onUpdate gives each widget instance a
 * layout whose list is fed by WidgetService through a per-widget intent, plus a compose button and
 * a click template for the rows. onReceive handles the dataset-changed broadcast by asking every
 * widget of this provider to reload its list. Any other action goes to AppWidgetProvider, which
 * dispatches it to onUpdate and the other callbacks.
 */
package com.soltetix.chating.mi.text.sms.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.manager.WidgetManager
import dagger.android.AndroidInjection
import prefs.Preferences

/**
 * The conversations widget: the list comes from WidgetService; a row opens its thread in compose,
 * the compose button a new message. WidgetManager's broadcasts redraw the list or the whole widget.
 */
class WidgetProvider : AppWidgetProvider() {

    lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WidgetManager.ACTION_NOTIFY_DATASET_CHANGED -> {
                val manager = AppWidgetManager.getInstance(context)
                val ids = manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                // Only the list's rows are reloaded, because WidgetService's factory runs
                // onDataSetChanged again; the layout and click intents stay as onUpdate set them.
                manager.notifyAppWidgetViewDataChanged(ids, R.id.conversations)
            }
            else -> super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AndroidInjection.inject(this, context)
        appWidgetIds.forEach { id ->
            val views = RemoteViews(context.packageName, R.layout.widget)
            val list = Intent(context, WidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // Intent.filterEquals ignores extras, so the intent is written into its own data uri
            // to make each widget id's intent distinct; otherwise widgets with different ids could
            // share one list adapter.
            list.data = Uri.parse(list.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.conversations, list)
            views.setOnClickPendingIntent(R.id.compose, PendingIntent.getActivity(context, 0,
                Intent(context, ComposeActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            // The template is mutable so each row's threadId fill-in from WidgetService can be
            // merged into it. Request code 1 keeps it apart from the compose button's pending
            // intent, which uses 0.
            views.setPendingIntentTemplate(R.id.conversations, PendingIntent.getActivity(context, 1,
                Intent(context, ComposeActivity::class.java), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            appWidgetManager.updateAppWidget(id, views)
        }
    }
}
