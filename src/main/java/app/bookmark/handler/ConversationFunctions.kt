/*
 * Collects thirty single-argument functions over menus, conversations, messages, MMS parts,
 * strings and ComposeState, each selected by the constructor's type and exposed as a shared
 * companion instance. The untyped invoke casts the argument and either reads a property directly
 * or delegates to a typed overload, and several types reuse the same overload through a different
 * branch. Types 0, 1, 24 and 26 only cast and return Unit, acting as consumers that do nothing
 * with their value.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.R

import android.view.Menu
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.data.extensions.asObservable
import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import io.realm.RealmResults
import kotlin.jvm.internal.Lambda

class ConversationFunctions(private val type: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val MENU_CREATED_HANDLER = ConversationFunctions(0)
        @JvmField val ERROR_HANDLER = ConversationFunctions(1)
        @JvmField val CONVERSATION_ID_MAPPER = ConversationFunctions(2)
        @JvmField val MESSAGES_PUBLISHER = ConversationFunctions(3)
        @JvmField val CONVERSATION_TITLE = ConversationFunctions(4)
        @JvmField val CONVERSATION_LOADED = ConversationFunctions(5)
        @JvmField val HAS_ERROR_STATE = ConversationFunctions(6)
        @JvmField val CONVERSATION_ID_MAPPER_ALT = ConversationFunctions(7)
        @JvmField val MESSAGES_PUBLISHER_ALT = ConversationFunctions(8)
        @JvmField val SEARCH_QUERY = ConversationFunctions(9)
        @JvmField val EMPTY_STRING_CHECK = ConversationFunctions(10)
        @JvmField val MESSAGES_LOADED = ConversationFunctions(11)
        @JvmField val MESSAGES_REALM_STATE = ConversationFunctions(12)
        @JvmField val CONVERSATION_VALID = ConversationFunctions(13)
        @JvmField val EDITING_MODE = ConversationFunctions(14)
        @JvmField val NOT_EDITING_MODE = ConversationFunctions(15)
        @JvmField val THEME_KEY_FILTER = ConversationFunctions(16)
        @JvmField val FAILED_MESSAGE_FILTER = ConversationFunctions(17)
        @JvmField val MEDIA_PART_FILTER = ConversationFunctions(18)
        @JvmField val MENU_ITEM_FILTER = ConversationFunctions(19)
        @JvmField val NON_MEDIA_PART_FILTER = ConversationFunctions(20)
        @JvmField val SELECTION_SIZE = ConversationFunctions(21)
        @JvmField val CONVERSATION_VALID_ID = ConversationFunctions(22)
        @JvmField val CONVERSATION_DRAFT = ConversationFunctions(23)
        @JvmField val UNIT_STRING_HANDLER = ConversationFunctions(24)
        @JvmField val HOME_MENU_FILTER = ConversationFunctions(25)
        @JvmField val MENU_ACTION_HANDLER = ConversationFunctions(26)
        @JvmField val HAS_ERROR_STATE_ALT = ConversationFunctions(27)
        @JvmField val MENU_ITEM_FILTER_2 = ConversationFunctions(28)
        @JvmField val MENU_ITEM_FILTER_3 = ConversationFunctions(29)
    }

    /**
     * Both type 6 and type 27 reach this overload, and every branch marks the state as having an
     * error.
     */
    fun invoke(p1: ComposeState): ComposeState {
        return when (type) {
            6 -> p1.copy(hasError = true)
            else -> p1.copy(hasError = true)
        }
    }

    /**
     * Type 18 keeps image or video parts; type 20, the else branch, keeps all other parts, so the
     * two filters split any part list into complementary sets.
     */
    fun invoke(p1: MmsPart): Boolean {
        return when (type) {
            18 -> p1.isImage() || p1.isVideo()
            else -> !p1.isImage() && !p1.isVideo()
        }
    }

    /**
     * Matches a clicked menu item id: 19 checks delete, 25 home, 28 star, and 29 or any other type
     * un_star.
     */
    fun invoke(p1: Int): Boolean {
        return when (type) {
            19 -> p1 == R.id.delete
            25 -> p1 == android.R.id.home
            28 -> p1 == R.id.star
            else -> p1 == R.id.un_star
        }
    }

    /**
     * Type 10 tests for an empty string, type 16 for one containing "theme"; for example
     * "theme_42" passes type 16 but not type 10.
     */
    fun invoke(p1: String): Boolean {
        return when (type) {
            10 -> p1.isEmpty()
            else -> p1.contains("theme")
        }
    }

    /**
     * Types 2 and 7 return the id even for an invalidated conversation, while type 22 uses the
     * guarded branch and yields null instead.
     */
    fun invoke(p1: Conversation): Long? {
        return when (type) {
            2 -> p1.id
            7 -> p1.id
            // Only a still valid conversation yields its id
            else -> p1.takeIf { it.isValid }?.id
        }
    }

    /**
     * Each branch casts p1 before use, so an argument of the wrong type throws, while the nullable
     * casts in types 1 and 24 also accept null. The final else serves type 29 and any type outside
     * 0 to 28, all falling back to the un_star check.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                p1 as Menu
                Unit
            }
            1 -> {
                p1 as Throwable?
                Unit
            }
            2 -> invoke(p1 as Conversation)
            // Types 3 and 8 behave identically: both turn Realm results into an Observable.
            3 -> (p1 as RealmResults<*>).asObservable()
            4 -> (p1 as Conversation).title
            5 -> (p1 as Conversation).isLoaded
            6 -> invoke(p1 as ComposeState)
            7 -> invoke(p1 as Conversation)
            8 -> (p1 as RealmResults<*>).asObservable()
            9 -> (p1 as ComposeState).query
            10 -> invoke(p1 as String)
            11 -> (p1 as RealmResults<*>).isLoaded
            // Unlike type 11, type 12 asks the underlying OsResults directly whether it is loaded.
            12 -> (p1 as RealmResults<*>).osResults.isLoaded()
            13 -> (p1 as Conversation).isValid
            14 -> (p1 as ComposeState).editingMode
            15 -> !(p1 as ComposeState).editingMode
            16 -> invoke(p1 as String)
            17 -> (p1 as Message).isFailedMessage()
            18 -> invoke(p1 as MmsPart)
            19 -> invoke(p1 as Int)
            20 -> invoke(p1 as MmsPart)
            21 -> (p1 as List<*>).size
            22 -> invoke(p1 as Conversation)
            23 -> (p1 as Conversation).draft
            24 -> {
                p1 as String?
                Unit
            }
            25 -> invoke(p1 as Int)
            26 -> {
                p1 as Int
                Unit
            }
            27 -> invoke(p1 as ComposeState)
            28 -> invoke(p1 as Int)
            else -> invoke(p1 as Int)
        }
    }

}
