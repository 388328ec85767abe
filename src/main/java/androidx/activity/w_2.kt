/*
 * Runs a no-argument action on the dispatcher. An l of 1 clears c to null after a discarded lookup
 * in b, and every other value of l calls a().
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class w_2(owner: OnBackPressedDispatcher, val l: Int) : Lambda<Unit>(0), Function0<Unit> {
    val m = owner
    override fun invoke() {
        return when(l) {
          0 -> invoke_2()
          1 -> invoke_2()
          else -> invoke_2()
        }
    }

    fun invoke_2() {
        when(l) {
            0 -> {
                m.a()
            }
            1 -> {
                m.b.lastOrNull { it.a }
                m.c = null
            }
            else -> {
                m.a()
            }
        }
    }
}
