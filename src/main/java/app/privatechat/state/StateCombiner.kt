package app.privatechat.state

import analytics.Analytics
import app.conversation.ConversationViewModel
import app.conversation.InboxState2
import app.conversation.MainState
import app.conversation.copy
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity
import io.reactivex.functions.BiFunction

/**
 * ConversationActivity's withLatestFrom combiners: kind 2 adds the selected threads (the latest
 * selection) to the private chats, or first makes a PIN when there is none; the others pass the event on.
 */
class StateCombiner(val model: ConversationViewModel, val activity: ConversationActivity, val kind: Int) : BiFunction<Any, Any, Any> {

    constructor(activity: ConversationActivity, model: ConversationViewModel) : this(model, activity, -1)

    override fun apply(item: Any, value: Any): Any = when (kind) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val selection = value as List<Long>
            if (Analytics.getPassword(activity) == "") model.navigator.openLockWithConversations(ArrayList(selection))
            else model.markPrivate.execute(selection)
            activity.clearSelection()
            activity
        }
        else -> item
    }
}

/** Kind 1: on pause, marks the conversations seen (as the main screen does); kind 0 only passes. */
class SwitchMapper(val model: ConversationViewModel, val activity: ConversationActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> model.markAllSeen.buildObservable(Unit).toObservable()
        else -> Unit
    }
}

/** The pages ConversationActivity's list shows. */
enum class DrawerItem { INBOX }

/** The inbox page: the conversations that are neither archived nor private. */
class InboxStateUpdater(val model: ConversationViewModel) : Function1<Any?, MainState> {
    override fun invoke(p1: Any?): MainState = (p1 as MainState).copy(page = InboxState2(model.conversationRepo.getConversations(), 0))
}

/** Copies the state with the default-SMS, SMS and contacts permission flags. */
class PermissionStateUpdater(val defaultSms: Boolean, val smsPermission: Boolean, val contactPermission: Boolean) :
    Function1<Any?, MainState> {
    override fun invoke(p1: Any?): MainState =
        (p1 as MainState).copy(defaultSms = defaultSms, smsPermission = smsPermission, contactPermission = contactPermission)
}
