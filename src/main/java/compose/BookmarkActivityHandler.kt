package compose

import android.content.ClipData
import android.content.ClipboardManager
import app.bookmark.handler.BookmarkClickListener
import app.bookmark.handler.ComposeViewModel2
import com.google.android.material.snackbar.Snackbar
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.data.extensions.isImage
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.reactivex.functions.BiFunction

/**
 * The bookmarked thread's handlers that need both the view model and the screen: 0 opens a part
 * that is neither image nor video; 1-4 let a change through only while this is the default SMS
 * app (else they ask to become it); 5 unstars the message and offers its undo. As a combiner of a menu
 * item with the selected message ids: copy puts their text (oldest first) on the clipboard, forward
 * opens compose with that text and their pictures.
 */
class BookmarkActivityHandler(val viewModel: ComposeViewModel2, val activity: ComposeBookmarkActivity, val kind: Int) : (Any?) -> Any?, BiFunction<Any, Any, Any> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as MmsPart).let { viewModel.navigator.viewFile(it.getUri(), it.type) }
        1, 2, 3, 4 -> viewModel.permissionManager.isDefaultSms().also { if (!it) activity.requestDefaultSms() }
        else -> {
            val id = value as Long
            activity.messageAdapter.messageIdForUndoUnStar = id
            viewModel.starMessages.execute(listOf(id))
            // Its undo (BookmarkClickListener index 1) stars the message again
            Snackbar.make(activity.messageList, R.string.bookmark_unstarred, Snackbar.LENGTH_LONG)
                .setAction(R.string.bookmark_undo, BookmarkClickListener(activity, 1)).show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any, selection: Any): Any {
        val messages = (selection as List<Long>).mapNotNull(viewModel.messageRepo::getMessage).sortedBy { it.date }
        val text = messages.joinToString("\n\n") { it.getText() }
        when (item) {
            R.id.copy -> activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("SMS", text))
            R.id.forward -> viewModel.navigator.openCompose(messages.flatMap { it.parts }.filter { it.isImage() }.map { it.getUri() }, text, false)
        }
        return Unit
    }
}
