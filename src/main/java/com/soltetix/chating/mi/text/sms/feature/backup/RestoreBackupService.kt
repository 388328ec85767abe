/*
 * Runs a backup restore as a started foreground service. start() sends an intent with the file
 * path, and onStartCommand moves the service to the foreground and runs performRestore on the io
 * scheduler. When the restore completes or fails, stop() leaves the foreground and stops the
 * service. onDestroy disposes a restore that is still running. One service instance runs at most
 * one restore.
 */
package com.soltetix.chating.mi.text.sms.feature.backup

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.repository.BackupRepository
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Restores a backup file in the foreground, so that the restore goes on when its screen is left. */
class RestoreBackupService : Service() {

    companion object {
        private const val ACTION_START = "com.soltetix.chating.mi.text.sms.ACTION_START"
        private const val EXTRA_FILE_PATH = "com.soltetix.chating.mi.text.sms.EXTRA_FILE_PATH"

        fun start(context: Context, filePath: String) {
            val intent = Intent(context, RestoreBackupService::class.java)
                .setAction(ACTION_START)
                .putExtra(EXTRA_FILE_PATH, filePath)
            // A service started with startForegroundService must call startForeground soon after
            // starting, which onStartCommand does first on every start.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    @Inject lateinit var backupRepo: BackupRepository
    @Inject lateinit var notificationManager: NotificationManager

    private var restore: Disposable? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = notificationManager.getNotificationForBackup().build()
        // From Android Q on, the foreground start goes through PlatformApiCompat; earlier versions
        // call startForeground directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformApiCompat.startForegroundNotification(this, notification)
        } else {
            startForeground(-1, notification)
        }

        val filePath = intent?.takeIf { it.action == ACTION_START }?.getStringExtra(EXTRA_FILE_PATH)
        // An intent without the start action or path, or one arriving while a restore exists,
        // starts nothing; the service stops only if no restore exists, so a running restore keeps
        // it alive.
        if (filePath == null || restore != null) {
            if (restore == null) stop()
            return START_NOT_STICKY
        }

        // Success and error both call stop on the main thread; restore stays set afterwards, so
        // later starts in the same instance are refused.
        restore = Completable.fromAction { backupRepo.performRestore(filePath) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::stop) { stop() }
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY
    }

    private fun stop() {
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        restore?.dispose()
        super.onDestroy()
    }
}
