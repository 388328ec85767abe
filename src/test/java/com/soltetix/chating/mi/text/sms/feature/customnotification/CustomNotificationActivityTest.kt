/*
 * Robolectric tests of the tone picker screen against a local ToneServer that serves files from a
 * temporary folder. openOnline reports an internet-capable network, points the "Prefs" ToneServer
 * and ToneThumbs entries and RetrofitClient at the server, builds the activity, and polls for up
 * to 10 s until a readiness check holds, because replies come over real network I/O. tap lays out
 * the list and clicks one row's container. The MediaScanner shadow replaces
 * MediaScannerConnection.scanFile, so each scanned path is reported back at once with its file
 * Uri. The download test finishes the DownloadManager request by hand.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.soltetix.chating.mi.text.sms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toneserver.ToneServer
import java.io.File
import java.net.URL

/**
 * A plain Application is used in place of the app's own application class, and the scanner shadow
 * is registered for this class only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [CustomNotificationActivityTest.MediaScanner::class])
class CustomNotificationActivityTest {

    /** The phone's media scanner: it indexes the file and answers with its uri. */
    @Implements(MediaScannerConnection::class)
    class MediaScanner {
        companion object {
            /**
             * scanFile is static on MediaScannerConnection, so the shadow's implementation has to
             * be a static method too.
             */
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, types: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) =
                paths.forEach { callback?.onScanCompleted(it, Uri.fromFile(File(it))) }
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun tap(activity: CustomNotificationActivity, position: Int) {
        // The list has no view holders until it is measured and laid out; 2000 px high is tall
        // enough for the rows tapped here.
        activity.rvNotification.measure(0, 0)
        activity.rvNotification.layout(0, 0, 1000, 2000)
        activity.rvNotification.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.llContainer).performClick()
        // Runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen online, its tone server at baseUrl, and waits up to 10 s for [ready]. */
    private fun openOnline(baseUrl: String, ready: (CustomNotificationActivity) -> Boolean): CustomNotificationActivity {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets INTERNET capability, so the screen sees itself as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // commit() writes at once, so the activity reads the server URL when it starts.
        app.getSharedPreferences("Prefs", 0).edit().putString("ToneServer", baseUrl).putString("ToneThumbs", baseUrl).commit()
        // As on a phone, replies are handled on the main thread (Retrofit on a JVM would use its network thread).
        RetrofitClient.retrofitInstance = Retrofit.Builder().baseUrl(baseUrl)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create()).build()
        val activity = Robolectric.buildActivity(CustomNotificationActivity::class.java).setup().get()
        // When the 10 s run out, the activity is still returned, and the caller's assertions then
        // report what is missing.
        val until = System.currentTimeMillis() + 10_000
        while (!ready(activity) && System.currentTimeMillis() < until) {
            // The sleep gives the network thread time to answer; idle then runs the reply callback
            // posted to the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun withTheServerDownTheScreenSaysThereIsNoConnection() {
        // use closes the server, so its baseUrl no longer accepts connections.
        val closed = ToneServer(folder.root).use { it.baseUrl }   // nothing listens there any more
        val activity = openOnline(closed) { it.tvNoInternet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.tvNoInternet.visibility)
        // With no reply, no adapter is ever set on the list.
        assertEquals(null, activity.rvNotification.adapter)
    }

    @Test
    fun aPickedToneBecomesTheNotificationSound() {
        // Bell is 64 bytes, Chime 32; the 64 is checked after the download.
        File(folder.root, "Bell.mp3").writeBytes(ByteArray(64) { it.toByte() })
        File(folder.root, "Chime.mp3").writeBytes(ByteArray(32))
        // The path where the downloaded Bell tone is expected in the Music directory.
        val tone = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Bell.mp3")
        // Registers a 1000 ms duration for that path, so the shadow media player can prepare the
        // file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        ToneServer(folder.root).use { server ->
            val activity = openOnline(server.baseUrl) { it.rvNotification.adapter != null }
            // The server's files come back as names without the extension, Bell before Chime.
            assertEquals(listOf("Bell", "Chime"), activity.musicList.map { it.tone_name })

            // Not on the phone yet: the tap downloads it (the phone's DownloadManager fetches the file).
            tap(activity, 0)
            // The request is found by the downloadId the activity kept when it queued the
            // download.
            val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(activity.downloadId))
            // Does the download itself: reads the server URL and writes the bytes to the request's
            // destination.
            File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // The completion broadcast is what the activity waits for before it goes on with the
            // tone.
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(64L, tone.length())
            // After the download, row 0 is the one marked as playing.
            assertEquals(0, activity.musicAdapterOnline.playingIndex)

            // Now on the phone: the tap picks it, and Save makes it the notification sound.
            tap(activity, 0)
            // Once the tone is on the phone, the second tap picks it and Save appears.
            assertEquals(View.VISIBLE, activity.btnSave.visibility)
            // Writing system settings must be allowed before Save can set the notification sound.
            assertTrue(Settings.System.canWrite(app))
            activity.btnSave.performClick()

            // Save sets the default notification sound to the tone's file Uri, stores its file
            // name and closes the screen.
            assertEquals(Uri.fromFile(tone), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION))
            assertEquals("Bell.mp3", app.getSharedPreferences("Prefs", 0).getString("NotificationName", null))
            assertTrue(activity.isFinishing)
        }
    }
}
