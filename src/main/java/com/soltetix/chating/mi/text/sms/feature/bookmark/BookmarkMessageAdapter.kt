/*
 * Binds bookmarked messages into list rows and sends row taps out through the clicks subject. For
 * each row, the message's thread is looked up in BookmarkMessageRepository to fill the avatars,
 * title, activated state and timestamp. The body is then built from the SMS body, or from the MMS
 * subject and text parts. A row whose conversation lookup returns null still gets its body text.
 * Exceptions while binding or clicking are only logged, so a failing row may be left partly
 * filled.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.base.QkViewHolder
import util.DateFormatter
import com.soltetix.chating.mi.text.sms.data.extensions.isText
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class BookmarkMessageAdapter
    (
    private val dateFormatter: DateFormatter,
    private val bookmarkMessageRepository: BookmarkMessageRepository
) : MessagesRealmAdapter<Message>() {
    val clicks: Subject<Message> = PublishSubject.create()

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        try {
            val message = getItem(position) ?: return
            // Selection is checked by conversation id, not message id, so every bookmarked message
            // from a selected thread is drawn as activated.
            bookmarkMessageRepository.getConversation(message.threadId)?.let { conversation ->

                holder.containerView.isActivated = isSelected(conversation.id)

                holder.avatars.setRecipients(conversation.recipients)
                // Title collapsing is enabled only for group threads with more than one recipient.
                holder.title.collapseEnabled = conversation.recipients.size > 1
                holder.title.text = conversation.getTitle()
                holder.date.text = dateFormatter.getBookmarkMessageTimestamp(message.date)
            }
            val body = if (message.isSms()) {
                message.body
            } else with(message) {
                val subject = cleansedSubject
                // Only non-blank text parts are kept, one per line; for example, parts "a", " "
                // and "b" give "a\nb".
                val text = parts.filter { it.isText() }.mapNotNull { it.text }
                    .filter { it.isNotBlank() }.joinToString(separator = "\n")
                return@with when {
                    subject.isBlank() -> text
                    // The subject is shown in bold, even when there is no text below it
                    else -> SpannableString(if (text.isBlank()) subject else "$subject\n$text").apply {
                        // The bold span runs from 0 to the trimmed subject length, so a subject
                        // "Hi " makes only the first two characters bold.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            subject.trim().length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            holder.message.text = body
        }
        catch (e: Exception) {
            Log.e("onBindViewHolder: ", e.message.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        return QkViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bookmark_list_item,
                parent,
                false
            )
        ).apply {
            containerView.setOnClickListener {
                try {
                    // A null item sends no click, and any exception from getItem at this position
                    // is logged instead of thrown.
                    clicks.onNext(getItem(adapterPosition) ?: return@setOnClickListener)
                }catch (e: Exception){
                    Log.e("onCreateViewHolder: ", "messageAdapter${e.message}")
                }
            }
        }
    }
}
