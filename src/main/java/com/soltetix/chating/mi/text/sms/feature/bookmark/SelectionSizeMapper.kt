/*
 * Maps a list of selected ids to its size, so an empty list gives 0.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

internal object SelectionSizeMapper : Function1<List<Long>, Int> {
  override fun invoke(selection: List<Long>): Int {
    return selection.size
  }
}
