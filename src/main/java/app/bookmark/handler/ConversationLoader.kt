/*
 * Turns a pair of conversation id and list into an Observable. A positive id loads that one
 * conversation asynchronously. Zero or a negative id instead watches all conversations and waits
 * until they are loaded. It then maps them on an io thread with the captured parent and list, and
 * switches on the main thread to the stream from BookmarkEventHandler.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.data.extensions.asObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import app.functions.TaskFunction
import lambdas.CapturedListFunction

class ConversationLoader(private val parent: ComposeViewModel2) : Lambda<Any?>(1), (Any?) -> Any? {

    val invoke1: (Pair<Long, List<*>>) -> Observable<*> = { data ->
        val id = data.first
        val list = data.second

        val conversationId = if (id <= 0) null else id
        if (conversationId != null) {
            // Only ids above zero reach this lookup: id 42 loads that conversation, while 0 or -1
            // take the all-conversations branch.
            parent.conversationRepo.getConversationAsync(id).asObservable()
        } else {
            val publisher = parent.conversationRepo.getConversations().asObservable()
            ObservableFilter(publisher, FunctionAdapter(6, ComposeStateFunctions.IS_LOADED_MAPPER))
                .observeOn(Schedulers.io())
                .map(TaskFunction<Any>(20, CapturedListFunction(7, parent, list)))
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(TaskFunction<Observable<Any>>(21, BookmarkEventHandler(parent, 13)))
        }
    }

    override fun invoke(p1: Any?): Any? {
        return invoke1(p1 as Pair<Long, List<*>>)
    }

}
