/*
 * Lets the user pick a notification tone from a list fetched from a tone server. onCreate shows a
 * non-cancelable spinner, then either requests the list through Retrofit, with ToneListCallback
 * taking the reply, or shows the no-internet label. The fields for the chosen tone, the queued
 * download and receiver registration are filled in by MusicItemClickListener when a row is tapped.
 * Adapter playback is stopped on back, pause and destroy. When request 1001 returns with
 * write-settings permission, the chosen file is media-scanned and the activity finishes.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification

import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.receivers.DispatchReceiver
import app.splash.AppSettings
import app.splash.BaseActivity
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class CustomNotificationActivity : BaseActivity(),ToneAdapterHost {
    companion object {
        @JvmField
        val defaultInt = 0

        /** The tone server's base URL: a setting ("ToneServer" in "Prefs"), so that runs can point it at this machine. */
        @JvmStatic
        fun toneServer(context: android.content.Context): String =
            context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("ToneServer", null) ?: "https://media.example/api/"

        /** Where the tone thumbnails are: a setting too ("ToneThumbs" in "Prefs"). */
        @JvmStatic
        fun toneThumbs(context: android.content.Context): String =
            context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("ToneThumbs", null) ?: "https://media-host.example/jg_message/"
    }
    /**
     * Built once per activity and registered by MusicItemClickListener at the first download;
     * receiverRegistered keeps it from being registered twice.
     */
    val downloadReceiver = DispatchReceiver(this, 8)
    lateinit var rvNotification: RecyclerView
    lateinit var imgBackIcon: ImageView
    lateinit var btnSave: Button
    lateinit var musicAdapterOnline: ToneAdapter
    var apiService: ApiService? = null
    @JvmField
    var musicList: ArrayList<Datum> = ArrayList<Datum>()
    lateinit var tvNoInternet: TextView

    /**
     * Id returned by DownloadManager.enqueue for the latest queued tone; 0 until one is queued,
     * and each new download overwrites it.
     */
    var downloadId: Long = 0
    var pendingFile: File? = null
    var receiverRegistered = false
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * -1 means no online row has been chosen yet.
     */
    var selectedPosition = -1
    /**
     * Set from the tapped row's tone_name; scanMusicFile appends .mp3 to it to locate the file in
     * the public Music folder.
     */
    var selectedToneName = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success is judged by Settings.System.canWrite, not resultCode, so permission granted on
        // the settings screen counts whatever result comes back.
        if (requestCode == 1001) {
            if (Settings.System.canWrite(this)) {
                scanMusicFile()
                // scanFile runs asynchronously, so RingtoneScanListener gets its callback after
                // finish has already been called.
                finish()
            } else {
                showToast("Permission denied! Can't change notification sound.")
            }
        }
    }

    fun scanMusicFile() {
        // Example: selectedToneName "Chime" scans <public Music dir>/Chime.mp3; the mime-type
        // argument is null, so the scanner infers the type from the extension.
        MediaScannerConnection.scanFile(
            this@CustomNotificationActivity,
            arrayOf(
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                    "$selectedToneName.mp3"
                ).toString()
            ),
            null,
            RingtoneScanListener(
                this@CustomNotificationActivity
            )
        )
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        stopAdapterPlayback()
        super.onBackPressed()
    }

    fun stopAdapterPlayback() {
        val adapter = rvNotification.adapter
        // The type check leaves playback alone when the RecyclerView has no adapter yet or holds a
        // different adapter type.
        if (adapter is ToneAdapter) {
            adapter.stopPlayback()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_notification)
        rvNotification = findViewById(R.id.rvNotification)
        imgBackIcon = findViewById(R.id.imgBackIcon)
        btnSave = findViewById(R.id.btnSave)
        tvNoInternet = findViewById(R.id.tvNoInternet)
        imgBackIcon.setOnClickListener(NavClickListener(this, 0))
        btnSave.setOnClickListener(NavClickListener(this, 1))

        // A failure building or showing the dialog is only logged, so onCreate goes on and
        // progressDialog can stay null, which is why later calls use ?.
        try {
            progressDialog = ProgressDialog(this, R.style.LaunchScreen)
            progressDialog!!.setMessage(resources.getString(R.string.please_wait))
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog?.show()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // Offline, no request is made, so the spinner is dismissed here directly.
        if (AppSettings.isOnline(this)) {
            // The Retrofit instance is cached on RetrofitClient and built again when the server
            // setting changes. Later openings of this screen reuse it along with its logging client.
            if (RetrofitClient.retrofitInstance?.baseUrl()?.toString() != toneServer(this)) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                val client = OkHttpClient.Builder()
                client.addInterceptor(logging)
                // Retrofit rejects a base URL whose path does not end in '/', so a ToneServer
                // setting without a trailing slash makes build throw.
                RetrofitClient.retrofitInstance = Retrofit.Builder()
                    .baseUrl(toneServer(this))
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // The !! holds: a null cached instance makes the comparison above unequal, so the
            // block assigns one first.
            apiService = RetrofitClient.retrofitInstance!!.create(
                ApiService::class.java
            )

            // These values are sent as the query map of getMediaList; enqueue delivers the
            // response to ToneListCallback on the main thread.
            val data = HashMap<String, String>()
            data["appkey"] = "YOUR_APP_KEY"
            data["device"] = "apple"
            data["os"] = "ios"
            data["version"] = "15"
            val messageListCall = apiService?.getMediaList(data)
            messageListCall?.enqueue(ToneListCallback(this))
        } else {
            ViewUtils.setVisible(tvNoInternet, true)
            progressDialog?.dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        stopAdapterPlayback()
    }

    /**
     * Stopping on pause too keeps a tone from playing on once the screen is left by any route
     * other than back.
     */
    override fun onPause() {
        super.onPause()
        stopAdapterPlayback()
    }

}
