/*
 * Passes each received message to the actor's consumer until the shared counter reaches zero.
 */
package app.dispatch

import app.channels.MessageChannel
import app.common.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Consumes queued messages one at a time until none remain.
@Suppress("UNCHECKED_CAST")
suspend fun retryCollector(actor: MessageActor) {
    val remaining = actor.remainingMessages as AtomicInteger
    // A counter of zero on entry fails with IllegalStateException.
    check(remaining.get() > 0) { "Check failed." }
    while (true) {
        // An inactive job is checked before each receive and throws its cancellation exception.
        val job = (actor.scope as CoroutineScope).coroutineContext[Job]
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        val consumer = actor.consumeMessage as suspend (Any?) -> Any?
        val message = (actor.messageQueue as MessageChannel).receive()
        consumer(message)
        if (remaining.decrementAndGet() == 0) break
    }
}
