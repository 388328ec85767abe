/*
 * performBackup reads the SMS provider into BackupMessage rows and writes them with Gson.
 * getBackups lists the folder's readable files, and performRestore inserts rows and then calls
 * SyncRepository.syncMessages. Backup and restore each publish their current stage to their own
 * BehaviorSubject, which replays the latest stage to new subscribers. stopRestore sets a volatile
 * flag that the restore loop checks before each message. Both long operations run on the caller's
 * thread.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Telephony.Sms
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.soltetix.chating.mi.text.sms.model.BackupFile
import com.soltetix.chating.mi.text.sms.repository.BackupRepository
import com.soltetix.chating.mi.text.sms.repository.BackupRepository.Progress
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Backups are JSON files (BackupData) in the app's "Backups" folder holding the phone's SMS. A
 * restore writes back each message the phone doesn't hold yet, then syncs.
 */
class BackupRepositoryImpl(
    private val context: Context,
    private val gson: Gson,
    private val syncRepo: SyncRepository
) : BackupRepository {

    /**
     * Gson writes one SMS row from these fields. The field names are the JSON keys, so renaming
     * one changes the file format.
     */
    class BackupMessage(
        val type: Int, val address: String, val date: Long, val dateSent: Long, val read: Boolean,
        val status: Int, val body: String, val locked: Boolean, val subId: Int
    )

    /**
     * messageCount is written as messages.size, and it is the count that getBackups reports for
     * each file.
     */
    class BackupData(val messageCount: Int, val messages: List<BackupMessage>)

    /**
     * Starts at Idle so a subscriber sees a state at once, and each completed run ends back at
     * Idle.
     */
    private val backupProgress = BehaviorSubject.createDefault<Progress>(Progress.Idle())
    private val restoreProgress = BehaviorSubject.createDefault<Progress>(Progress.Idle())
    /**
     * Volatile so that a write made from another thread is seen by the restore loop.
     */
    @Volatile private var stopRestore = false

    /**
     * Falls back to internal storage when getExternalFilesDir returns null, so the folder can
     * differ between calls.
     */
    private val folder: File get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")

    override fun performBackup() {
        backupProgress.onNext(Progress.Parsing())
        val messages = mutableListOf<BackupMessage>()
        // Without READ_SMS the query is skipped, yet an empty backup with messageCount 0 is still
        // written.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
            // Sorted oldest first, so the JSON keeps date order. A null cursor also leads to an
            // empty backup.
            context.contentResolver.query(Sms.CONTENT_URI, null, null, null, "${Sms.DATE} ASC")?.use { c ->
                fun long(column: String) = c.getColumnIndex(column).takeIf { it >= 0 && !c.isNull(it) }?.let(c::getLong) ?: 0L
                // long() gives 0 for an absent or NULL column and text() gives an empty string, so
                // a provider lacking a column still yields a row.
                fun text(column: String) = c.getColumnIndex(column).takeIf { it >= 0 }?.let(c::getString).orEmpty()
                while (c.moveToNext()) {
                    // READ and LOCKED become true only for exactly 1, and a missing
                    // SUBSCRIPTION_ID column gives -1.
                    messages.add(BackupMessage(long(Sms.TYPE).toInt(), text(Sms.ADDRESS), long(Sms.DATE), long(Sms.DATE_SENT),
                            long(Sms.READ) == 1L, long(Sms.STATUS).toInt(), text(Sms.BODY), long(Sms.LOCKED) == 1L,
                            c.getColumnIndex(Sms.SUBSCRIPTION_ID).takeIf { it >= 0 }?.let(c::getInt) ?: -1))
                    // Posted for each row, e.g. Running(250, 3) after the third of 250 rows,
                    // c.count being the total.
                    backupProgress.onNext(Progress.Running(c.count, messages.size))
                }
            }
        }
        backupProgress.onNext(Progress.Saving())
        folder.mkdirs()
        // The name carries the local time to the second, and writeText replaces any existing file
        // of the same name.
        val name = "backup-${SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())}.json"
        File(folder, name).writeText(gson.toJson(BackupData(messages.size, messages)))
        // Finished is followed at once by Idle, so a later subscriber to the BehaviorSubject sees
        // only Idle.
        backupProgress.onNext(Progress.Finished())
        backupProgress.onNext(Progress.Idle())
    }

    override fun getBackupProgress(): Observable<Progress> = backupProgress

    /**
     * fromCallable defers the work, so the folder is read when the Observable is subscribed, not
     * when getBackups is called.
     */
    override fun getBackups(): Observable<List<BackupFile>> = Observable.fromCallable {
        (folder.listFiles() ?: emptyArray())
                .filter { it.name.endsWith(".json") }
                .mapNotNull { file ->
                    val data = try {
                        // A file that fails to read or parse is skipped rather than failing the
                        // list. Gson returns null for empty content, and mapNotNull drops that
                        // too.
                        gson.fromJson(file.readText(), BackupData::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    // date is the file's modification time, and it is what the list is sorted on,
                    // newest first.
                    data?.let { BackupFile(file.path, file.lastModified(), it.messageCount, file.length()) }
                }
                .sortedByDescending { it.date }
    }

    override fun performRestore(filePath: String) {
        // Cleared first so that a stop from an earlier restore does not end this one.
        stopRestore = false
        restoreProgress.onNext(Progress.Parsing())
        // An unreadable or malformed file throws here, before any insert.
        val data = gson.fromJson(File(filePath).readText(), BackupData::class.java)
        // After a stop, each remaining message is skipped along with its progress update, but the
        // loop still runs to the end and the sync below still happens.
        data.messages.forEachIndexed { index, message ->
            if (stopRestore) return@forEachIndexed
            // A message counts as present only when address, date, body and type all match
            // exactly. A null cursor counts as absent, so the row is inserted.
            val exists = context.contentResolver.query(Sms.CONTENT_URI, arrayOf(Sms._ID),
                    "${Sms.ADDRESS} = ? AND ${Sms.DATE} = ? AND ${Sms.BODY} = ? AND ${Sms.TYPE} = ?",
                    arrayOf(message.address, message.date.toString(), message.body, message.type.toString()), null)
                    ?.use { it.count > 0 } ?: false
            if (!exists) {
                context.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
                    put(Sms.TYPE, message.type)
                    put(Sms.ADDRESS, message.address)
                    put(Sms.DATE, message.date)
                    put(Sms.DATE_SENT, message.dateSent)
                    put(Sms.READ, message.read)
                    // Restored rows are always marked seen, whatever their read flag, so an unread
                    // backup message comes back unread but seen.
                    put(Sms.SEEN, 1)
                    put(Sms.STATUS, message.status)
                    put(Sms.BODY, message.body)
                    put(Sms.LOCKED, message.locked)
                    put(Sms.SUBSCRIPTION_ID, message.subId)
                })
            }
            // Also posted for rows that already existed, so the count reaches the total, e.g.
            // Running(120, 120).
            restoreProgress.onNext(Progress.Running(data.messages.size, index + 1))
        }
        restoreProgress.onNext(Progress.Syncing())
        // Runs after the inserts so the app's own store picks up the restored rows.
        syncRepo.syncMessages()
        restoreProgress.onNext(Progress.Finished())
        restoreProgress.onNext(Progress.Idle())
    }

    override fun stopRestore() {
        stopRestore = true
    }

    override fun getRestoreProgress(): Observable<Progress> = restoreProgress
}
