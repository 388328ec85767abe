/*
 * Groups small predicates, mappers and ComposeState reducers behind one Lambda class, where the
 * constructor's type picks which of the seven functions invoke applies to its single argument. The
 * companion holds one shared instance for each type from 0 to 6, and only invoke needs to be
 * called.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.model.Recipient
import io.realm.RealmResults
import kotlin.jvm.internal.Lambda

class ComposeStateFunctions(private val type: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val MENU_ID_FILTER = ComposeStateFunctions(0)
        @JvmField val VALID_ID_FILTER = ComposeStateFunctions(1)
        @JvmField val EMPTY_LIST_FILTER = ComposeStateFunctions(2)
        @JvmField val CHIP_ADDRESS_MAPPER = ComposeStateFunctions(3)
        @JvmField val ENABLE_FLAG_UPDATER = ComposeStateFunctions(4)
        @JvmField val DISABLE_FLAG_UPDATER = ComposeStateFunctions(5)
        @JvmField val IS_LOADED_MAPPER = ComposeStateFunctions(6)
    }

    val invoke1: (Int) -> Boolean = { it == R.id.bookmark_messages_menu }
    val invoke2: (Long) -> Boolean = { it != -1L }
    val invoke3: (List<*>) -> Boolean = { it.isEmpty() }
    val invoke4: (List<Recipient>) -> List<String> = { it.map { chip -> chip.address } }
    val invoke5: (ComposeState) -> ComposeState = { it.copy(loading = true) }
    val invoke6: (ComposeState) -> ComposeState = { it.copy(loading = false) }
    val invoke7: (RealmResults<*>) -> Boolean = { it.isLoaded }

    /**
     * invoke casts p1 to the chosen function's input type, so a mismatched argument makes the cast
     * throw; any type not in 0 to 5, not just 6, falls through to the RealmResults loaded check.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> invoke1(p1 as Int)
            1 -> invoke2(p1 as Long)
            2 -> invoke3(p1 as List<*>)
            3 -> invoke4(p1 as List<Recipient>)
            4 -> invoke5(p1 as ComposeState)
            5 -> invoke6(p1 as ComposeState)
            else -> invoke7(p1 as RealmResults<*>)
        }
    }

}
