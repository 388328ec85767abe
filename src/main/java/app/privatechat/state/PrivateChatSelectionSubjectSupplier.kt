/*
 * Supplies the private chat activity's message-adapter selection-change subject; the selector has
 * no effect on the result.
 */
package app.privatechat.state

import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity
import io.reactivex.subjects.Subject

class PrivateChatSelectionSubjectSupplier(val activity: PrivateChatActivity, val i: Int)
  : Function0<Subject<List<Long>>> {
  override fun invoke(): Subject<List<Long>> = activity.messageAdapter.selectionChanges
}
