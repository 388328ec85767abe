/*
 * Holds the small function objects that MainActivity wires into Rx streams around its
 * ConversationViewModel. ScheduleAlias has untyped filters and mappers. Most classes switch on a
 * kind number to pick one action. SearchAlias does view-model work such as permission checks,
 * syncs and state changes, while StateCombiner and BoundFunction run selection and toolbar actions
 * that also touch the activity. ClickListenerAlias lazily builds the activity's streams and
 * helpers. State is read as the MainState value of the view model's state BehaviorSubject and
 * written through setState, so these objects share that state and keep none of their own.
 */
package home

import android.animation.ObjectAnimator
import android.content.Intent
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import analytics.Analytics
import app.conversation.ArchivedState2
import app.conversation.ConversationViewModel
import app.conversation.InboxState2
import app.conversation.MainState
import app.conversation.RatingStateReducer
import app.conversation.SearchingState
import app.conversation.copy
import app.nav.ActivityNavigator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.SearchResult
import extensions.setTint
import io.reactivex.subjects.PublishSubject
import util.ColorScheme
import app.util.ViewUtils

/** The predicates and mappers of MainActivity's streams (menu item ids, resume flags, query, selection). */
object ScheduleAlias {
    /**
     * Typed Any? to Any? so they fit untyped stream operators; a null flag passes neither of these
     * two filters.
     */
    val RESUMED_FILTER: (Any?) -> Any? = { it == true }
    val PAUSED_FILTER: (Any?) -> Any? = { it == false }
    /**
     * Expects a Triple whose first element is the default-SMS flag, as SearchAlias kind 10 builds
     * it.
     */
    val DEFAULT_SMS_FILTER: (Any?) -> Any? = { (it as Triple<*, *, *>).first == true }
    val QUERY_LENGTH_FILTER: (Any?) -> Any? = { (it as CharSequence).isNotEmpty() }
    /**
     * toString first, so any value gives a string: "  hi " becomes "hi".
     */
    val QUERY_TRIM: (Any?) -> Any? = { it.toString().trim() }
    /**
     * Each item filter compares a clicked menu id with one R.id constant, so one click stream can
     * be split per action.
     */
    val ARCHIVE_ITEM_FILTER: (Any?) -> Any? = { it == R.id.archive }
    val UNARCHIVE_ITEM_FILTER: (Any?) -> Any? = { it == R.id.unarchive }
    val EXTRA_ITEM_FILTER: (Any?) -> Any? = { it == R.id.privateChat }
    val DELETE_ITEM_FILTER: (Any?) -> Any? = { it == R.id.delete }
    val ADD_ITEM_FILTER: (Any?) -> Any? = { it == R.id.add }
    val PIN_ITEM_FILTER: (Any?) -> Any? = { it == R.id.pin }
    val UNPIN_ITEM_FILTER: (Any?) -> Any? = { it == R.id.unpin }
    val READ_ITEM_FILTER: (Any?) -> Any? = { it == R.id.read }
    val UNREAD_ITEM_FILTER: (Any?) -> Any? = { it == R.id.unread }
    val BLOCK_ITEM_FILTER: (Any?) -> Any? = { it == R.id.block }
    /**
     * Expects a Pair whose second element is the selected list. FIRST_SELECTED throws on an empty
     * list, so it belongs after this filter.
     */
    val SINGLE_SELECTION_FILTER: (Any?) -> Any? = { ((it as Pair<*, *>).second as List<*>).size == 1 }
    val FIRST_SELECTED: (Any?) -> Any? = { ((it as Pair<*, *>).second as List<*>).first() }
    val RECIPIENTS_MAPPER: (Any?) -> Any? = { (it as Conversation).recipients.toList() }
    /**
     * Gives the first recipient's address, or null when the list is empty.
     */
    val FIRST_RECIPIENT: (Any?) -> Any? = { (it as List<*>).firstOrNull()?.let { recipient -> (recipient as com.soltetix.chating.mi.text.sms.model.Recipient).address } }
}

/** The view model's side of MainActivity's streams, by kind. */
class SearchAlias(val viewModel: ConversationViewModel, val kind: Int) : (Any?) -> Any? {
    /**
     * Returns what the chosen branch returns, such as a Triple or Unit; unlisted kinds do nothing.
     */
    override fun invoke(value: Any?): Any? = with(viewModel) {
        when (kind) {
            10 -> Triple(permissionManager.isDefaultSms(), permissionManager.hasReadSms(), permissionManager.hasContacts())
            // Contacts are synced only on the change from not granted to granted, judged by the
            // state before the setState below, so this check must come first.
            5 -> (value as Triple<*, *, *>).let { (defaultSms, sms, contacts) ->
                // The contacts permission was just granted: the address book comes in
                if (contacts == true && !((state as io.reactivex.subjects.BehaviorSubject<*>).value as MainState).contactPermission) syncRepository.syncContacts()
                // A null or non-Boolean flag counts as false.
                setState { it.copy(defaultSms = defaultSms == true, smsPermission = sms == true, contactPermission = contacts == true) }
            }
            6 -> syncRepository.syncMessages()
            // A missing threadId extra gives 0, which takeIf drops; only a positive id, say 42,
            // opens ComposeActivity in a new task.
            7 -> (value as Intent).getLongExtra("threadId", 0).takeIf { it > 0 }?.let { threadId ->
                navigator.startNewTask(Intent(navigator.context, ComposeActivity::class.java).putExtra("threadId", threadId))
            }
            9 -> setState(RatingStateReducer)
            1 -> setState { it.copy(page = SearchingState(false, value as List<*>)) }
            2 -> navigator.openCompose(null, null, false)
            3 -> setState { it.copy(drawerOpen = value == true) }
            // markArchived takes a list, so the single Long thread id is wrapped.
            4 -> markArchived.execute(listOf(value as Long))
            else -> Unit
        }
    }
}

/** A selection action (menu item with the selected thread ids): kind 5 archive, 6 unarchive, 7 private, 8 pin, 0 unpin, 1 read, 2 unread; 4 a swipe. */
class StateCombiner(val viewModel: ConversationViewModel, val activity: MainActivity, val kind: Int) : io.reactivex.functions.BiFunction<Any, Any, Any> {

    /**
     * Kind -1, like kind 4, returns the item untouched and skips clearSelection.
     */
    constructor(activity: MainActivity, viewModel: ConversationViewModel) : this(viewModel, activity, -1)

    override fun apply(item: Any, value: Any): Any = with(viewModel) {
        @Suppress("UNCHECKED_CAST")
        val selection = value as? List<Long> ?: listOf()
        when (kind) {
            // return leaves apply at once, so these kinds keep the selection.
            4, -1 -> return item
            5 -> markArchived.execute(selection)
            6 -> markUnarchived.execute(selection)
            // With an empty stored password the ids go to openLockWithConversations, copied into
            // an ArrayList, instead of being marked private; kinds not listed, such as 2, fall to
            // markUnread.
            7 -> if (Analytics.getPassword(navigator.context) == "") navigator.openLockWithConversations(ArrayList(selection))
                 else markPrivate.execute(selection)
            8 -> markPinned.execute(selection)
            0 -> markUnpinned.execute(selection)
            1 -> markRead.execute(selection)
            else -> markUnread.execute(selection)
        }
        // Every acting kind clears the selection after starting its use case and returns Unit.
        activity.clearSelection()
        Unit
    }
}

/** The view model's actions that need the activity: kind 0 on pause, 1–3 the default-SMS check before delete/read/unread, 4 the toolbar's home button, 5 a drawer row. */
class BoundFunction(val viewModel: ConversationViewModel, val activity: MainActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = with(viewModel) {
        // Kinds above 4 take value as a drawer row id: R.id.archived shows the archived page, any
        // other id the inbox.
        when (kind) {
            // Returns the markAllSeen observable without subscribing, so the caller must
            // subscribe.
            0 -> markAllSeen.buildObservable(Unit).toObservable()
            // Returns false after asking to become the default SMS app, so the caller can stop the
            // action.
            1, 2, 3 -> permissionManager.isDefaultSms().also { if (!it) ActivityNavigator.requestDefaultSmsApp(activity) }
            4 -> {
                val page = (state as io.reactivex.subjects.BehaviorSubject<*>).value as MainState
                // Backs out one level per press: selection, then search (cleared query), then
                // archive, and only from the inbox the drawer opens.
                when {
                    activity.conversationsAdapter.selection.isNotEmpty() -> activity.clearSelection()
                    page.page is SearchingState -> activity.searchField?.setText("")
                    page.page is ArchivedState2 -> showPage(false)
                    else -> setState { it.copy(drawerOpen = true) }
                }
            }
            else -> showPage(value == R.id.archived)
        }
    }
}

/** Clears the selection (kind 1), before the add-contact action goes on. */
class ActivityAction(val activity: MainActivity, val kind: Int) : (Any?) -> Any? {
    /**
     * Ignores both kind and value.
     */
    override fun invoke(value: Any?): Any? = activity.clearSelection()
}

/** Kind 1 tints the sync progress with the theme; kind 2 starts a flexible in-app update when one is available. */
class ActivityCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Skipped when there is no sync layout or no progress bar.
        1 -> activity.syncLayout?.findViewById<ProgressBar>(R.id.syncingProgress)?.setTint((value as ColorScheme.Theme).color)
        else -> (value as AppUpdateInfo).takeIf {
            // Only an available, flexible update starts the flow; 11 is the request code passed to
            // startUpdateFlowForResult.
            it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        }?.let { activity.mAppUpdateManager.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, activity, 11) }
    }
}

/** MainActivity's view model. */
class FunctionAlias(val activity: MainActivity) : () -> Any? {
    /**
     * Keyed by the activity, ViewModelProvider returns the same ConversationViewModel on each
     * call, built by the factory only the first time.
     */
    override fun invoke(): Any? = ViewModelProvider(activity, activity.viewModelFactory)[ConversationViewModel::class.java]
}

/**
 * MainActivity's lazily made streams and helpers: 0 compose clicks, 1 the selection, 2 drawer
 * open/closed, 3 the swipe helper, 4 swipes, 5 the sync progress animator, 6 the query, 7 the
 * drawer's inbox/archived rows (their ids), 8 the drawer toggle.
 */
class ClickListenerAlias(val activity: MainActivity, val kind: Int) : () -> Any? {
    /**
     * Kind 8 and any unlisted kind build the drawer toggle, with app_name for both of its
     * description strings.
     */
    override fun invoke(): Any? = when (kind) {
        // The !! calls throw if the views are not looked up yet, so these must run after the
        // layout is set.
        0 -> ViewUtils.clicks(activity.searchIcon!!)
        1 -> activity.conversationsAdapter.selectionChanges
        // Emits true on open and false on close, nothing at subscription.
        2 -> PublishSubject.create<Any>().also { open ->
            activity.drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) = open.onNext(true)
                override fun onDrawerClosed(drawerView: View) = open.onNext(false)
            })
        }
        3 -> ItemTouchHelper(activity.itemTouchCallback)
        4 -> activity.itemTouchCallback.swipes
        // Built from 0 to 0, so it moves nothing until its values are set.
        5 -> ObjectAnimator.ofInt(activity.syncLayout?.findViewById<ProgressBar>(R.id.syncingProgress), "progress", 0, 0)
        6 -> RxTextView.textChanges(activity.searchField!!)
        // Emits the ids that BoundFunction's drawer-row branch compares.
        7 -> PublishSubject.create<Any>().also { rows ->
            activity.drawerBackButton?.setOnClickListener { rows.onNext(R.id.inbox) }
            activity.archivedItem?.setOnClickListener { rows.onNext(R.id.archived) }
        }
        else -> ActionBarDrawerToggle(activity, activity.drawerLayout, activity.toolbar, R.string.app_name, R.string.app_name)
    }
}
