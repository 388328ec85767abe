package scheduled

import android.content.Context
import androidx.lifecycle.ViewModel
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository

/**
 * The scheduled messages screen's view model (PrivateChatDependencyFactory kind 1, registered by
 * ScheduledActivityInjector): the messages kept until their date, one sent now, one deleted.
 */
class ScheduledViewModel(
    val context: Context,
    val navigator: ActivityNavigator,
    val scheduledMessageRepo: ScheduledMessageRepository,
    val sendScheduledMessage: SendScheduledMessage
) : ViewModel() {

    val scheduledMessages = scheduledMessageRepo.getScheduledMessages()

    fun sendNow(id: Long) = sendScheduledMessage.execute(id)

    fun delete(id: Long) = scheduledMessageRepo.deleteScheduledMessage(id)
}
