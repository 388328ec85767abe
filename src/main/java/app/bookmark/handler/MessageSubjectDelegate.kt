/*
 * Routes a value by index to whatever subject holds. Indices 0 to 3 emit into an RxJava Subject,
 * index 4 scrolls the bookmark activity's message list, and index 5 and above look up a message or
 * part in a MessageRepository. The subject is typed Any, so each branch casts it, and the caller
 * must pair the subject's type with the index.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.MessageRepository

import io.reactivex.subjects.Subject
import io.realm.RealmResults

class MessageSubjectDelegate(val subject: Any, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> onNextList(value as List<Any?>)
        1 -> onNextList(value as List<Any?>)
        2 -> onNextList(value as List<Any?>)
        3 -> (subject as Subject<Any?>).onNext(value as Conversation)
        4 -> {
            // The value is accepted as a Number, so both Int and Long ids widen to Long.
            val id = (value as Number).toLong()
            val activity = subject as BookmarkComponent as ComposeBookmarkActivity
            val messages = activity.messageAdapter.data?.second as RealmResults<Message>?
            if (messages != null) {
                // Scroll to the last message carrying the given id
                val index = messages.indexOfLast {
                    it.id == id
                }
                // indexOfLast gives -1 when no message matches, so a missing id leaves the list
                // where it is.
                if (index != -1) activity.messageList.scrollToPosition(index)
            }
            Unit
        }
        5 -> (subject as MessageRepository).getMessage((value as Number).toLong())
        6 -> (subject as MessageRepository).getPart((value as Number).toLong())
        else -> (subject as MessageRepository).getPart((value as Number).toLong())
    }

    private fun onNextList(integer: List<Any?>) {
        return (subject as Subject<List<Any?>>).onNext(integer)
    }
}
