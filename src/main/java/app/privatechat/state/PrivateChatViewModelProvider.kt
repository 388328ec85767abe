/*
 * Gets the PrivateChatViewModel scoped to the activity through ViewModelProvider, created by the
 * activity's factory when none exists yet.
 */
package app.privatechat.state

import androidx.lifecycle.ViewModelProvider
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity

class PrivateChatViewModelProvider(val view: PrivateChatActivity)
  : Function0<PrivateChatViewModel> {
  override fun invoke(): PrivateChatViewModel {
    val factory = view.viewModelFactory
    return ViewModelProvider(view, factory)[PrivateChatViewModel::class.java]
  }
}
