package app.bookmark.handler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import lambdas.CapturedListFunction
import rxutil.FunctionWrapper

class ConversationLoader(private val parent: ComposeViewModel2) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes an (id, list) pair. A positive id loads that single conversation. Zero or a negative
     * id loads all conversations instead.
     */
    val invoke1: (Pair<Long, List<*>>) -> Observable<*> = { data ->
        val id = data.first
        val list = data.second

        val conversationId = if (id <= 0) null else id
        if (conversationId != null) {
            androidx.work.C_2.h(parent.conversationRepository.getConversationAsync(id))
        } else {
            val publisher = androidx.work.C_2.i(parent.conversationRepository.getConversations())
            // Keeps only conversations accepted by IS_LOADED_MAPPER, then maps them with the
            // captured list. The final mapping comes after the main-thread step.
            ObservableFilter(publisher, PredicateWrapper(6, ComposeStateFunctions.IS_LOADED_MAPPER))
                .q(Schedulers.b)
                .n(FunctionWrapper(20, CapturedListFunction(7, parent, list)))
                .q(AndroidSchedulers.mainThread())
                .A(FunctionWrapper(21, ViewModelFunction(parent, 13)))
        }
    }

    override fun invoke(p1: Any?): Any? {
        return invoke1(p1 as Pair<Long, List<*>>)
    }

}
