/*
 * Applies a caller-supplied reducer to the previous recipient list and returns its output as the
 * next list.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Recipient

internal object BookmarkReducer :
    Function2<List<Recipient>, (List<Recipient>) -> List<Recipient>, List<Recipient>> {
  override fun invoke(previousState: List<Recipient>, reducer: (List<Recipient>) -> List<Recipient>): List<Recipient> {
    // The reducer alone decides the result; nothing else is added here.
    return reducer(previousState)

  }

}
