/*
 * Pushes each conversation it receives into the given subject, so that subject's subscribers
 * receive it.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Conversation
import io.reactivex.subjects.Subject

internal class BookmarkSubjectOnNext(private val subject: Subject<Conversation>) : Function1<Conversation, Unit> {
  override fun invoke(conversation: Conversation) {
    subject.onNext(conversation)
  }

}
