package files

import android.content.DialogInterface
import app.conversation2.AdapterHost
import app.messages.ui.BaseActivity
import com.bluelinelabs.conductor.Controller

/**
 * The delete confirmation's positive button on the conversation-info screen (SwitchingCallback kind 7
 * builds it with kind 1, the one kind any file names): the controller's thread is deleted and the screen closes.
 */
class FileService(private val controller: Controller, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val host = controller as AdapterHost
        val activity = host.activity as BaseActivity
        activity.conversationRepo.deleteConversations(host.threadId)
        activity.finish()
    }
}
