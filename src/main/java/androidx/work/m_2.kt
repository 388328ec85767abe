package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

/** A coroutine job's result as a future (l): DispatchLambda kind 1 completes it when the job ends. */
class m_2 {
    @JvmField
    val l: SettableFuture<Any?> = SettableFuture.create()
}
