package sending

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import io.realm.RealmResults

/** Whether a message can be sent, with the conversation and its messages. */
data class SendState(
    val canSend: Boolean = false,
    val conversationInfo: Pair<Conversation, RealmResults<Message>>? = null
)
