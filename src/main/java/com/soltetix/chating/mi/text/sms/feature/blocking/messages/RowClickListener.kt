/*
 * Routes a row tap to a handler chosen by clickType. Values 0 to 2 pass the tap to a static
 * handleClick on the adapter that owner is cast to. Values 3 and 4 look up the item at the
 * holder's current position and try toggleSelection(id, false). When that call returns true, the
 * row's activated state follows the selection. Otherwise ComposeActivity opens as a new task for
 * that thread. Any other value always toggles the item's selection.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.messages

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import conversations.ConversationAdapterHelper

import app.messages.ui.MessageItemHolder

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ChipsAdapter

import analytics.Analytics

// clickType picks which adapter's row click handling runs
class RowClickListener(val owner: RecyclerView.Adapter<*>,val holder : MessageItemHolder,val view : View,val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType){
            0-> {
                // The cast throws if owner is not this adapter type, and v!! throws if the view
                // passed in is null.
                BlockedMessagesAdapter.handleClick(owner as BlockedMessagesAdapter,holder,view,v!!)
            }

            1-> {
                MessagesAdapter.handleClick(owner as MessagesAdapter,holder,view,v!!)
            }

            2-> {
                ChipsAdapter.handleClick(owner as ChipsAdapter,holder,view,v!!)
            }
            3->{
                val self = owner as ConversationAdapterHelper
                Analytics.log("MainActivity", "conversationClick")
                // A null item skips the whole block, so a tap at a position with no item does
                // nothing.
                self.getItem(
                    holder.adapterPosition
                )?.let {
                    val toggled = self.toggleSelection(it.id, false)
                    if (toggled) {
                        view.isActivated = self.isSelected(it.id)
                    } else if (!toggled) {
                        // This path opens the thread with a null query, while case 4 also sets
                        // isFromPrivateDrawer.
                        val intent = Intent(self.navigator.context, ComposeActivity::class.java)
                            .putExtra("threadId", it.id)
                            .putExtra("query", null as String?)
                        self.navigator.startNewTask(intent)
                    }
                }
            }

            4->{
                val self = owner as ConversationAdapterHelper
                self.getItem(
                    holder.adapterPosition
                )?.let {
                    val toggled = self.toggleSelection(it.id, false)
                    if (toggled) {
                        view.isActivated = self.isSelected(it.id)
                    } else if (!toggled) {
                        // This matches case 3 apart from the extras and the missing analytics log.
                        val intent = Intent(self.navigator.context, ComposeActivity::class.java)
                            .putExtra("threadId", it.id)
                            .putExtra("isFromPrivateDrawer", true)
                            .putExtra("query", "")
                        self.navigator.startNewTask(intent)
                    }
                }
            }


            else->{
                // The bare cast throws on a mismatch; otherwise it lets the lines below use owner
                // as a ConversationAdapterHelper.
                owner as ConversationAdapterHelper

                owner.getItem(holder.adapterPosition)?.let {
                    owner.toggleSelection(it.id)
                    // Reading isSelected after the toggle keeps the row's highlight in line with
                    // the helper's selection state.
                    view.isActivated = owner.isSelected(it.id)
                }
            }
        }
    }

}
