package com.soltetix.chating.mi.text.sms.feature.gallery

import android.content.Intent
import android.os.Looper
import android.view.View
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

    @Test
    fun anMmsImageTappedInItsThreadOpensInTheGallery() {
        graph.phone.putSms("+15550001", "look", 1_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val image = MmsPart().apply { id = 7; messageId = 55; type = "image/png" }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.insertOrUpdate(image)
            realm.insertOrUpdate(Message().apply { id = 900; this.threadId = threadId; contentId = 55; type = "mms"; date = 2_000; parts.add(image) })
        }

        // The thread's MMS row, tapped on the compose screen, opens the gallery at its part
        val compose = Robolectric.buildActivity(ComposeActivity::class.java,
                Intent(app, ComposeActivity::class.java).putExtra("threadId", threadId)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        compose.binding.messageList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        compose.binding.messageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(7L, opened.getLongExtra("partId", 0))

        val activity = Robolectric.buildActivity(GalleryActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("+15550001", activity.title.toString())
        assertEquals(listOf(7L), (0 until activity.pagerAdapter.itemCount).map { activity.pagerAdapter.getItem(it)!!.id })
        activity.updateDateLabel(0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.date).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun theShownPartIsSavedAndShared() {
        graph.phone.putSms("+15550001", "look", 1_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val image = MmsPart().apply { id = 7; messageId = 55; type = "image/png" }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.insertOrUpdate(image)
            realm.insertOrUpdate(Message().apply { id = 900; this.threadId = threadId; contentId = 55; type = "mms"; date = 2_000; parts.add(image) })
        }
        shadowOf(app.contentResolver).registerInputStreamSupplier(image.getUri()) { "png bytes".byteInputStream() }

        val activity = Robolectric.buildActivity(GalleryActivity::class.java,
                Intent(app, GalleryActivity::class.java).putExtra("partId", 7L)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.updateDateLabel(0)

        // Save writes the part's bytes to the app's files and says so
        activity.menuItemSubject.onNext(R.id.storage_denied)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("png bytes", java.io.File(app.filesDir, "parts/7.png").readText())
        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Share hands the saved file to a chooser of ACTION_SEND apps
        activity.menuItemSubject.onNext(R.id.storage_settings)
        var send = shadowOf(app).nextStartedActivity
        while (send.action == Intent.ACTION_CHOOSER) send = send.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals(java.io.File(app.filesDir, "parts/7.png"), send.getSerializableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aVideoPartIsPlayedInAPlayer() {
        graph.phone.putSms("+15550001", "look", 1_000)
        graph.phone.sync.syncMessages()
        val threadId = graph.conversationRepo.getConversations().single().id
        val video = MmsPart().apply { id = 8; messageId = 56; type = "video/mp4" }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.insertOrUpdate(video)
            realm.insertOrUpdate(Message().apply { id = 901; this.threadId = threadId; contentId = 56; type = "mms"; date = 2_000; parts.add(video) })
        }

        val controller = Robolectric.buildActivity(GalleryActivity::class.java,
                Intent(app, GalleryActivity::class.java).putExtra("partId", 8L)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val player = controller.get().pagerAdapter.exoPlayers.single()!!
        assertEquals(video.getUri(), player.currentMediaItem!!.playbackProperties!!.uri)
        controller.destroy()
    }
}
