/*
 * Maps a conversation to its id.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Conversation

internal object ConversationIdMapper : Function1<Conversation, Long?> {
  override fun invoke(conversation: Conversation): Long? {
    // An invalid conversation yields null instead of its id being read.
    return conversation.takeIf { it.isValid() }?.id
  }

}
