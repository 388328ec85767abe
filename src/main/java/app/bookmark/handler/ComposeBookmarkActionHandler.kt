/*
 * Runs one of two actions on the bookmark activity and ignores the value: index 0 refreshes the
 * message list views, and any other index clears the adapter selection.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity

import extensions.refreshViews

class ComposeBookmarkActionHandler(val activity: BookmarkComponent, val index: Int) :  (Any?) -> Unit{

    override fun invoke(value: Any?) {
        val bookmarkActivity = activity as ComposeBookmarkActivity
        if (index == 0) bookmarkActivity.messageList.refreshViews() else bookmarkActivity.messageAdapter.clearSelection()
    }
}
