/*
 * Asks the view to scroll to the message with the given id.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal class ScrollToMessageHandler(private val view: ComposeBookmarkView) : Function1<Long, Unit> {
  override fun invoke(messageId: Long) {
    view.scrollToMessage(messageId)
  }
}
