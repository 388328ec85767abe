package com.soltetix.chating.mi.text.sms.feature.compose.part

import android.content.Context
import android.view.View
import app.listeners.ClickListener
import com.soltetix.chating.mi.text.sms.databinding.MmsVcardListItemBinding
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import util.ColorScheme

/**
 * A message's contact card part (mms_vcard_list_item); a tap on it emits the part's id on clicks.
 */
class VCardBinder(val colors: ColorScheme, val context: Context) {

    val clicks: Subject<Long> = PublishSubject.create()

    /** The card's contact, named by its FN line. */
    fun bind(view: View, part: MmsPart) {
        val card = runCatching { context.contentResolver.openInputStream(part.getUri())?.use { it.reader().readText() } }.getOrNull()
        MmsVcardListItemBinding.bind(view).name.text = card?.lineSequence()?.firstOrNull { it.startsWith("FN") }?.substringAfter(':')
        view.setOnClickListener(ClickListener(11, this, part))
    }

    companion object {
        @JvmStatic
        fun onPartClick(binder: VCardBinder, part: MmsPart, view: View) {
            binder.clicks.onNext(part.id)
        }

        /** Hands a value of one of this binder's streams to its consumer. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function(value)
        }
    }
}
