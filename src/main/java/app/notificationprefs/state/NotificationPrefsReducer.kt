/*
 * Maps a single selector i onto one preference action of the notification settings view model.
 * invoke casts its argument according to i: 0, 3, 4, 7 and 8 take a Boolean, 1 a ringtone URI
 * string, 5 a conversation id, 9 an index, and all other values a String. Boolean and text
 * selectors are renumbered before they reach the reducers, so 7 becomes 5 and 6 becomes 3.
 * Selectors 1 and 5 return a value instead of Unit.
 */
package app.notificationprefs.state

import com.soltetix.chating.mi.text.sms.R

import android.media.RingtoneManager
import android.net.Uri
import app.common.reducers.TextStateReducer
import app.bookmark.handler.EnabledStateReducer

class NotificationPrefsReducer(s: NotificationPrefsViewModel, val i: Int) : Function1<Any?, Any?> {

  val viewModel = s
  /** Updates the boolean setting of the state that [i] selects */
  fun setEnabled(enabled: Boolean) = when (i) {
    0 -> viewModel.newState(EnabledStateReducer(enabled, 2))
    3 -> viewModel.newState(EnabledStateReducer(enabled, 3))
    4 -> viewModel.newState(EnabledStateReducer(enabled, 4))
    // Selector 8, like any value not listed here, falls to the else branch and maps to 6.
    7 -> viewModel.newState(EnabledStateReducer(enabled, 5))
    else -> viewModel.newState(EnabledStateReducer(enabled, 6))
  }

  /** Updates the text setting of the state that [i] selects, or stores the ringtone */
  fun setText(text: String) = when (i) {
    2 -> viewModel.newState(TextStateReducer(text, 2))
    6 -> viewModel.newState(TextStateReducer(text, 3))
    else -> viewModel.ringtonePreference.set(text)
  }

  override fun invoke(p1: Any?): Any? = when (i) {
    0, 3, 4, 7, 8 -> {
      setEnabled(p1 as Boolean)
      Unit
    }
    1 -> {
      // Get the name of the ringtone
      val uriString = p1 as String
      // An empty string skips parsing and becomes null, so the silent label is returned.
      val ringtoneName = if (uriString.isEmpty()) null
      else Uri.parse(uriString)?.let { uri -> RingtoneManager.getRingtone(viewModel.context, uri) }
        ?.getTitle(viewModel.context)
      ringtoneName ?: viewModel.context.getString(R.string.notification_prefs_silent)
    }
    5 -> viewModel.conversationRepo.getConversation(p1 as Long)
    9 -> {
      viewModel.indexPreference.set(p1 as Int)
      Unit
    }
    else -> {
      setText(p1 as String)
      Unit
    }
  }
}
