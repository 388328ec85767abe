package app.dispatch

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

// Fails the pending update of a message that can no longer be delivered.
val dataStoreUpdateHandler: (StoreMessage, Throwable?) -> Unit = { message, failure ->
    if (message is UpdateMessage) {
        // With no failure given, the pending update still fails with a cancellation, so no
        // awaiting caller is left waiting.
        val cause = failure ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        (message.ack as CompletableDeferred<*>).completeExceptionally(cause)
    }
}
