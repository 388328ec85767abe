/*
 * Predicate passing MMS parts that are neither image nor video, so every part passes exactly one
 * of this and ImageOrVideoFilter.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.model.MmsPart

internal object NeitherImageNorVideoFilter : Function1<MmsPart, Boolean> {
  override fun invoke(part: MmsPart): Boolean {
    return !part.isImage() && !part.isVideo()
  }
}
