package preferences

/** The quick-toggle switches of the notification settings (EnabledStateReducer 2-6). */
data class NotificationPrefsState(
    val isDarkModeOn: Boolean = false,
    val isFlashlightOn: Boolean = false,
    val isSosOn: Boolean = false,
    val isBedtimeOn: Boolean = false,
    val isHotspotOn: Boolean = false
)
