package compose

import app.bookmark.handler.ComposeViewModel2
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.model.MmsPart

/**
 * The bookmarked thread's handlers that need both the view model and the screen: 0 opens a part
 * that is neither image nor video; 1-4 let a change through only while this is the default SMS
 * app (else they ask to become it); 5 unstars the message, kept for undo.
 */
class BookmarkActivityHandler(val viewModel: ComposeViewModel2, val activity: ComposeBookmarkActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as MmsPart).let { viewModel.navigator.viewFile(it.getUri(), it.type) }
        1, 2, 3, 4 -> viewModel.permissionManager.isDefaultSms().also { if (!it) activity.requestDefaultSms() }
        else -> {
            val id = value as Long
            activity.messageAdapter.messageIdForUndoUnStar = id
            viewModel.starMessages.execute(listOf(id))
        }
    }
}
