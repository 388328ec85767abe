/*
 * Checks the bookmarks list. Of two synced messages, only the starred one is listed, showing its
 * body and sender. Tapping it opens ComposeBookmarkActivity on its thread. With nothing starred,
 * the titled screen shows its empty view.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookmarkActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun aStarredMessageIsListedAndATapOpensItsThread() {
        graph.phone.putSms("+15550001", "not this", 1_000)
        graph.phone.putSms("+15550001", "keep this", 2_000)
        graph.phone.sync.syncMessages()
        // Both SMS share one address, so syncing groups them into a single conversation, and
        // single() holds.
        val threadId = graph.conversationRepo.getConversations().single().id
        // Only "keep this" is starred, so the list is expected to hold one row.
        graph.messageRepo.starMessages(graph.messageRepo.getMessages(threadId).single { it.body == "keep this" }.id)

        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Exact 480 by 800 measure specs give the list room to lay out its rows, so
            // getChildAt(0) returns the first row.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("keep this", row.findViewById<TextView>(R.id.txt_content).text.toString())
        assertEquals("+15550001", row.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)

        row.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeBookmarkActivity::class.java.name, opened.component!!.className)
        assertEquals(threadId, opened.getLongExtra("threadId", 0))
    }

    @Test
    fun withNothingStarredTheTitledScreenShowsItsEmptyText() {
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        // Idling lets the screen's posted work run before the title and empty view are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bookmarked", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_view).visibility)
    }
}
