/*
 * Takes a thread id from the broadcast and hands the thread's recipient addresses to the blocking
 * manager. It then marks the thread blocked through an interactor and keeps the broadcast alive
 * until that finishes.
 */
package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import blocking.BlockingManager
import com.soltetix.chating.mi.text.sms.interactor.MarkBlocked
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import prefs.Preferences
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The "Block" action of a message notification: blocks the thread's senders and the thread. */
class BlockThreadReceiver : BroadcastReceiver() {

    @Inject lateinit var blockingClient: BlockingManager
    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var markBlocked: MarkBlocked
    @Inject lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        // The fields are filled here, so none may be read before this call.
        AndroidInjection.inject(this, context)

        val threadId = intent.getLongExtra("threadId", 0)
        // A missing extra gives 0. An id with no conversation ends the receiver with nothing
        // blocked.
        val conversation = conversationRepo.getConversation(threadId) ?: return

        blockingClient.block(conversation.recipients.map { it.address })
        // goAsync keeps the receiver alive after onReceive returns. finish must run once the
        // interactor completes, or the broadcast stays pending.
        val pendingResult = goAsync()
        // The thread goes in as a one-element list, with the blocking manager chosen in
        // preferences.
        markBlocked.execute(MarkBlocked.Params(listOf(threadId), prefs.blockingManager.get(), null)) { pendingResult.finish() }
    }
}
