package dialoglisteners

import android.content.DialogInterface
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity

/**
 * A dialog button's action; kind 3 is the main screen's delete confirmation: the conversations are
 * deleted and the selection cleared.
 */
class DialogClickListener(val kind: Int, val activity: MainActivity, val argument: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        @Suppress("UNCHECKED_CAST")
        (activity.drawerLazy.value as app.conversation.ConversationViewModel).deleteConversations.execute(argument as List<Long>)
        activity.clearSelection()
    }
}
