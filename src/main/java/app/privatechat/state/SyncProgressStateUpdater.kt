/*
 * Copies the conversation state with its syncing field set to the progress captured at
 * construction. The input must be a MainState.
 */
package app.privatechat.state

import app.conversation.MainState as ConversationState
import app.conversation.copy
import com.soltetix.chating.mi.text.sms.repository.SyncRepository

class SyncProgressStateUpdater(val progress: SyncRepository.SyncProgress) :
  Function1<Any?, ConversationState> {
  override fun invoke(p1: Any?): ConversationState = (p1 as  ConversationState).copy(syncing = progress)
}
