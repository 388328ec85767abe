/*
 * Returns one of the conversation activity's event sources or helpers by selector: 0 the selection
 * changes, 1 a new ItemTouchHelper, 2 every DrawerItem as an Observable, 3 empty-layout clicks
 * mapped through UnitFunction.instance, and any other value the swipes.
 */
package app.privatechat.state

import androidx.recyclerview.widget.ItemTouchHelper
import app.util.UnitFunction
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity
import io.reactivex.Observable

class ConversationSubjectSupplier(val activity: ConversationActivity, val i: Int)
    : Function0<Any> {

  override fun invoke(): Any = when (i) {
    0 -> activity.conversationsAdapter.selectionChanges
    1 -> ItemTouchHelper(activity.itemTouchCallback)
    2 -> Observable.fromIterable(listOf(*DrawerItem.values()))
    3 -> {
      val layout = activity.emptyLayout!!
      ViewUtils.clicks(layout).map(UnitFunction.instance)
    }
    else -> activity.itemTouchCallback.swipes
  }
}
