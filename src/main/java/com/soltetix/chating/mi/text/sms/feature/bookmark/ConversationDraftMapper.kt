/*
 * Maps a conversation to its draft text, which may be null.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Conversation

internal object ConversationDraftMapper : Function1<Conversation, String?> {
  override fun invoke(conversation: Conversation): String? {
    return conversation.draft
  }
}
