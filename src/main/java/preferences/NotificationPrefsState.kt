package preferences

/**
 * The notification settings screen's state (NotificationPrefsViewModel). The five switches keep the
 * names EnabledStateReducer gives them: isDarkModeOn notifications, isFlashlightOn waking the
 * screen, isSosOn vibration, isBedtimeOn quick reply, isHotspotOn quick reply's tap to dismiss.
 */
data class NotificationPrefsState(
    val threadId: Long = 0,
    val conversationTitle: String = "",
    val isDarkModeOn: Boolean = false,
    val previewSummary: String = "",
    val previewId: Int = 0,
    val isFlashlightOn: Boolean = false,
    val isSosOn: Boolean = false,
    val ringtoneName: String = "",
    val action1Summary: String = "",
    val action2Summary: String = "",
    val action3Summary: String = "",
    val isBedtimeOn: Boolean = false,
    val isHotspotOn: Boolean = false
)
