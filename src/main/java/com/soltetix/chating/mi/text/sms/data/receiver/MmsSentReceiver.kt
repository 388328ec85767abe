package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony.Mms
import com.klinker.android.send_message.MmsSentReceiver as LibraryMmsSentReceiver
import com.soltetix.chating.mi.text.sms.interactor.SyncMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The MMS library sent an MMS and updated it in the phone's store: copy its new state. */
class MmsSentReceiver : LibraryMmsSentReceiver() {

    @Inject lateinit var syncMessage: SyncMessage

    /** On the library's own thread, once onReceive has returned: the library moves it out of the outbox first. */
    override fun updateInInternalDatabase(context: Context, intent: Intent, resultCode: Int) {
        super.updateInInternalDatabase(context, intent, resultCode)
        AndroidInjection.inject(this, context)

        // The intent names it in the outbox (content://mms/outbox/N), which no longer holds it
        intent.getStringExtra(EXTRA_CONTENT_URI)?.let { uri ->
            syncMessage.execute(ContentUris.withAppendedId(Mms.CONTENT_URI, ContentUris.parseId(Uri.parse(uri))))
        }
    }
}
