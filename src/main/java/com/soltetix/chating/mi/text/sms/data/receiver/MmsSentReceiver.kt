package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.klinker.android.send_message.MmsSentReceiver as LibraryMmsSentReceiver
import com.soltetix.chating.mi.text.sms.interactor.SyncMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The MMS library sent an MMS and updated it in the phone's store: copy its new state. */
class MmsSentReceiver : LibraryMmsSentReceiver() {

    @Inject lateinit var syncMessage: SyncMessage

    override fun onMessageStatusUpdated(context: Context, intent: Intent, resultCode: Int) {
        AndroidInjection.inject(this, context)

        intent.getStringExtra(EXTRA_CONTENT_URI)?.let { uri ->
            val pendingResult = goAsync()
            syncMessage.execute(Uri.parse(uri)) { pendingResult.finish() }
        }
    }
}
