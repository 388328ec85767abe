package app.bookmark.handler

import android.view.Menu
import app.messages.ui.MainPresenterContract
import io.reactivex.subjects.Subject

/**
 * The bookmarked thread's view (BookmarkComponent): renders the compose state, publishes the
 * thread it shows and its menu once created, and names the menu items the toolbar tints.
 */
interface BookmarkView : MainPresenterContract<Any> {
    val threadId: Subject<Long>
    val menu: Subject<Menu>
    fun getColoredMenuItems(): List<Int> = listOf()
}
