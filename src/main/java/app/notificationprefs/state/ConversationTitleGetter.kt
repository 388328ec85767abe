/*
 * Adapts a Conversation into a one-argument function that returns its title as an untyped value.
 */
package app.notificationprefs.state

import com.soltetix.chating.mi.text.sms.model.Conversation

object ConversationTitleGetter : Function1<Conversation, Any?> {
  override fun invoke(conversation: Conversation): Any? = conversation.getTitle()
}
