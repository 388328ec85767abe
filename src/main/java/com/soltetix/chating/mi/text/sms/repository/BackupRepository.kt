package com.soltetix.chating.mi.text.sms.repository

import com.soltetix.chating.mi.text.sms.model.BackupFile
import io.reactivex.Observable

/** Writes the phone's messages to a backup file and restores them from one. */
interface BackupRepository {

    sealed class Progress(val running: Boolean = false, val indeterminate: Boolean = true) {
        class Idle : Progress()
        class Parsing : Progress(true)
        class Running(val max: Int = 0, val count: Int = 0) : Progress(true, false)
        class Saving : Progress(true)
        class Syncing : Progress(true)
        class Finished : Progress(true, false)
    }

    fun performBackup()

    fun getBackupProgress(): Observable<Progress>

    /** The backups in the backup folder, newest first. */
    fun getBackups(): Observable<List<BackupFile>>

    fun performRestore(filePath: String)

    fun stopRestore()

    fun getRestoreProgress(): Observable<Progress>
}
