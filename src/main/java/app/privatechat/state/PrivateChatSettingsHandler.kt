package app.privatechat.state

import android.content.Intent
import analytics.Analytics.logEvent
import app.common.state.ListStateReducer
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity

class PrivateChatSettingsHandler(val viewModel: PrivateChatViewModel, val i: Int) : Function1<Any?,Unit> {
  override fun invoke(p1: Any?) {
    when (i) {
      // Selector 0 stores the new selection list; 1 and 2 (after unprivate or delete) clear it.
      0 -> viewModel.newState(ListStateReducer(p1 as List<Long>, 7))
      // The combiner has unmarked or deleted the selection; the selection is empty again.
      1, 2 -> viewModel.newState(ListStateReducer(emptyList(), 7))
      else -> {
        // Any other selector logs the click before opening settings.
        logEvent("privatechatactivity","setting_click")
        viewModel.navigator.startNewTask(Intent(viewModel.navigator.context, PrivateChatSettingActivity::class.java))
      }
    }
  }
}
