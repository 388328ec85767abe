/*
 * Packs four small functions into one class, selected by the case number that each shared
 * companion instance fixes. Case 0 reads a message's thread id, case 1 negates a Boolean, and
 * cases 2 and 3 compare an id against a resource id.
 */
package gallery

import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.model.Message

class GalleryPredicate(private val case: Int) : (Any?) -> Any {

    /**
     * Only case 2 compares against the denied id; every other case, 0 and 1 included, compares
     * against the settings id.
     */
    fun invoke(itemId: Int): Boolean =
        when (case) {
            2 -> itemId == R.id.storage_denied
            else -> itemId == R.id.storage_settings
        }

    override fun invoke(p1: Any?): Any =
        when (case) {
            0 -> (p1 as Message).threadId
            1 -> !(p1 as Boolean)
            2 -> invoke(p1 as Int)
            else -> invoke(p1 as Int)
        }

    companion object {
        @JvmField
        val THREAD_ID = GalleryPredicate(0)

        @JvmField
        val INVERT = GalleryPredicate(1)

        @JvmField
        val IS_STORAGE_DENIED = GalleryPredicate(2)

        @JvmField
        val IS_STORAGE_SETTINGS = GalleryPredicate(3)
    }
}
