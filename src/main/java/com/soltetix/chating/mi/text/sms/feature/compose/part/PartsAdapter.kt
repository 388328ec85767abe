/*
 * Shows an MMS message's non-text parts as a list, one row per part. Setting data drops text and
 * SMIL parts and redraws. getItemViewType sorts each remaining part into one of three codes, and
 * onCreateViewHolder and onBindViewHolder read the same codes to pick the row layout and the
 * binder that fills it. Taps from the three binders come out of clicks as one stream of part ids.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.part

import android.view.LayoutInflater
import android.view.ViewGroup
import app.messages.ui.MessageItemHolder
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.data.extensions.isSmil
import com.soltetix.chating.mi.text.sms.data.extensions.isText
import com.soltetix.chating.mi.text.sms.data.extensions.isVCard
import com.soltetix.chating.mi.text.sms.data.extensions.isVideo
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.Observable
import util.ColorScheme

/**
 * An MMS message's parts in its row, each drawn by its binder: pictures and videos by MediaBinder,
 * contact cards by VCardBinder, other files by FileBinder. The text parts are the row's body.
 */
class PartsAdapter(colors: ColorScheme, val fileBinder: FileBinder, val mediaBinder: MediaBinder, val vCardBinder: VCardBinder) :
    RecyclerView.Adapter<MessageItemHolder>() {

    /** A tapped part's id. */
    val clicks: Observable<Long> = Observable.merge(mediaBinder.clicks, vCardBinder.clicks, fileBinder.clicks)

    var data: List<MmsPart> = listOf()
        set(value) {
            // Parts [text, image, vcard, pdf] keep [image, vcard, pdf], so positions here are not
            // the message's own part positions.
            field = value.filter { !it.isText() && !it.isSmil() }
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    /**
     * Codes are 0 for media, 1 for a contact card and 2 for anything else; they must match the
     * branches in onCreateViewHolder and onBindViewHolder. The image and video test runs first, so
     * it decides any part that would also pass the vCard test.
     */
    override fun getItemViewType(position: Int) = data[position].let { part ->
        when {
            part.isImage() || part.isVideo() -> 0
            part.isVCard() -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val layout = when (viewType) {
            0 -> R.layout.mms_preview_list_item
            1 -> R.layout.mms_vcard_list_item
            else -> R.layout.mms_file_list_item
        }
        return MessageItemHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> mediaBinder.bind(holder.itemView, data[position])
            1 -> vCardBinder.bind(holder.itemView, data[position])
            else -> fileBinder.bind(holder.itemView, data[position])
        }
    }
}
