/*
 * Wraps OnBackPressedDispatcher.updateEnabledCallbacks as a bound no-argument function, so
 * invoking it calls that method on the dispatcher given as the receiver.
 */
package androidx.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class D_2(dispatcher: OnBackPressedDispatcher, val l: Int) : FunctionReferenceImpl(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0), Function0<Unit> {
    override fun invoke() {
        // All four branches make the same call, so the value of l has no effect on the result.
        when(l) {
            0 -> {
                when(l) {
                    0 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                    else -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                }
            }
            else -> {
                when(l) {
                    0 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                    else -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                }
            }
        }
    }
}
