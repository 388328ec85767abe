/*
 * Checks that a backup taken on BackupActivity brings back a conversation deleted after the backup
 * was made. The test delivers an SMS, presses the backup button, deletes the thread, then restores
 * from the first file listed in the restore dialog. JUnit makes a new test instance for each test,
 * so each test gets its own graph from app.start().
 */
package com.soltetix.chating.mi.text.sms.feature.backup

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.start
import com.soltetix.chating.mi.text.sms.feature.deliverSms
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = app.start()

    @Test
    fun backupThenRestoreBringsBackADeletedThread() {
        app.deliverSms("+15550001", "Keep this")
        val threadId = graph.conversationRepo.getConversation(listOf("+15550001"))!!.id
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        activity.binding.fab.performClick()
        // Idling lets the backup work posted by the click finish before the thread is deleted.
        shadowOf(Looper.getMainLooper()).idle()

        graph.conversationRepo.deleteConversations(threadId)
        assertNull(graph.conversationRepo.getConversation(listOf("+15550001")))

        activity.binding.btnRestore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val files = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.files)
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a bound row.
        files.measure(0, 0); files.layout(0, 0, 1000, 1000)
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records started services but does not run them, so the test takes the
        // recorded Intent and drives RestoreBackupService by hand.
        val start = shadowOf(app).nextStartedService
        Robolectric.buildService(RestoreBackupService::class.java, start).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        val restored = graph.conversationRepo.getConversation(listOf("+15550001"))!!
        assertEquals("Keep this", restored.getSnippet().toString())
    }
}
