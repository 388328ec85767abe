/*
 * Maps a thread id to a stream of its conversation, querying the view model's conversation
 * repository for real ids.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.data.extensions.asObservable

import com.soltetix.chating.mi.text.sms.model.Conversation

import io.reactivex.Observable
import io.reactivex.ObservableSource

class ConversationLoaderFunction(
    private val model: ComposeViewModel,
) : Function1<Long, ObservableSource<out Conversation>> {
    override fun invoke(actualThreadId: Long): ObservableSource<out Conversation> =
        if (actualThreadId == 0L)
            Observable.just(
                Conversation(0L),
            )
        else model.conversationRepo.getConversationAsync(actualThreadId).asObservable()
}
