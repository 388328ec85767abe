/*
 * Accepts an int and ignores it, so invoking it has no effect.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal object NoOpIntConsumer : Function1<Int, Unit> {
  override fun invoke(value: Int) {
  }
}
