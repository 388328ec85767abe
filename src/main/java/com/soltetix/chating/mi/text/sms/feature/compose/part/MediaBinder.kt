package com.soltetix.chating.mi.text.sms.feature.compose.part

import android.content.Context
import android.view.View
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import util.ColorScheme

/**
 * A message's image or video part (mms_preview_list_item); a tap on it emits the part's id on
 * clicks.
 */
class MediaBinder(val colors: ColorScheme, val context: Context) {

    val clicks: Subject<Long> = PublishSubject.create()

    companion object {
        @JvmStatic
        fun onPartClick(binder: MediaBinder, part: MmsPart, view: View) {
            binder.clicks.onNext(part.id)
        }
    }
}
