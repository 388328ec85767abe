/*
 * Gets a ConversationViewModel scoped to the SecurityQuestionActivity, built with that activity's
 * viewModelFactory. Because the owner differs, this instance is separate from the one held by
 * ConversationActivity.
 */
package app.privatechat.state

import androidx.lifecycle.ViewModelProviders
import app.conversation.ConversationViewModel
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity

class SecurityQuestionViewModelProvider(private val view: SecurityQuestionActivity) :
  Function0<ConversationViewModel> {
  override fun invoke(): ConversationViewModel {
    val viewModelFactory = view.viewModelFactory
    return ViewModelProviders.of(view,viewModelFactory).get(ConversationViewModel::class.java)
  }
}
