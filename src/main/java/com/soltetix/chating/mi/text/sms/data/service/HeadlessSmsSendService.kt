/*
 * Handles the phone app's respond-via-message intent by sending the intent's text to the addresses
 * in its data uri. onCreate must inject the repository and the send interactor before
 * onHandleIntent runs, which IntentService does on a worker thread.
 */
package com.soltetix.chating.mi.text.sms.data.service

import android.app.IntentService
import android.content.Intent
import android.telephony.TelephonyManager
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/** RESPOND_VIA_MESSAGE: the phone app sends a text to a caller without opening this app. */
class HeadlessSmsSendService : IntentService("HeadlessSmsSendService") {

    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var sendMessage: SendMessage

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action != TelephonyManager.ACTION_RESPOND_VIA_MESSAGE) return

        // A missing or blank text sends nothing, and a missing data uri also ends the handling;
        // for data "smsto:123; 456" the addresses become "123" and "456".
        intent.extras?.getString(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() }?.let { body ->
            // smsto:/sms: uris hold one or more addresses split by , or ;
            val addresses = intent.data?.schemeSpecificPart?.split(',', ';')?.map { it.trim() }?.filter { it.isNotEmpty() }
                ?: return
            // When no conversation is found or created, thread id 0 is passed on.
            val threadId = conversationRepo.getOrCreateConversation(addresses)?.id ?: 0
            sendMessage.execute(SendMessage.Params(-1, threadId, addresses, body))
        }
    }
}
