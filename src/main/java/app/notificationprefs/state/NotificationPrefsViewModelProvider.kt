/*
 * Resolves the NotificationPrefsViewModel scoped to the activity through ViewModelProviders,
 * created by the activity's own viewModelFactory when no instance exists yet.
 */
package app.notificationprefs.state

import androidx.lifecycle.ViewModelProviders
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity

class NotificationPrefsViewModelProvider(val view: NotificationPrefsActivity)
  : Function0<NotificationPrefsViewModel> {
  override fun invoke(): NotificationPrefsViewModel {
    val factory = view.viewModelFactory
    return ViewModelProviders.of(view, factory).get(NotificationPrefsViewModel::class.java)
  }
}
