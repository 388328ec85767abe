/*
 * Handles clicks on the conversation screen by selector. 0 hides the keyboard and then goes back,
 * 1 only goes back, and any other value toggles select-all on the conversations adapter.
 */
package app.privatechat.state

import com.soltetix.chating.mi.text.sms.R

import android.view.View
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity

class ConversationSelectAllClickListener(val activity: ConversationActivity, val i: Int)
    : View.OnClickListener {

  override fun onClick(p0: View?) {
    val mView = activity
    when(i) {
      0 -> {
        ViewUtils.hideKeyboard(mView)
        mView.onBackPressed()
      }
      1 -> {
        mView.onBackPressed()
      }
      else -> {
        val data = mView.conversationsAdapter.getData()
        val selections = emptyList<Long>()
        // When every loaded row is already selected, the tap clears the selection and shows the
        // unchecked box. Null data falls to the select-all branch.
        if (data!=null && mView.conversationsAdapter.selection.size==data.size) {
          val adapter = mView.conversationsAdapter
          adapter.selection = selections
          adapter.notifyDataSetChanged()
          adapter.clearSelection()
          mView.selectAllIcon?.setImageResource(R.drawable.ic_checkbox_off)
        } else {
          mView.selectAllIcon?.setImageResource(R.drawable.ic_checkbox_on)
          val adapter = mView.conversationsAdapter
          adapter.selection = selections
          // Toggling starts from an empty selection, so each toggle adds its row; for example, 3
          // items yield 3 selected ids. Every item must be non-null.
          for (i in 0..adapter.itemCount - 1) {
            val item = adapter.getItem(i)
            adapter.toggleSelection(item!!.id)
          }
          adapter.notifyDataSetChanged()
        }
      }
    }
  }
}
