package app.dispatch

import androidx.work.impl.utils.futures.SettableFuture

/** A coroutine job's result as a future: DispatchLambda's last kind completes it when the job ends. */
class JobResultFuture {
    @JvmField
    val future: SettableFuture<Any?> = SettableFuture.create()
}
