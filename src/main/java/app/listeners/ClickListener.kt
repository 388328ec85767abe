/*
 * Routes a view click to one of several handlers chosen by kind, casting target and argument to
 * the types that branch expects. Most branches either delegate to a static click handler on an
 * adapter or binder, or look up the list item at the holder's adapter position and emit it, or a
 * field of it, to a stream on the adapter. The last branch steps through an intro ViewPager2. A
 * branch that receives objects of other types fails with a ClassCastException.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.mlkit.nl.smartreply.SmartReplySuggestion
import com.soltetix.chating.mi.text.sms.feature.backup.BackupAdapter
import com.soltetix.chating.mi.text.sms.feature.blocking.numbers.BlockedNumbersAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.AttachmentAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ReplyChipAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItemAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.editing.PhoneNumberPickerAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.MmsPart
import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import com.soltetix.chating.mi.text.sms.model.SearchResult
import app.conversation.DrawerBadgesFactory
import app.messages.ui.MessageItemHolder
import app.nav.ConversationAdapter
import app.nav.ConversationItem
import app.bookmark.handler.BookmarkedMessagesAdapter
import scheduled.ScheduledAdapter
import analytics.Analytics
import kotlin.system.exitProcess

class ClickListener(val kind:Int,val target:Any,val argument:Any):View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
           // The wrapped listener runs first, then the backup service is told that action 1 was
           // clicked.
           0-> {
                val backupService = target as BackupService
                val onClickListener = argument as View.OnClickListener
                onClickListener.onClick(view)
                backupService.onActionClicked(1)
            }
            1->{
                val conversationAdapter = target as ConversationAdapter
                val messageItemHolder = argument as MessageItemHolder
                (conversationAdapter.getItem(messageItemHolder.adapterPosition) as ConversationItem?)?.let {
                    conversationAdapter.listener.onNext(it.threadId) }
            }
            // Kinds 2, 3, 5, 7 and 8 pass the adapter, the holder and the clicked view to that
            // adapter's own onItemClick.
            2->{ BackupAdapter.onItemClick(target as BackupAdapter, argument as MessageItemHolder, view)}
            3-> {
                BlockedNumbersAdapter.onItemClick(target as BlockedNumbersAdapter, argument as MessageItemHolder, view)
            }
            4-> {
                val messagesAdapter = target as BookmarkedMessagesAdapter
                val messageItemHolder = argument as MessageItemHolder

                // Only this branch catches exceptions, so a failed lookup or cast is logged
                // instead of propagating from the click.
                try {
                    var currentItem =
                        messagesAdapter.getItem(messageItemHolder.adapterPosition) as Message?
                    currentItem?.let { messagesAdapter.clicks.onNext(it) }
                } catch (exception: Exception) {
                    Log.e("onCreateViewHolder: ", "messageAdapter" + exception.message)
                }
            }
            5-> { AttachmentAdapter.onItemClick(target as AttachmentAdapter, argument as MessageItemHolder, view) }
            6-> {
                ReplyChipAdapter.handleChipClick(target as ReplyChipAdapter, argument as SmartReplySuggestion, view)
            }
            7-> { ComposeItemAdapter.onItemClick(target as ComposeItemAdapter, argument as MessageItemHolder, view) }
            8-> {
                PhoneNumberPickerAdapter.onItemClick(target as PhoneNumberPickerAdapter, argument as MessageItemHolder, view)
            }
            // Kinds 9 to 11 hand the clicked MMS part to its binder's onPartClick.
            9-> { FileBinder.onPartClick(target as FileBinder, argument as MmsPart, view) }
            10->{ MediaBinder.onPartClick(target as MediaBinder, argument as MmsPart, view)}
            11->{ VCardBinder.onPartClick(target as VCardBinder, argument as MmsPart, view) }
            12->{
                // Ends the whole process with status 0, not just the current screen.
                exitProcess(0)
            }
            13->{
                val drawerBadgesFactory = target as DrawerBadgesFactory
                val messageItemHolder = argument as MessageItemHolder
                // A null result returns without navigating.
                val queryResult = drawerBadgesFactory.getItem(messageItemHolder.adapterPosition) as SearchResult? ?: return
                val threadId = queryResult.conversation.id
                // The query is forwarded only when the result has matched messages: with messages
                // 3 the query is passed, and with messages 0 the query extra is null.
                val query = if (queryResult.messages > 0) queryResult.query else null
                val navigator = drawerBadgesFactory.navigator
                navigator.startNewTask(
                    Intent(navigator.context, ComposeActivity::class.java)
                        .putExtra("threadId", threadId).putExtra("query", query))
            }
            14->{
                val scheduledAdapter = target as ScheduledAdapter
                val messageItemHolder = argument as MessageItemHolder
                val scheduledMessage = scheduledAdapter.getItem(messageItemHolder.adapterPosition) as ScheduledMessage?
                scheduledMessage?.let {
                    // Emits the scheduled message's id, not the message itself.
                    scheduledAdapter.scheduler.onNext(it.id)
                }
            }
            else->{
                // Any kind not matched above, including negative values, lands here.
                val viewPagerView = target as ViewPager2
                val context = argument as IntroActivity
                // Page index 2 is treated as the final intro page: a click moves the pager from 0
                // to 1 and from 1 to 2, and at 2 it saves the isIntroDone flag, starts
                // MainActivity and finishes the intro activity.
                if (viewPagerView.currentItem == 2) {
                    Analytics.saveFlag(context, "isIntroDone")
                    context.startActivity(
                        Intent(context, MainActivity::class.java)
                    )
                    context.finish()
                } else
                    viewPagerView.currentItem =
                        (viewPagerView.currentItem + 1)
            }
        }
    }
}
