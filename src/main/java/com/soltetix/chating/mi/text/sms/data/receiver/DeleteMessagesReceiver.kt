/*
 * Reads a thread id and message ids from the intent and deletes those messages through an
 * interactor. The broadcast stays open until the interactor completes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The "Delete" action of a message notification: deletes the messages it shows. */
class DeleteMessagesReceiver : BroadcastReceiver() {

    @Inject lateinit var deleteMessages: DeleteMessages

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        val pendingResult = goAsync()
        val threadId = intent.getLongExtra("threadId", 0)
        // A missing id array passes an empty list instead of failing, and a missing thread id
        // gives 0.
        val messageIds = intent.getLongArrayExtra("messageIds") ?: longArrayOf()
        deleteMessages.execute(DeleteMessages.Params(messageIds.toList(), threadId)) { pendingResult.finish() }
    }
}
