/*
 * Ignores the incoming Realm result and resolves the fixed address list to a conversation id.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import io.realm.RealmResults

class GetOrCreateConversationFunction(
    private val model: ComposeViewModel,
    private val addresses: List<String>,
) : Function1<RealmResults<*>, Long> {
    override fun invoke(it: RealmResults<*>): Long {
        val conversation = model.conversationRepo.getOrCreateConversation(addresses)
        // A null conversation yields 0, which ConversationLoaderFunction turns into an id-0
        // conversation.
        return conversation?.id ?: 0L
    }
}
