package com.soltetix.chating.mi.text.sms.feature.compose.part

import android.content.Context
import android.view.View
import app.listeners.ClickListener
import com.soltetix.chating.mi.text.sms.databinding.MmsFileListItemBinding
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import util.ColorScheme

/**
 * A message part that is neither media nor a contact card (mms_file_list_item); a tap on it
 * emits the part's id on clicks.
 */
class FileBinder(val colors: ColorScheme, val context: Context) {

    val clicks: Subject<Long> = PublishSubject.create()

    /** The file's name (its type when it has none). */
    fun bind(view: View, part: MmsPart) {
        MmsFileListItemBinding.bind(view).filename.text = part.name ?: part.type
        view.setOnClickListener(ClickListener(9, this, part))
    }

    companion object {
        @JvmStatic
        fun onPartClick(binder: FileBinder, part: MmsPart, view: View) {
            binder.clicks.onNext(part.id)
        }

        /** Hands a value of one of this binder's streams to its consumer. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function(value)
        }
    }
}
