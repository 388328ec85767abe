/*
 * Turns a thread id and recipient addresses into a stream of the matching Conversation from the
 * view model's conversation repository. A positive id is looked up directly, while any other id
 * resolves a conversation from the addresses instead, on the io scheduler. Results are delivered
 * on the Android main thread, with an empty placeholder conversation when none can be found or
 * created.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.data.extensions.asObservable
import com.soltetix.chating.mi.text.sms.model.Conversation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private class SelectedConversationLookup(private val viewModel: ComposeBookmarkViewModel) :
    (Pair<Long, List<String>>) -> ObservableSource<out Conversation> {
    override fun invoke(idAndAddresses: Pair<Long, List<String>>): ObservableSource<out Conversation> {
        val threadId = idAndAddresses.first
        val addresses = idAndAddresses.second
        // Zero and negative ids, for example 0 or -1, both take the lookup-by-addresses branch.
        return when (threadId > 0) {
            true -> viewModel.conversationRepo.getConversationAsync(threadId).asObservable()
            // No thread yet: once conversations are loaded, find or create one for the addresses
            false -> viewModel.conversationRepo.getConversations().asObservable()
                .filter { it.isLoaded }
                .observeOn(Schedulers.io())
                .map { viewModel.conversationRepo.getOrCreateConversation(addresses)?.id ?: 0L }
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { id ->
                    if (id == 0L)
                        // An id of 0, which getOrCreateConversation returning null produces, emits
                        // a Conversation(0) placeholder; switchMap drops the previous inner stream
                        // whenever a new id arrives.
                        Observable.just(Conversation(0)) else viewModel.conversationRepo.getConversationAsync(
                        id
                    ).asObservable()
                }
        }
    }
}
