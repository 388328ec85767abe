/*
 * Routes broadcasts for several unrelated owners through one BroadcastReceiver class. Each
 * constructor stores a target object and an integer mode. onReceive switches on that mode, casts
 * the target to the type that branch expects, and acts on the intent. The branches cover charging,
 * battery and storage trackers, an auto-filter start, an MMS download hand-off, MMS connectivity
 * in the transaction service, a rate-limit answer, a network monitor that restarts requests,
 * install-state updates and a download-complete check. The mode and the target must agree, or the
 * cast in onReceive throws ClassCastException.
 */
package app.receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import com.klinker.android.send_message.BroadcastUtils
import app.autofilter.AutoFilterDispatcher
import app.autofilter.AutoFilterThread
import app.connectivity.NetworkStateMonitor
import app.connectivity.RequestRegistry
import app.install.InstallStateRegistry
import app.logging.MmsLogger
import app.network.MobileDataUtils
import app.request.SingleLoadRequest
import app.sideeffect.RateLimitConfirmation
import app.trackers.BatteryLevelTracker
import app.trackers.BroadcastStateTracker
import app.trackers.ChargingTracker
import app.trackers.PowerStateTracker
import app.trackers.StorageTracker
import app.updates.UpdateStateListener
import com.android.mms.transaction.TransactionService
import com.google.android.play.core.install.zza
import com.soltetix.chating.mi.text.sms.feature.customnotification.CustomNotificationActivity
import app.util.CollectionUtils
import java.util.HashSet
import java.util.UUID

/**
 * One instance serves one owner, and the branch that runs is chosen by mode alone, not by the
 * intent's action.
 */
class DispatchReceiver : BroadcastReceiver {

    companion object {
        /**
         * This is the only named mode; its branch calls the target's onBroadcast without reading
         * the intent.
         */
        private const val MODE_IDLE = 0

    }

    /**
     * Set only in the constructors; values 0 to 7 pick explicit branches, and any other value
     * falls through to the download-complete branch.
     */
    private var mode: Int = 0

    /**
     * The branch selected by mode casts this object to the type it expects, e.g.
     * TransactionService for 4 and InstallStateRegistry for 7.
     */
    private val target: Any

    /**
     * Builds a mode 3 receiver whose target is a string ending in a random UUID, so no two
     * instances hold the same target.
     */
    constructor() {
        mode = 3
        target = "com.android.mms.transaction.DownloadManager\$MmsDownloadReceiver." + UUID.randomUUID().toString()
    }

    /**
     * Receiver for the MMS transaction service; it delegates to the general constructor with mode
     * 4.
     */
    constructor(service: TransactionService) :
            this(service, 4) {

    }

    /**
     * The caller picks the mode and must pass a target of the type that mode's branch casts to, or
     * onReceive throws.
     */
    constructor(`object`: Any, mode: Int) {
        this.mode = mode
        target = `object`
    }

    /**
     * Install-state receiver, mode 7.
     */
    constructor(lr: InstallStateRegistry) {
        mode = 7
        target = lr
    }

    /**
     * Every branch does its work synchronously inside this call, so slow work in any branch delays
     * the thread that delivers the broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            MODE_IDLE -> {
                (target as BroadcastCallback).onBroadcast()
            }

            1 -> {
                (target as BroadcastStateTracker as PowerStateTracker).apply {
                    // trackerType picks the action family: 0 is charging, 1 is battery level and
                    // any other value is storage; an unrelated action in any sub-branch is
                    // ignored.
                    when (trackerType) {
                        0 -> {
                            // A broadcast without an action is dropped before anything is logged.
                            val action = intent.action ?: return
                            androidx.work.s_2.d().a(ChargingTracker.TAG, "Received $action")
                            when (action) {
                                // Disconnected and discharging both set false, while charging and
                                // connected below both set true, so either broadcast of a pair
                                // gives the same state.
                                Intent.ACTION_POWER_DISCONNECTED -> {
                                    setState(false)
                                }

                                BatteryManager.ACTION_DISCHARGING -> {
                                    setState(false)
                                }

                                BatteryManager.ACTION_CHARGING -> {
                                    setState(true)
                                }

                                Intent.ACTION_POWER_CONNECTED -> {
                                    setState(true)
                                }
                                else->{}
                            }                        }

                        1 -> {
                            intent.action ?: return
                            androidx.work.s_2.d().a(BatteryLevelTracker.TAG, "Received ${intent.action}")
                            when (intent.action) {
                                // Okay maps to true and low maps to false, so the state reads as
                                // "battery not low".
                                Intent.ACTION_BATTERY_OKAY -> {
                                    setState(true)
                                }

                                Intent.ACTION_BATTERY_LOW -> {
                                    setState(false)
                                }
                                else->{}
                            }                        }

                        else -> {
                            intent.action ?: return
                            androidx.work.s_2.d().a(StorageTracker.TAG, "Received ${intent.action}")
                            when (intent.action) {
                                // Storage low maps to false and storage OK maps to true.
                                Intent.ACTION_DEVICE_STORAGE_LOW -> {
                                    setState(false)
                                }

                                Intent.ACTION_DEVICE_STORAGE_OK -> {
                                    setState(true)
                                }
                                else->{}
                            }
                        }
                    }


                }


            }

            2 -> {
                val action = intent.action
                MmsLogger.log("mReceiver action: $action")
                // Only the LOADED action starts filtering, and each such broadcast starts a new
                // AutoFilterThread on the same dispatcher.
                if (action == "LOADED") {
                    val dispatcher = target as AutoFilterDispatcher
                    AutoFilterThread(dispatcher).start()
                }
            }

            3 -> {
                // Unregistering first means one registration of this receiver handles a single
                // broadcast.
                context.unregisterReceiver(this)

                // Hold a wake lock for 60 seconds.
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MMS DownloadReceiver")
                // The timed acquire lets the wake lock release itself after 60,000 ms, so no
                // release call is made here.
                wl.acquire((60 * 1000).toLong())
                // Cloning keeps every extra of the incoming intent while the action is replaced,
                // and the original intent stays unchanged.
                val newIntent = intent.clone() as Intent
                newIntent.action = "com.klinker.android.messaging.MMS_RECEIVED"
                BroadcastUtils.sendExplicitBroadcast(context, newIntent, "com.klinker.android.messaging.MMS_RECEIVED")
            }

            4 -> {
                val action = intent.action
                MmsLogger.logEvent("ConnectivityBroadcastReceiver.onReceive() action: $action")
                // Other actions are only logged.
                if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                    // The MMS network is queried only when the service's p is non-null and mobile
                    // data is enabled; otherwise the value is null and the check below bails.
                    val mms_type: NetworkInfo? =
                        if ((target as TransactionService).p != null && MobileDataUtils.isMobileDataEnabled(
                                context
                            )
                        ) {
                            (target as TransactionService).p.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_MMS)
                        } else {
                            MmsLogger.logDetail("mConnMgr is null, bail")
                            null
                        }

                    MmsLogger.logDetail("Handle ConnectivityBroadcastReceiver.onReceive(): $mms_type")

                    if (mms_type == null) {
                        MmsLogger.logDetail("mms type is null or mobile data is turned off, bail")
                    } else {
                        val reason = mms_type.reason
                        // When a 2G voice call ends, message 3 is sent to the service's handler
                        // after 30,000 ms to retry.
                        if ("2GVoiceCallEnded" == reason) {
                            MmsLogger.logDetail("   reason is 2GVoiceCallEnded, retrying mms connectivity")

                            // we will wait 30 seconds and retry
                            val handler = (target as TransactionService).l
                            handler.sendMessageDelayed(
                                handler.obtainMessage(3),
                                30000
                            )
                        } else if (mms_type.isConnected) {
                            // If the built object's a is empty, the code sends MMS_ERROR, drains
                            // every queued transaction and stops the service; a non-empty one goes
                            // to the handler.
                            val apn = com.android.mms.transaction.o_2(target as TransactionService, mms_type.extraInfo)
                            if (TextUtils.isEmpty(apn.a)) {
                                MmsLogger.logDetail("   empty MMSC url, bail")

                                BroadcastUtils.sendExplicitBroadcast(target as TransactionService, Intent(), "com.klinker.android.send_message.MMS_ERROR")
                                val handler = (target as TransactionService).l
                                // Drain the pending transactions
                                synchronized(handler.b.n) {
                                    while (handler.b.o.size != 0) {
                                        val transaction = handler.b.o.removeAt(0) as com.android.mms.transaction.l_2
                                        transaction.q.k(2)
                                        transaction.d()
                                    }
                                }
                                (target as TransactionService).c()
                                (target as TransactionService).stopSelf()
                            } else {
                                val handler = (target as TransactionService).l
                                handler.a(apn)
                            }
                        } else {
                            MmsLogger.logDetail("   TYPE_MOBILE_MMS not connected, bail")
                            // A network that is not connected but still available gets the same
                            // 30-second retry; one that is not even available gets no retry.
                            if (mms_type.isAvailable) {
                                MmsLogger.logDetail("   retrying mms connectivity for it's available")
                                val handler = (target as TransactionService).l
                                handler.sendMessageDelayed(
                                    handler.obtainMessage(3),
                                    30000
                                )
                            }
                        }
                    }
                }
            }

            5 -> {
                // The answer extra defaults to false when it is missing, so an absent extra stores
                // 2 rather than 1.
                if ("com.android.mms.RATE_LIMIT_CONFIRMED" == intent.action) {
                    // The lock and notifyAll both use this receiver's monitor, so threads waiting
                    // on the same receiver wake up after the answer is stored.
                    synchronized(this) {
                        (target as RateLimitConfirmation).answer = if (intent.getBooleanExtra(
                                "answer",
                                false
                            )
                        ) 1 else 2
                        (this as Object).notifyAll()
                    }
                }
            }

            6 -> {
                (target as NetworkStateMonitor).apply {
                    // Only a change in connectivity triggers work, and repeated broadcasts that
                    // report the same state do nothing.
                    val wasConnected = connected
                    connected = NetworkStateMonitor.checkConnected(context)
                    if (wasConnected != connected) {
                        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                            Log.d(
                                "ConnectivityMonitor",
                                "connectivity changed, isConnected: $connected"
                            )
                        }
                        val connectivityListener = listener
                        // Regaining a connection restarts unfinished requests, while losing one
                        // does nothing here.
                        if (connected) {
                            val registry = connectivityListener.tracker as RequestRegistry
                            // Looping over a snapshot keeps the iteration unaffected if the
                            // requests collection changes while the loop runs.
                            for (item in CollectionUtils.snapshot(registry.requests)) {
                                val request = item as SingleLoadRequest
                                // Complete or cleared requests are skipped; each remaining one is
                                // cleared, then started at once or parked in pendingRequests while
                                // the registry is paused.
                                if (!request.isComplete() && !request.isCleared()) {
                                    request.clear()
                                    if (!registry.paused) {
                                        request.begin()
                                    } else {
                                        registry.pendingRequests.add(request)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            7 -> {
                (target as InstallStateRegistry).apply {
                    // A broadcast for another package is logged and ignored.
                    if (context.packageName != intent.getStringExtra("package.name")) {
                        logger.log(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name")
                        )
                        return
                    }


                    logger.log("List of extras in received intent:")
                    // Extras cannot be null here, because package.name matched the non-null
                    // package name, so the !! does not throw.
                    for (key in intent.extras!!.keySet()) {
                        logger.log("Key: %s; value: %s", key, intent.extras!![key])
                    }


                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))


                    // Missing numeric extras default to 0; e.g. an intent carrying only
                    // package.name yields status 0, 0 of 0 bytes and error code 0.
                    val state = intent.getIntExtra("install.status", 0)
                    val bytesDownloaded =
                        intent.getLongExtra("bytes.downloaded", 0L)
                    val totalBytes = intent.getLongExtra("total.bytes.to.download", 0L)
                    val errorCode = intent.getIntExtra("error.code", 0)
                    val packageName = intent.getStringExtra("package.name")
                    val installState = zza(
                        state,
                        bytesDownloaded,
                        totalBytes,
                        errorCode,
                        packageName
                    )

                    logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    // Listeners are copied under the registry's lock and notified from the copy,
                    // so adding or removing listeners during onStateUpdate does not disturb this
                    // loop.
                    synchronized(this) {
                        val listenersCopy = HashSet(listeners)
                        for (listener in listenersCopy) {
                            (listener as UpdateStateListener).onStateUpdate(installState)
                        }
                    }
                }
            }

            else -> {
                // A broadcast without a download ID is read as -1.
                val longg =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                (target as CustomNotificationActivity).apply {
                    // The status query runs only when the broadcast's ID equals this activity's
                    // downloadId.
                    if (longg == downloadId) {
                        val manager =
                            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val cursor =
                            manager.query(DownloadManager.Query().setFilterById(downloadId))
                        // An empty cursor skips both log lines, and the cursor is still closed
                        // after this block.
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                            val status = cursor.getInt(columnIndex)

                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                Log.d(
                                    "Download",
                                    "Download complete: ${(pendingFile)?.absolutePath}"
                                )
                                // The tone work is handed to the activity's UI thread.
                                runOnUiThread(
                                    com.soltetix.chating.mi.text.sms.feature.customnotification.ToneDownloadedTask(
                                        this,
                                        19
                                    )
                                )
                            } else {
                                Log.e("Download", "Failed to download audio.")
                            }
                        }
                        cursor.close()
                    }
                    // Every broadcast that reaches this branch unregisters, whether or not its ID
                    // matched; the flag stops a second broadcast from unregistering again, which
                    // Android rejects with IllegalArgumentException.
                    if(receiverRegistered){
                        unregisterReceiver(this@DispatchReceiver)
                        receiverRegistered=false
                    }
                }
            }

        }

    }


}
