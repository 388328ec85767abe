/*
 * Robolectric tests of the gallery screen for MMS parts, built on the graph from
 * MessagingApp.start and the default Realm. threadWithParts syncs one SMS to make a thread, then
 * in one Realm transaction writes an MmsPart for each id and an "mms" Message holding it in that
 * thread. Tests open GalleryActivity either from the intent Compose starts when an attachment is
 * tapped or directly with a partId extra. They then check the pager adapter, the save and share
 * actions sent through menuItemSubject, and the player made for a video.
 */
package com.soltetix.chating.mi.text.sms.feature.gallery

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graph = MessagingApp.start(app)

    /** A synced thread with an MMS message for each part id, its one part of that id and type; returns the last part. */
    private fun threadWithParts(type: String, vararg partIds: Long): MmsPart {
        graph.phone.putSms("+15550001", "look", 1_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        // Ids come from the part id: part 7 gets messageId 57, and its message below gets id 907
        // and contentId 57.
        val parts = partIds.map { partId -> MmsPart().apply { id = partId; messageId = 50 + partId; this.type = type } }
        Realm.getDefaultInstance().executeTransaction { realm ->
            parts.forEach { part ->
                realm.insertOrUpdate(part)
                // The message is dated 2_000, after the SMS at 1_000; the compose test expects it
                // at list position 1, after the SMS.
                realm.insertOrUpdate(Message().apply { id = 900 + part.id; this.threadId = threadId; contentId = 50 + part.id; this.type = "mms"; date = 2_000; this.parts.add(part) })
            }
        }
        // The last part is returned; with ids 6 and 7, that is part 7.
        return parts.last()
    }

    @Test
    fun anMmsImageTappedInItsThreadOpensInTheGallery() {
        threadWithParts("image/png", 7)
        // The thread threadWithParts filled, found again by id.
        val threadId = graph.conversationRepo.getConversations().single().id

        // The thread's MMS picture, tapped on the compose screen, opens the gallery at its part
        val compose = Robolectric.buildActivity(ComposeActivity::class.java,
                Intent(app, ComposeActivity::class.java).putExtra("threadId", threadId)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        compose.binding.messageList.apply {
            // Exact sizes lay out the message rows and their nested attachment lists, so their
            // view holders exist.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        // Row 1 is the MMS message, and item 0 of its attachments list is part 7.
        compose.binding.messageList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.attachments)
                .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The gallery is started through the application, so its intent is read from the
        // application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(7L, opened.getLongExtra("partId", 0))

        val activity = Robolectric.buildActivity(GalleryActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The gallery's title is the thread's recipient address.
        assertEquals("+15550001", activity.title.toString())
        assertEquals(listOf(7L), (0 until activity.pagerAdapter.itemCount).map { activity.pagerAdapter.getItem(it)!!.id })
        // Calling updateDateLabel for page 0 shows the date label.
        activity.updateDateLabel(0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.date).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun theGalleryOpensAtTheTappedPartWhichIsSavedAndShared() {
        // Parts 6 and 7 share one thread; image is part 7.
        val image = threadWithParts("image/png", 6, 7)
        // The content resolver answers the part's Uri with these bytes, so saving has data to
        // copy.
        shadowOf(app.contentResolver).registerInputStreamSupplier(image.getUri()) { "png bytes".byteInputStream() }

        val activity = Robolectric.buildActivity(GalleryActivity::class.java,
                Intent(app, GalleryActivity::class.java).putExtra("partId", 7L)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, activity.pagerAdapter.itemCount)
        // Two parts are paged, and the pager opens on part 7, the one asked for, not on the first.
        assertEquals(7L, activity.pagerAdapter.getItem(pager.currentItem)!!.id)

        // Save writes the part's bytes to the app's files and says so
        activity.menuItemSubject.onNext(R.id.storage_denied)
        shadowOf(Looper.getMainLooper()).idle()
        // The part is saved as parts/<id>.png under the app's files, here parts/7.png.
        assertEquals("png bytes", java.io.File(app.filesDir, "parts/7.png").readText())
        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Share hands the saved file to a chooser of ACTION_SEND apps, as a content Uri it may read
        activity.menuItemSubject.onNext(R.id.storage_settings)
        // Emitting storage_settings runs the share action.
        var send = shadowOf(app).nextStartedActivity
        // Chooser intents wrap the real intent in EXTRA_INTENT, so they are unwrapped until
        // ACTION_SEND is reached.
        while (send.action == Intent.ACTION_CHOOSER) send = send.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // Reading the content Uri gives back the saved bytes, so the receiving app can open it.
        assertEquals("png bytes", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun aVideoPartIsPlayedInAPlayer() {
        val video = threadWithParts("video/mp4", 8)

        val controller = Robolectric.buildActivity(GalleryActivity::class.java,
                Intent(app, GalleryActivity::class.java).putExtra("partId", 8L)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // One video part gives exactly one player, set to play that part's Uri.
        val player = controller.get().pagerAdapter.exoPlayers.single()!!
        assertEquals(video.getUri(), player.currentMediaItem!!.playbackProperties!!.uri)
        // Destroying the activity ends the player before the test ends.
        controller.destroy()
    }
}
