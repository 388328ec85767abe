/*
 * Resolves a thread id and address list to a stream of the matching conversation. A positive id is
 * loaded straight from the repository. Otherwise the stream waits for the conversation list to
 * load, turns the addresses into an id on the io scheduler, returns to the main thread and hands
 * that id to ConversationLoaderFunction.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.data.extensions.asObservable

import com.soltetix.chating.mi.text.sms.model.Conversation

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectedConversationFunction(
    private val model: ComposeViewModel,
) : Function1<Pair<Long, List<String>>, ObservableSource<out Conversation>> {
    override fun invoke(pair: Pair<Long, List<String>>): ObservableSource<out Conversation> =
        pair.let { (threadId, addresses) ->
            if (threadId > 0) model.conversationRepo.getConversationAsync(threadId).asObservable()
            else {
                // Without a thread id, look up or create the conversation for the selected addresses
                model.conversationRepo.getConversations().asObservable()
                    .filter(ConversationValidFilter::invoke)
                    .observeOn(Schedulers.io())
                    .map(GetOrCreateConversationFunction(model, addresses)::invoke)
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(ConversationLoaderFunction(model)::invoke)
            }
        }
}
