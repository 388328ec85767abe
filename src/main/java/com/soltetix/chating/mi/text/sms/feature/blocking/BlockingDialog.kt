/*
 * Builds the confirmation dialog for blocking or unblocking the people in a set of conversations.
 * On confirmation, it applies the change through the blocking manager and marks the threads. The
 * conversations arrive as thread ids, are looked up in the repository and are flattened to unique
 * recipient addresses, which the dialog message lists.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import blocking.BlockingManager
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.interactor.MarkBlocked
import com.soltetix.chating.mi.text.sms.interactor.MarkUnblocked
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import prefs.Preferences

/**
 * Asks whether to block (or unblock) the senders of the given conversations, then does it with the
 * blocking client chosen in the settings and marks the conversations.
 */
class BlockingDialog(
    private val blockingManager: BlockingManager,
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val markBlocked: MarkBlocked,
    private val markUnblocked: MarkUnblocked
) {

    fun show(activity: Activity, conversations: List<*>, block: Boolean) {
        // Each element must be a Number, or the cast throws ClassCastException; for example, Int 7
        // becomes 7L.
        val threadIds = conversations.map { (it as Number).toLong() }
        // Ids with no conversation are dropped, and an address shared by several threads appears
        // once: threads 1 [A, B] and 2 [B] give A, B.
        val addresses = threadIds.mapNotNull { conversationRepo.getConversation(it) }
            .flatMap { conversation -> conversation.recipients.map { it.address } }
            .distinct()
        // With no addresses there is no dialog and no change.
        if (addresses.isEmpty()) return

        AlertDialog.Builder(activity)
            .setTitle(if (block) R.string.blocking_dialog_block else R.string.blocking_dialog_unblock)
            .setMessage(context.getString(R.string.blocking_dialog_message, addresses.joinToString(", ")))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(if (block) R.string.blocking_dialog_block else R.string.blocking_dialog_unblock) { _, _ ->
                if (block) {
                    blockingManager.block(addresses)
                    // Marking uses every given thread id, even those the lookup dropped, along
                    // with the chosen manager's index.
                    markBlocked.execute(MarkBlocked.Params(threadIds, prefs.blockingManager.get(), null))
                } else {
                    blockingManager.unblock(addresses)
                    markUnblocked.execute(threadIds)
                }
            }
            .show()
    }
}
