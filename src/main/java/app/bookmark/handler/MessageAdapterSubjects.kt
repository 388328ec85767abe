/*
 * Resolves, at each call, one of the activity's messageAdapter subjects chosen by type, so the
 * adapter present at call time is read rather than one captured at construction.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import io.reactivex.subjects.Subject
import kotlin.jvm.internal.Lambda

class MessageAdapterSubjects(private val activity: ComposeBookmarkActivity, private val type: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any type outside 0 to 3 yields removeBookmarkMessageSubject.
     */
    val invoke1: () -> Subject<*> = {
        when (type) {
            0 -> activity.messageAdapter.cancelSending
            1 -> activity.messageAdapter.clicks
            2 -> activity.messageAdapter.partClicks
            3 -> activity.messageAdapter.selectionChanges
            else -> activity.messageAdapter.removeBookmarkMessageSubject
        }
    }

    override fun invoke(): Any? {
        return invoke1()
    }

}
