/*
 * Adds one data observer to the adapter. The observer reacts only to inserted ranges, and does
 * nothing unless the layout manager is a LinearLayoutManager.
 */
package com.soltetix.chating.mi.text.sms.common.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Keeps the list at its newest item when items come in while it shows that end. */
fun RecyclerView.Adapter<*>.scrollToNewItems(recyclerView: RecyclerView) {
    val adapter = this
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (layoutManager.stackFromEnd) {
                // With stackFromEnd, the row above the insert is redrawn, e.g. inserting at 5
                // refreshes row 4, which was the last item before the insert.
                if (positionStart > 0) adapter.notifyItemChanged(positionStart - 1)
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // The list scrolls only when the insert reaches the end and the old last item is
                // the last row shown. For example, with 10 items after one is inserted at 9, it
                // scrolls only when row 8 is the last visible row.
                if (positionStart >= adapter.itemCount - 1 && lastPosition == positionStart - 1) {
                    recyclerView.scrollToPosition(positionStart)
                }
            } else if (layoutManager.findFirstVisibleItemPosition() == 0) {
                recyclerView.scrollToPosition(positionStart)
            }
        }
    })
}
