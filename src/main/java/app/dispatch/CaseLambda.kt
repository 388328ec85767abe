/*
 * Packs three captured values and a kind code into one function object that serves as several
 * different callbacks. Kind 1 reads its argument as an Int and sends a SettingsStateUpdate to a
 * SettingsPresenter. Other kinds read it as a Throwable and go through the typed invoke, which
 * either closes an actor's channel and drains it or reports one undelivered element.
 */
package app.dispatch

import app.channels.ChannelMarkers
import app.channels.ClosedResult
import app.channels.MessageChannel
import app.channels.UndeliveredChannel
import app.common.MessageActor
import app.errors.ExceptionHandlers
import app.internal.ArrayHelpers
import app.internal.ElementCallbacks
import app.settings.SettingsPresenter
import app.settings.SettingsStateUpdate
import kotlin.coroutines.CoroutineContext

// Single-argument callback whose behaviour depends on [kind].
class CaseLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 2 and any unlisted kind cast the argument to Throwable? and return Unit
            // after the typed overload runs.
            0 -> { this.invoke(p1 as Throwable?); return Unit }
            1 -> {
                val value = p1 as Int
                // index is the result of ArrayHelpers.indexOf for value in the IntArray held by
                // arg0; arg2 supplies the String array passed along with it.
                val index = ArrayHelpers.indexOf(value, arg0 as IntArray)
                (arg1 as SettingsPresenter).newState(SettingsStateUpdate(index, value, arg2 as Array<String>))
                return Unit
            }
            2 -> { this.invoke(p1 as Throwable?); return Unit }
            else -> { this.invoke(p1 as Throwable?); return Unit }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                (arg0 as (Throwable?) -> Any?).invoke(e)
                val actor = arg1 as MessageActor
                (actor.messageQueue as MessageChannel).close(e)
                // Hand every message still queued to the undelivered-message callback.
                while (true) {
                    var message = (actor.messageQueue as MessageChannel).tryReceive()
                    // A ClosedResult from tryReceive becomes null, so the drain loop stops once
                    // the closed channel has nothing left.
                    if (message is ClosedResult) {
                        message = null
                    }
                    if (message == null) break
                    (arg2 as (Any?, Throwable?) -> Any?).invoke(message, e)
                }
            }
            2 -> {
                // arg0 is the element, and the EMPTY marker means nothing is reported. Otherwise
                // the handler must be set, because a null onUndeliveredElement throws
                // NullPointerException instead of being skipped.
                if (arg0 !== ChannelMarkers.EMPTY) {
                    val handler = (arg1 as UndeliveredChannel).onUndeliveredElement ?: throw NullPointerException()
                    val context = arg2 as CoroutineContext
                    val failure = ElementCallbacks.callUndelivered(handler as (Any?) -> Any?, arg0, null)
                    if (failure != null) {
                        ExceptionHandlers.handle(context, failure)
                    }
                }
            }
            else -> {
                val lambda = arg0 as (Any?) -> Any?
                val context = arg2 as CoroutineContext
                val failure = ElementCallbacks.callUndelivered(lambda, arg1, null)
                if (failure != null) {
                    ExceptionHandlers.handle(context, failure)
                }
            }
        }
    }
}
