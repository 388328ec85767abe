/*
 * Applies one event to the conversation view model according to selector i. Selectors 0, 2 and 5
 * push state updaters through newState, 1 archives a thread id, 3 starts a message sync, and 4
 * routes a launch Intent by its screen extra. Any other value reads the three permission checks as
 * a Triple in the order default SMS, read SMS, contacts.
 */
package app.privatechat.state

import android.content.Intent
import app.conversation.ConversationViewModel
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity

class PrivateChatEventHandler(val model: ConversationViewModel, val i: Int)
    : Function1<Any?, Any> {
  /**
   * Selector 2 stores the permission flags in state; 3 syncs the messages (the default-SMS check first passed).
   */
  fun handlePermissions(permissions: Triple<Boolean, Boolean, Boolean>) = when (i) {
    2 -> model.newState(PermissionStateUpdater(permissions.first, permissions.second, permissions.third))
    else -> model.syncRepository.syncMessages()
  }

  override fun invoke(it: Any?): Any = when (i) {
    0 -> model.newState(ShowStateUpdater(it as Boolean))
    1 -> {
      val it = it as Long
      model.markArchived.execute(listOf(it))
    }
    2, 3 -> handlePermissions(it as Triple<Boolean, Boolean, Boolean>)
    4 -> {
      val it = it as Intent
      // Only the compose and blocking screens trigger navigation; any other or missing extra does
      // nothing. A missing threadId becomes 0.
      when (it.getStringExtra("screen")) {
        "compose" -> {
          val threadId = it.getLongExtra("threadId", 0)
          model.navigator.startNewTask(Intent(model.navigator.context, ComposeActivity::class.java)
              .putExtra("threadId", threadId)
              .putExtra("query", null as String?))
        }
        "blocking" -> model.navigator.openBlocking()
      }
      Unit
    }
    5 -> {
      when (it as DrawerItem?) {
        DrawerItem.INBOX -> model.newState(InboxStateUpdater(model))
        else -> {}
      }
      Unit
    }
    else -> {
      model.permissionManager.run { Triple(isDefaultSms(), hasReadSms(), hasContacts()) }
    }
  }
}
