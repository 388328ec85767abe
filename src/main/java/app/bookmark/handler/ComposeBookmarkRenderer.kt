/*
 * Applies a theme to the bookmark screen: index 0 tints the loading progress bar with the theme
 * color, and any other index passes the whole theme to the message adapter.
 */
package app.bookmark.handler

import android.widget.ProgressBar

import util.ColorScheme

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity

import extensions.setTint

class ComposeBookmarkRenderer(val activity: ComposeBookmarkActivity, val index: Int) : (ColorScheme.Theme) -> Unit {
    override fun invoke(state: ColorScheme.Theme) {
        when (index) {
            0 -> {
                val loading: ProgressBar = activity.loading
                loading.setTint(state.color)
            }
            else -> activity.messageAdapter.setTheme(state)
        }
    }
}
