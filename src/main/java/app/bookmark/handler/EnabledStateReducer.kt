/*
 * Writes one boolean into a state field chosen by index: 0 sets ComposeState loading, 1 sets
 * GalleryState navigation visibility, 7 sets SendState canSend, and any index above 7 sets
 * ThemeState themeChanged.
 */
package app.bookmark.handler

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState

import gallery.GalleryState
import preferences.NotificationPrefsState
import sending.SendState
import theme.ThemeState

class EnabledStateReducer(val enabled: Boolean, val index: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?) = when (index) {
        0 -> (state as ComposeState).copy(loading = enabled)
        1 -> (state as GalleryState).copy(navigationVisible = enabled)
        // Indices 2 through 6 pick a NotificationPrefsState switch inside withEnabled, and index 6
        // falls through to hotspot.
        2, 3, 4, 5, 6 -> (state as NotificationPrefsState).withEnabled()
        7 -> (state as SendState).copy(canSend = enabled)
        else -> (state as ThemeState).copy(themeChanged = enabled)
    }

    private fun NotificationPrefsState.withEnabled() = when (index) {
        2 -> this.copy(isDarkModeOn = enabled)
        3 -> this.copy(isFlashlightOn = enabled)
        4 -> this.copy(isSosOn = enabled)
        5 -> this.copy(isBedtimeOn = enabled)
        else -> this.copy(isHotspotOn = enabled)
    }
}
