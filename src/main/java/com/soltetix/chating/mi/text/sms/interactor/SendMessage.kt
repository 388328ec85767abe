package com.soltetix.chating.mi.text.sms.interactor

import android.content.Context
import android.provider.Telephony
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Sends a message to the addresses, in the given thread or (threadId 0) in theirs, made if new. */
class SendMessage @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    private val updateBadge: UpdateBadge
) : Interactor<SendMessage.Params>() {

    data class Params(
        val subId: Int,
        val threadId: Long,
        val addresses: List<String>,
        val body: String,
        val attachments: List<Attachment> = listOf(),
        val delay: Int = 0
    )

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .filter { params.addresses.isNotEmpty() }
            .map {
                // A first message to these addresses gets its thread from the phone's store
                params.threadId.takeIf { it != 0L } ?: Telephony.Threads.getOrCreateThreadId(context, params.addresses.toSet())
            }
            .doOnNext { threadId ->
                messageRepo.sendMessage(params.subId, threadId, params.addresses, params.body, params.attachments, params.delay)
            }
            .doOnNext { threadId ->
                conversationRepo.updateConversations(threadId)
                // A reply brings an archived thread back to the inbox
                if (conversationRepo.getConversation(threadId)?.archived == true) {
                    conversationRepo.markUnarchived(threadId)
                }
            }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
