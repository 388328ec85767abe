/*
 * Accepts a nullable draft string and discards it with no effect.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal object EmptyStringConsumer : Function1<String?, Unit> {
  override fun invoke(draft: String?) {
  }
}
