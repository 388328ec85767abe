package providers

import android.content.Context
import com.soltetix.chating.mi.text.sms.manager.NotificationManagerImpl
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * Builds, on each get(), the graph node that code stands for from seven dependencies: 0 the
 * notification manager (context, colours, conversations, prefs, messages, permissions, phone
 * numbers; the colours are not used).
 */
class SevenDependencyProvider(
    private val context: s5.a_2<*>,
    private val colors: s5.a_2<*>,
    private val conversationRepo: s5.a_2<*>,
    private val prefs: s5.a_2<*>,
    private val messageRepo: s5.a_2<*>,
    private val permissions: s5.a_2<*>,
    private val phoneNumberUtils: s5.a_2<*>,
    private val code: Int
) : e5.b_2<Any> {

    override fun get(): Any = when (code) {
        0 -> NotificationManagerImpl(context.get() as Context, conversationRepo.get() as ConversationRepository, prefs.get() as Preferences,
            messageRepo.get() as MessageRepository, permissions.get() as PermissionManager, phoneNumberUtils.get() as PhoneNumberUtils)
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
