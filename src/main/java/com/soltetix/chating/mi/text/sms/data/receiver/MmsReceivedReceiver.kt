/*
 * Extends the library's MMS-received receiver. After a download it injects itself and passes the
 * message's uri to ReceiveMms. On failure it only logs the error text the library gives.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.Context
import android.net.Uri
import android.util.Log
import com.klinker.android.send_message.MmsReceivedReceiver as LibraryMmsReceivedReceiver
import com.soltetix.chating.mi.text.sms.interactor.ReceiveMms
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The MMS library has downloaded an MMS into the phone's store at messageUri. */
class MmsReceivedReceiver : LibraryMmsReceivedReceiver() {

    @Inject lateinit var receiveMms: ReceiveMms

    override fun onMessageReceived(context: Context, messageUri: Uri?) {
        AndroidInjection.inject(this, context)
        // A null uri is skipped, and ReceiveMms is not called.
        messageUri?.let(receiveMms::execute)
    }

    override fun onError(context: Context, error: String?) {
        Log.w("MmsReceivedReceiver", "MMS download failed: $error")
    }
}
