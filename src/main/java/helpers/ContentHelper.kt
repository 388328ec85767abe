package helpers

import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManagerImpl

/** The graph's provider of the active-conversation manager (MyApplication scopes it once). */
class ContentHelper private constructor() : dagger.internal.Factory<ActiveConversationManager> {

    override fun get(): ActiveConversationManager = ActiveConversationManagerImpl()

    companion object {
        @JvmField
        val instance = ContentHelper()
    }
}
