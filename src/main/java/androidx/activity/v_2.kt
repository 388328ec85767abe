/*
 * Runs on a back event. With l of 0, c becomes the last entry of b whose a is true, or null if
 * there is none. Other values of l discard that lookup.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class v_2(owner: OnBackPressedDispatcher, val l: Int) : Lambda<Unit>(1), Function1<BackEventCompat, Unit> {
    val m = owner
    fun a(backEvent: BackEventCompat) {
        when(l) {
            0 -> {
                m.c = m.b.lastOrNull { it.a }
            }
            else -> {
                m.b.lastOrNull { it.a }
            }
        }
    }

    override fun invoke(backEvent: BackEventCompat) {
        return when(l) {
            0 -> a(backEvent)
            else -> a(backEvent)
        }
    }
}
