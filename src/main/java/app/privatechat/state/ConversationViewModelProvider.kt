/*
 * Gets the ConversationViewModel scoped to the ConversationActivity. It is created with the
 * activity's viewModelFactory on first request and returned from the activity's ViewModelStore
 * afterwards.
 */
package app.privatechat.state

import androidx.lifecycle.ViewModelProviders
import app.conversation.ConversationViewModel
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity

class ConversationViewModelProvider(private val view: ConversationActivity)
  : Function0<ConversationViewModel> {
  override fun invoke(): ConversationViewModel {
    val viewModelFactory = view.viewModelFactory
    return ViewModelProviders.of(view, viewModelFactory).get(ConversationViewModel::class.java)
  }
}
