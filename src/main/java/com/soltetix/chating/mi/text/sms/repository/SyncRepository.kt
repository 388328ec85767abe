package com.soltetix.chating.mi.text.sms.repository

import android.net.Uri
import com.soltetix.chating.mi.text.sms.model.Message
import io.reactivex.Observable

/** Copies the phone's SMS/MMS store (and its contacts) into Realm. */
interface SyncRepository {

    sealed class SyncProgress {
        object Idle : SyncProgress()
        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }

    val syncProgress: Observable<SyncProgress>

    /** Replaces what Realm holds with every thread and message of the phone, keeping the app's own flags. */
    fun syncMessages()

    /** Copies one message of the phone's store (by its content URI) and returns it. */
    fun syncMessage(uri: Uri): Message?

    fun syncContacts()

    /** Refreshes the contact of the recipients with this address; false when nothing changed. */
    fun syncContact(address: String): Boolean
}
