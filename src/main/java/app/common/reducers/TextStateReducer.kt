package app.common.reducers

import preferences.NotificationPrefsState

/** Sets a text of the notification settings' state: key 2 the sound's name, 3 the conversation's title. */
class TextStateReducer(val text: String, val key: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?) = when (key) {
        2 -> (state as NotificationPrefsState).copy(ringtoneName = text)
        else -> (state as NotificationPrefsState).copy(conversationTitle = text)
    }
}
