package app.privatechat.state

import android.content.Intent
import analytics.Analytics.logEvent
import app.common.state.ListStateReducer
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity

class PrivateChatSettingsHandler(val viewModel: PrivateChatViewModel, val i: Int) : Function1<Any?,Unit> {
  override fun invoke(p1: Any?) {
    when (i) {
      // Selector 0 stores the new selection list; 1 and 2 apply the unprivate or delete reducers.
      0 -> viewModel.newState(ListStateReducer(p1 as List<Long>, 7))
      1, 2 -> {
        if (i == 1) {
          viewModel.newState(markUnPrivate)
        } else {
          viewModel.newState(deleteConversations)
        }
      }
      else -> {
        // Any other selector logs the click before opening settings.
        logEvent("privatechatactivity","setting_click")
        viewModel.navigator.startActivity(Intent(viewModel.navigator.context, PrivateChatSettingActivity::class.java))
      }
    }
  }
}
