package com.soltetix.chating.mi.text.sms.feature.compose

import io.realm.B0_2

class GetOrCreateConversationFunction(
    private val model: ComposeViewModel,
    private val addresses: List<String>,
) : Function1<B0_2, Long> {
    /**
     * The argument is ignored; a null conversation yields 0L, the "no thread" id.
     */
    override fun invoke(it: B0_2): Long {
        val conversation = model.conversationRepo.getOrCreateConversation(addresses)
        return conversation?.id ?: 0L
    }
}
