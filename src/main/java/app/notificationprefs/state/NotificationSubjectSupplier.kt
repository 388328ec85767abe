/*
 * Supplies the item-click subject of one of two choice dialogs. Selector 0 picks the first
 * dialog's adapter, and any other value picks the second.
 */
package app.notificationprefs.state

import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import io.reactivex.subjects.PublishSubject

class NotificationSubjectSupplier(val view: NotificationPrefsActivity, val i: Int)
  : Function0<PublishSubject<*>> {
  override fun invoke(): PublishSubject<*> = when (i) {
    0 -> view.firstChoiceDialog().adapter.itemClicks
    else -> view.secondChoiceDialog().adapter.itemClicks
  }
}
