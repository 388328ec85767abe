/*
 * Takes each sync progress value and pushes it into the conversation state through a
 * SyncProgressStateUpdater.
 */
package app.privatechat.state

import app.conversation.ConversationViewModel
import com.soltetix.chating.mi.text.sms.repository.SyncRepository

class SyncProgressHandler(val model: ConversationViewModel) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    model.newState(SyncProgressStateUpdater(p1 as SyncRepository.SyncProgress))
  }
}
