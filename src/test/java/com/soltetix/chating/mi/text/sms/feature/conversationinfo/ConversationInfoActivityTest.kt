/*
 * Robolectric tests of the conversation info screen, opened through openInfo with a threadId extra
 * and checked against graph.conversationRepo. openInfo idles the main looper so the list is
 * filled, then lays the RecyclerView out at a fixed size so its rows exist as children. Row 0
 * shows the recipient. Views in the later rows archive the thread, delete it after a confirm
 * dialog, or name a group through a text dialog.
 */
package com.soltetix.chating.mi.text.sms.feature.conversationinfo

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConversationInfoActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    /** The info screen of [threadId], its list laid out. */
    private fun openInfo(threadId: Long): ConversationInfoActivity {
        val activity = Robolectric.buildActivity(ConversationInfoActivity::class.java,
                Intent(app, ConversationInfoActivity::class.java).putExtra("threadId", threadId)).setup().get()
        // Idles first so the list's data, delivered by posted work, is in the adapter before
        // layout.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Exact 480 by 1600 specs give the rows real sizes; getChildAt returns null for a row
            // that was not laid out.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
        return activity
    }

    @Test
    fun aThreadsInfoArchivesItAndDeletesItAfterConfirming() {
        graph.phone.putSms("+15550001", "hi", 1_000)
        graph.phone.sync.syncMessages()
        // single() fails if the sync made more or fewer than one thread.
        val threadId = graph.conversationRepo.getConversations().single().id

        val activity = openInfo(threadId)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("+15550001", list.getChildAt(0).findViewById<TextView>(R.id.txt_title).text.toString())

        // The settings rows follow the recipient: archive, then delete with its confirmation
        val settings = list.getChildAt(1)
        // Clicking the reportSpam view marks the thread archived.
        settings.findViewById<View>(R.id.reportSpam).performClick()
        assertTrue(graph.conversationRepo.getConversation(threadId)!!.archived)

        settings.findViewById<View>(R.id.toggleSync).performClick()
        // Clicking toggleSync asks for confirmation, and the message counts one conversation.
        assertEquals("Delete 1 conversation?", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(graph.conversationRepo.getConversation(threadId))
        // After the delete, the thread is gone from the repository and the screen finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGroupIsNamedFromItsInfo() {
        // The group is made straight from two addresses, with no messages synced.
        val threadId = graph.conversationRepo.getOrCreateConversation(listOf("+15550001", "+15550002"))!!.id

        val activity = openInfo(threadId)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // For this group, the view that opens the naming dialog sits in child 2.
        list.getChildAt(2).findViewById<View>(R.id.toggleFlagged).performClick()
        // This dialog is the AppCompat AlertDialog, while the delete test reads the framework one.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        (dialog.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as TextView).text = "Team"
        // The text is set on the first child of the dialog's custom frame, the name field, before
        // confirming.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Team", graph.conversationRepo.getConversation(threadId)!!.title)
    }
}
