/*
 * Supplies the widget list's rows from a snapshot of the inbox conversations. The host calls
 * onDataSetChanged to refill the snapshot, then getCount and getViewAt for each row. Each row
 * carries a threadId fill-in intent that completes the provider's click template.
 */
package com.soltetix.chating.mi.text.sms.feature.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl
import com.soltetix.chating.mi.text.sms.model.Conversation
import mapper.ConversationMapper
import mapping.RecipientMapper
import phone.PhoneNumberUtils
import util.DateFormatter

/** Hands the widget's list its rows: the inbox's conversations, newest first. */
class WidgetService : RemoteViewsService() {

    /**
     * A new factory is built on each bind, on the application context; the intent's widget id is
     * not read.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Rows(applicationContext)

    class Rows(private val context: Context) : RemoteViewsFactory {

        private val conversationRepo = PhoneNumberUtils(context).let { ConversationRepositoryImpl(context, ConversationMapper(context), RecipientMapper(context), it) }
        private val dateFormatter = DateFormatter(context)
        // The list stays empty until onDataSetChanged first runs, so until then getCount is 0 and
        // no row is drawn.
        private var conversations: List<Conversation> = listOf()

        override fun onCreate() = Unit

        override fun onDataSetChanged() {
            conversations = conversationRepo.getConversationsSnapshot()
        }

        override fun onDestroy() = Unit

        override fun getCount() = conversations.size

        override fun getViewAt(position: Int): RemoteViews {
            val conversation = conversations[position]
            return RemoteViews(context.packageName, R.layout.widget_list_item).apply {
                setTextViewText(R.id.name, conversation.getTitle())
                setTextViewText(R.id.snippet, conversation.getSnippet())
                setTextViewText(R.id.date, dateFormatter.formatTimestamp(conversation.getDate()))
                // The title's first character serves as the avatar letter; an empty title gives an
                // empty string.
                setTextViewText(R.id.initial, conversation.getTitle().take(1))
                // This intent is merged into the provider's pending-intent template, so tapping
                // the row opens compose with this thread's id.
                setOnClickFillInIntent(R.id.conversation, Intent().putExtra("threadId", conversation.id))
            }
        }

        override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.widget_loading)

        override fun getViewTypeCount() = 1

        // The conversation id doubles as the row id, which hasStableIds promises stays the same
        // for a given row across refreshes.
        override fun getItemId(position: Int) = conversations[position].id

        override fun hasStableIds() = true
    }
}
