package app.interactor

import com.soltetix.chating.mi.text.sms.interactor.Interactor

/** Runs a use case as every Interactor runs (off the main thread, errors logged). */
object ConversationMover {
    @JvmStatic
    fun <T> execute(interactor: Interactor<T>, params: T) = interactor.execute(params)
}
