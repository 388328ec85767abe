/*
 * Checks the home screen widget. Two SMS messages are delivered from different senders, a widget
 * is created through the shadow AppWidgetManager, and WidgetService's row factory is read for that
 * widget id. The widget's root must have a plain white background. The factory must list one row
 * per conversation, with the most recently received one first. Rows are inflated from their
 * RemoteViews to read the name and snippet views.
 */
package com.soltetix.chating.mi.text.sms.feature.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.feature.deliverSms
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun theWidgetListsTheConversationsNewestFirst() {
        app.deliverSms("+15550001", "First")
        // Delivered second, so this conversation is the newest one and must head the list.
        app.deliverSms("+15550002", "Second")
        val manager = AppWidgetManager.getInstance(app)
        // Creating the widget inflates the given layout and returns the widget id that the service
        // reads below.
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.widget)
        // It stands on its own white panel, readable on any wallpaper
        assertEquals(android.graphics.Color.WHITE, (shadowOf(manager).getViewFor(id).background as android.graphics.drawable.ColorDrawable).color)

        // The service is built directly, and its factory is asked for the rows of this widget id.
        val rows = Robolectric.buildService(WidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // The factory loads its data here, and the count is only meaningful after this call.
        rows.onDataSetChanged()
        assertEquals(2, rows.count)
        // Inflates the row's RemoteViews into real views under a throwaway parent, so their text
        // can be read.
        val first = rows.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("+15550002", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Second", first.findViewById<TextView>(R.id.snippet).text.toString())
    }
}
