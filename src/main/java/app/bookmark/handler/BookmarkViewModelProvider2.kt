/*
 * Gets the activity-scoped ComposeViewModel2 through the activity's factory, so repeated calls for
 * one activity return the same instance.
 */
package app.bookmark.handler

import androidx.lifecycle.ViewModelProvider

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity

class BookmarkViewModelProvider2(val activity: ComposeBookmarkActivity) : () -> ComposeViewModel2 {
    override fun invoke() = ViewModelProvider(activity, activity.viewModelFactory).get(ComposeViewModel2::class.java)
}
