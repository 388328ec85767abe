/*
 * Lazily supplies the activity-scoped BookmarkViewModel when invoked with no arguments.
 */
package app.bookmark.handler

import androidx.lifecycle.ViewModelProvider
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity
import kotlin.jvm.internal.Lambda

class BookmarkViewModelProvider(private val activity: BookmarkActivity) : Lambda<Any?>(0), () -> Any? {

    /**
     * Requires viewModelFactory to be set first, otherwise the !! throws.
     */
    val invoke1: () -> BookmarkViewModel = { ViewModelProvider(activity, activity.viewModelFactory!!).get(BookmarkViewModel::class.java) }

    override fun invoke(): Any? {
        return invoke1()
    }

}
