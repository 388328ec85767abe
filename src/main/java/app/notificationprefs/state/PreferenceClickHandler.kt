/*
 * Maps each Unit event to the PreferenceView given at construction.
 */
package app.notificationprefs.state

import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView

class PreferenceClickHandler(val view: PreferenceView, val i: Int)
  : Function1<Unit, PreferenceView> {
  override fun invoke(it: Unit): PreferenceView = view
}
