/*
 * Exercises ComposeBookmarkActivity, the thread screen for bookmarked messages. Each thread is
 * built by putting SMS into the phone store, syncing, and starring messages through the message
 * repository, or by writing an MMS straight into Realm. It is then opened with a threadId extra.
 * The tests check that only starred messages are listed, that the star and its undo change the
 * bookmark flag, that back clears a selection before closing, that copy and forward act on the
 * selected messages, and that a tapped picture opens the gallery at its part.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.app.role.RoleManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeBookmarkActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    /** The bookmarked thread opened on [threadId], its list laid out. */
    private fun openThread(threadId: Long): ComposeBookmarkActivity {
        // The thread shown is chosen only by the threadId extra on the launch Intent.
        val activity = Robolectric.buildActivity(ComposeBookmarkActivity::class.java,
            Intent(app, ComposeBookmarkActivity::class.java).putExtra("threadId", threadId)).setup().get()
        // Idling after setup lets the messages load before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Fixed 480 by 800 specs lay out the rows, so getChildAt and
        // findViewHolderForAdapterPosition return bound views.
        activity.findViewById<RecyclerView>(R.id.messageList).apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        return activity
    }

    /** A thread of one message, starred, opened. */
    private fun openStarredThread(): ComposeBookmarkActivity {
        graph.phone.putSms("+15550001", "keep this", 2_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        // With one message, single() picks it. It throws if sync produced no message or more than
        // one.
        graph.messageRepo.starMessages(graph.messageRepo.getMessages(threadId).single().id)
        return openThread(threadId)
    }

    @Test
    fun theBookmarkedThreadShowsItsStarredMessageAndTheStarUnstarsIt() {
        // The app is made to hold the SMS role before anything is synced or opened in this test.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        graph.phone.putSms("+15550001", "not this", 1_000)
        graph.phone.putSms("+15550001", "keep this", 2_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val starred = graph.messageRepo.getMessages(threadId).single { it.body == "keep this" }.id
        graph.messageRepo.starMessages(starred)

        val activity = openThread(threadId)
        val list = activity.findViewById<RecyclerView>(R.id.messageList)
        shadowOf(Looper.getMainLooper()).idle()
        // The thread has two messages, but only the starred "keep this" is listed.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("keep this", list.getChildAt(0).findViewById<TextView>(R.id.body).text.toString())
        // With nothing selected, the activity title is the thread's address.
        assertEquals("+15550001", activity.title.toString())

        list.getChildAt(0).findViewById<View>(R.id.ivStar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the row's star clears the bookmark in the repository. The row then leaves the
        // list and the empty view shows.
        assertFalse(graph.messageRepo.getMessage(starred)!!.bookmark)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.messagesEmpty).visibility)

        // The bar's undo stars it again
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(graph.messageRepo.getMessage(starred)!!.bookmark)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theBackArrowClosesTheThread() {
        val activity = openStarredThread()
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFirstClearsTheSelectionThenCloses() {
        val activity = openStarredThread()
        val list = activity.findViewById<RecyclerView>(R.id.messageList)
        // A long press selects the message, and the title switches to the selection count.
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 selected", activity.title.toString())

        // The first back only clears the selection and brings back the address title. The second
        // back finishes the screen.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals("+15550001", activity.title.toString())

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSelectedMessagesAreCopiedAndForwarded() {
        graph.phone.putSms("+15550001", "first", 1_000)
        graph.phone.putSms("+15550001", "second", 2_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        // Every message is starred, so both rows are listed.
        graph.messageRepo.getMessages(threadId).forEach { graph.messageRepo.starMessages(it.id) }

        val activity = openThread(threadId)
        val list = activity.findViewById<RecyclerView>(R.id.messageList)
        val toolbarMenu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertFalse(toolbarMenu.findItem(R.id.copy).isVisible)

        // Both messages selected: the toolbar offers copy and forward
        list.getChildAt(1).performLongClick()
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toolbarMenu.findItem(R.id.copy).isVisible && toolbarMenu.findItem(R.id.forward).isVisible)

        // Copy puts their text, oldest first, on the clipboard and clears the selection
        activity.onOptionsItemSelected(toolbarMenu.findItem(R.id.copy))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first\n\nsecond", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Copying clears the selection, which hides the copy item again.
        assertFalse(toolbarMenu.findItem(R.id.copy).isVisible)

        // Forward opens compose with the selected message's text
        list.getChildAt(1).performLongClick()
        activity.onOptionsItemSelected(toolbarMenu.findItem(R.id.forward))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, opened.component!!.className)
        assertEquals("second", opened.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aStarredPictureTappedOpensTheGalleryAtIt() {
        graph.phone.putSms("+15550001", "look", 1_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        // The part's messageId 57 matches the Message's contentId 57, which ties the picture to
        // the message. Part id 7 is the value the gallery is expected to receive.
        val part = MmsPart().apply { id = 7; messageId = 57; type = "image/png" }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.insertOrUpdate(part)
            // Only this MMS is bookmarked, so it is the single row at position 0, and the thread's
            // SMS is not listed.
            realm.insertOrUpdate(Message().apply { id = 907; this.threadId = threadId; contentId = 57; type = "mms"; date = 2_000; bookmark = true; parts.add(part) })
        }

        val activity = openThread(threadId)
        val list = activity.findViewById<RecyclerView>(R.id.messageList)
        list.getChildAt(0).findViewById<RecyclerView>(R.id.attachments).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, opened.component!!.className)
        assertEquals(7L, opened.getLongExtra("partId", 0))
    }
}
