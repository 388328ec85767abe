package com.soltetix.chating.mi.text.sms.feature.compose.part

import android.content.Context
import android.view.View
import app.listeners.ClickListener
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.databinding.MmsPreviewListItemBinding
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

    /** The picture (a video's first frame where the phone gives one) with the video mark on a video. */
    fun bind(view: View, part: MmsPart) {
        val binding = MmsPreviewListItemBinding.bind(view)
        binding.thumbnailBubble.setImageURI(part.getUri())
        ViewUtils.setVisible(binding.video, part.isVideo())
        view.setOnClickListener(ClickListener(10, this, part))
    }

    companion object {
        @JvmStatic
        fun onPartClick(binder: MediaBinder, part: MmsPart, view: View) {
            binder.clicks.onNext(part.id)
        }
    }
}
