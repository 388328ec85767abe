package app.conversation

import app.messages.ui.StateViewModel
import app.nav.ActivityNavigator
import app.privatechat.state.SyncProgressHandler
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations
import com.soltetix.chating.mi.text.sms.interactor.MarkAllSeen
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived
import com.soltetix.chating.mi.text.sms.interactor.MarkPinned
import com.soltetix.chating.mi.text.sms.interactor.MarkPrivate
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.MarkUnarchived
import com.soltetix.chating.mi.text.sms.interactor.MarkUnpinned
import com.soltetix.chating.mi.text.sms.interactor.MarkUnread
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import prefs.Preferences

/**
 * The main screen's view model (MainActivity and its injector call it MainViewModel): the page
 * (inbox, archived, search), the drawer, the sync progress and the permission flags, changed only
 * through newState. MainActivity's streams call the actions below (home.SearchAlias,
 * home.StateCombiner, home.BoundFunction). Parameters in StateProviderFactory's order.
 */
class ConversationViewModel(
    val navigator: ActivityNavigator,
    val markAllSeen: MarkAllSeen,
    val markArchived: MarkArchived,
    val markUnarchived: MarkUnarchived,
    val markPinned: MarkPinned,
    val markUnpinned: MarkUnpinned,
    val markRead: MarkRead,
    val markUnread: MarkUnread,
    val deleteConversations: DeleteConversations,
    val markPrivate: MarkPrivate,
    val permissionManager: PermissionManager,
    @JvmField val conversationRepo: ConversationRepository,
    val syncRepository: SyncRepository,
    val prefs: Preferences
) : StateViewModel(
    MainState(false, InboxState2(conversationRepo.getConversations(), 0), false, false, false,
        SyncRepository.SyncProgress.Idle, permissionManager.isDefaultSms(), permissionManager.hasReadSms(),
        permissionManager.hasContacts())
) {

    /** Where SwitchingCallback kind 9 sends its signal; no file reads it. */
    @JvmField val events: Subject<Any> = PublishSubject.create()

    init {
        disposables.add(syncRepository.syncProgress.distinctUntilChanged()
            .subscribe(FunctionWrapper(1, SyncProgressHandler(this))))
    }

    @Suppress("UNCHECKED_CAST")
    fun setState(reducer: (MainState) -> MainState) = newState(reducer as (Any?) -> Any?)

    /** The inbox, or with [archived] the archived conversations, as the page. */
    fun showPage(archived: Boolean) {
        val data = conversationRepo.getConversations(archived)
        setState { it.copy(page = if (archived) ArchivedState2(false, true, false, data, 0) else InboxState2(data, 0), drawerOpen = false) }
    }
}

/** MainState's copy with named arguments, as the reducers call it. */
fun MainState.copy(
    page: MainPage = this.page, drawerOpen: Boolean = this.drawerOpen, showRating: Boolean = this.showRating,
    syncing: SyncRepository.SyncProgress = this.syncing, defaultSms: Boolean = this.defaultSms,
    smsPermission: Boolean = this.smsPermission, contactPermission: Boolean = this.contactPermission
) = MainState(hasError, page, drawerOpen, upgraded, showRating, syncing, defaultSms, smsPermission, contactPermission)
