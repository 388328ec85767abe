package app.interactor

import com.soltetix.chating.mi.text.sms.interactor.Interactor
import io.reactivex.Flowable

/**
 * A use case whose work is the Flowable built from its parameters; execute runs it as every
 * Interactor does (off the main thread, errors logged).
 */
abstract class ConversationMover : Interactor<Any?>() {

    abstract fun buildFlowable(params: Any?): Flowable<*>

    override fun buildObservable(params: Any?): Flowable<*> = buildFlowable(params)

    companion object {
        @JvmStatic
        fun <T> execute(interactor: Interactor<T>, params: T) = interactor.execute(params)
    }
}
