/*
 * Routes a row long press by clickType. Values 0 and 1 return whatever the cast adapter's static
 * handleLongClick returns. Every other value casts owner to ConversationAdapterHelper, toggles the
 * selection of the item at the holder's position, and sets the row's activated state from the
 * result. These paths return true, which consumes the long press.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.messages

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.MessageItemHolder

import conversations.ConversationAdapterHelper

import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter

class RowLongClickListener(val owner: RecyclerView.Adapter<*>, val holder : MessageItemHolder, val view : View, val clickType: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when(clickType){
            0-> {
                return BlockedMessagesAdapter.handleLongClick(owner as BlockedMessagesAdapter,holder,view,v!!)
            }

            1-> {
                return MessagesAdapter.handleLongClick(owner as MessagesAdapter,holder,view,v!!)
            }


            // Case 2, case 3 and the default branch run identical selection-toggle code.
            2->{
                owner as ConversationAdapterHelper
                owner.getItem(holder.adapterPosition)?.let {
                    owner.toggleSelection(it.id)
                    view.isActivated = owner.isSelected(it.id)
                }
                // This returns true even when no item exists at the position, so the press counts
                // as handled.
                return true
            }
            3->
            {
                owner as ConversationAdapterHelper
                owner.getItem(holder.adapterPosition)?.let {
                    owner.toggleSelection(it.id)
                    view.isActivated = owner.isSelected(it.id)
                }
                return true

            }

            else->{
                owner as ConversationAdapterHelper
                owner.getItem(holder.adapterPosition)?.let {
                    owner.toggleSelection(it.id)
                    view.isActivated = owner.isSelected(it.id)
                }
                return true
            }
        }
    }

}
