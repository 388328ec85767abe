package app.bookmark.handler

import androidx.lifecycle.ViewModelProviders

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity

class BookmarkViewModelProvider2(val activity: ComposeBookmarkActivity) : () -> ComposeBookmarkViewModel {
    /**
     * Resolves through the activity's factory, so repeated calls for the same activity return the
     * same view model instance.
     */
    override fun invoke() = ViewModelProviders.of(activity, activity.viewModelFactory).get(ComposeBookmarkViewModel::class.java)
}
