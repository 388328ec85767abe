/*
 * Bundles one captured target and a kind code into a single function object that acts as many
 * unrelated callbacks: splash start-up, sheets, adapters, themes, contacts, replies, swipe
 * preferences and bulk conversation updates. The Any? entry point casts both target and argument
 * according to kind. It then does the work inline, returns a value such as a copied state or a
 * looked-up name, or hands off to a typed helper. The helpers branch on the same kind code, so a
 * kind routed to one must match a branch there; if not, it falls into that helper's else branch
 * and its casts.
 */
package app.dispatch

import com.soltetix.chating.mi.text.sms.R

import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.handler.BookmarkViewModel
import app.bookmark.handler.BookmarkedMessagesAdapter
import app.bookmark.handler.MessageListMapper
import app.callback.ActivityCallback
import app.common.DialogHolder
import app.contacts.ContactsState
import app.drawable.IndicatorStyler
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived as ArchiveHandler
import com.soltetix.chating.mi.text.sms.interactor.MarkPrivate as PrivateHandler
import com.soltetix.chating.mi.text.sms.interactor.MarkAllSeen as SeenHandler
import com.soltetix.chating.mi.text.sms.interactor.MarkUnarchived as UnarchiveHandler
import com.soltetix.chating.mi.text.sms.interactor.MarkUnPrivate as UnprivateHandler
import app.messages.ui.EmptyViewAdapter
import app.nav.RealmListAdapter
import app.scheduled.ContactNameLookup
import app.service.CheckResponse
import app.service.ServiceChecker
import app.settings.SettingsController
import app.sheet.SheetDialog
import app.splash.SplashStepRunnable
import app.swipe.SwipeAction
import app.swipe.SwipeActionsController
import util.ColorScheme as Colors
import util.ColorScheme.Theme
import app.util.ViewUtils
import app.watch.ChangeWatcher
import com.google.android.gms.example.interstitialexample.GoogleMobileAdsConsentManager
import com.soltetix.chating.mi.text.sms.SplashActivity
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.model.Contact
import com.soltetix.chating.mi.text.sms.model.Message
import io.realm.OrderedRealmCollection
import java.util.HashMap
import java.util.concurrent.CancellationException

// Single-argument callback whose behaviour depends on [kind].
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 5 uses a RealmListAdapter and any other kind the BookmarkedMessagesAdapter (its view). Both follow the
     * same visibility rule.
     */
    fun updateEmptyView(data: OrderedRealmCollection<*>) {
        // Kinds 5 and 14 both route here from invoke, and 14 lands in the else branch, so it
        // expects a BookmarkedMessagesAdapter target.
        when (kind) {
            5 -> {
                val emptyView = (target as RealmListAdapter).emptyView
                // A null empty view leaves visibility untouched. A loaded empty result passes
                // true, while an empty collection that is not yet loaded passes false.
                if (emptyView != null) {
                    // The view shows only when data.isLoaded holds and the collection has no elements.
                    ViewUtils.setVisible(emptyView, data.isLoaded && data.isEmpty())
                }
            }
            else -> {
                val emptyView = (target as BookmarkedMessagesAdapter).view
                if (emptyView != null) {
                    ViewUtils.setVisible(emptyView, data.isLoaded && data.isEmpty())
                }
            }
        }
    }

    fun applyBulkAction(ids: LongArray) {
        // Kind 11 stars message ids, and 26, 27 and 28 mark conversations archived, private and
        // not private. Any kind not listed marks them unarchived. An empty ids array still reaches
        // the repository call.
        when (kind) {
            11 -> (target as MessageListMapper).messageRepository.starMessages(*ids)
            26 -> (target as ArchiveHandler).conversationRepo.markArchived(*ids)
            27 -> (target as PrivateHandler).conversationRepo.markPrivate(*ids)
            28 -> (target as UnprivateHandler).conversationRepo.markUnPrivate(*ids)
            else -> (target as UnarchiveHandler).conversationRepo.markUnarchived(*ids)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 use the Throwable overload, where 0 expects a FileStore target and 1 a
            // JobResultFuture.
            0 -> { this.invoke(p1 as Throwable?); return Unit }
            1 -> { this.invoke(p1 as Throwable?); return Unit }
            2 -> {
                // For example, 12000 posts SplashStepRunnable with code 2 on the UI thread. A
                // value of 30000 or more stores a consent manager on the activity and starts
                // consent gathering with an ActivityCallback of kind 23.
                val belowThreshold = (p1 as Number).toInt() < 30000
                if (belowThreshold) {
                    val activity = target as SplashActivity
                    activity.runOnUiThread(SplashStepRunnable(activity, 2))
                } else {
                    val activity = target as SplashActivity
                    val consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(activity.applicationContext)
                    activity.consentManager = consentManager
                    consentManager.gatherConsent(activity, ActivityCallback(activity, 23))
                }
                return Unit
            }
            3 -> {
                val sheet = (target as DialogHolder).items as SheetDialog?
                if (sheet!!.isShowing) {
                    val dialog = (target as DialogHolder).items as SheetDialog?
                    dialog!!.dismiss()
                }
                return Unit
            }
            4 -> {
                val adapter = target as EmptyViewAdapter
                adapter.data = p1 as List<Nothing>
                return Unit
            }
            5 -> { updateEmptyView(p1 as OrderedRealmCollection<*>); return Unit }
            6 -> {
                // Returns a new Theme built from the incoming Int and the captured color scheme,
                // not Unit.
                return Theme(p1 as Int, target as Colors)
            }
            7 -> {
                val textView = target as TextView
                val oldTypeface = textView.typeface
                // Keeps the current style when swapping the typeface, using 0 if the view has no
                // typeface.
                val oldStyle = oldTypeface?.style ?: 0
                textView.setTypeface(p1 as Typeface, oldStyle)
                return Unit
            }
            8 -> {
                val p = p1 as CheckResponse
                val checker = target as ServiceChecker
                // Success means status 2 or available set, so status 1 with available false
                // reports false. Unbinding happens only while bound with a service attached.
                val success = p.status == 2 || p.available
                checker.callback.onSuccess(success)
                if (checker.isBound && checker.service != null) {
                    checker.context.unbindService(checker)
                }
                return Unit
            }
            // Returns the captured cursor itself after moving it; the result of moveToPosition is
            // ignored.
            9 -> { (target as Cursor).moveToPosition(p1 as Int); return target as Cursor }
            10 -> { (target as ChangeWatcher).startWatching(); return Unit }
            11 -> { applyBulkAction(p1 as LongArray); return Unit }
            12 -> {
                val message = p1 as Message
                val navigator = (target as BookmarkViewModel).navigator
                val threadId = message.threadId
                message.id
                Log.w("+++Navigator+++", "----showConversation()--3 param---")
                val intent = Intent(navigator.context, ComposeBookmarkActivity::class.java).putExtra("threadId", threadId)
                    .putExtra("query", null as String?)
                navigator.startNewTask(intent)
                return Unit
            }
            // Kinds 13 and 15 return state copies with the captured value set, which for 15 may be
            // a null Contact.
            13 -> { return (p1 as ComposeState).copy(searchSelectionId = target as Long) }
            14 -> { updateEmptyView(p1 as OrderedRealmCollection<*>); return Unit }
            15 -> { return (p1 as ContactsState).copy(selectedContact = target as Contact?) }
            16 -> {
                val contacts = p1 as HashMap<*, *>
                val activity = target as ContactsActivity
                // The result code -1 is Activity.RESULT_OK, and the chips map travels as a
                // Serializable extra.
                ViewUtils.focusAndHide(activity.findViewById<View>(R.id.search) as EditText)
                val data = Intent().putExtra("chips", contacts)
                activity.setResult(-1, data)
                activity.finish()
                return Unit
            }
            // Kinds 17, 18 and 23 defer to the Theme overload, which never reads the theme value.
            17 -> { invoke(p1 as Theme); return Unit }
            18 -> { invoke(p1 as Theme); return Unit }
            19 -> { val rv = (target as ConversationActivity).recyclerView; if (rv != null) ViewUtils.scrollToTop(rv); return Unit }
            20 -> {
                val body = p1 as String
                val activity = target as QkReplyActivity
                activity.binding.message.setText(body)
                // Setting the selection at body.length puts the cursor after the text, for example
                // at index 5 for "hello".
                activity.binding.message.setSelection(body.length)
                return Unit
            }
            // A missing contact or a null or blank name falls back to the raw address.
            21 -> { val address = p1 as String; return (target as ContactNameLookup).contactsByAddress[address]?.name.takeIf { !it.isNullOrBlank() } ?: address }
            22 -> {
                val dlg = (target as ScheduledActivity).dialog
                val fm = (target as ScheduledActivity)
                dlg.show(fm)
                return Unit
            }
            23 -> { invoke(p1 as Theme); return Unit }
            24 -> {
                val action = p1 as SwipeAction
                // Ordinal 0 reads the first action preference and ordinal 1 the second; any other
                // ordinal throws NoWhenBranchMatchedException.
                return when (action.ordinal) {
                    0 -> (target as SwipeActionsController).prefs.firstActionPref.get() as Int?
                    1 -> (target as SwipeActionsController).prefs.secondActionPref.get() as Int?
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            25 -> { (target as SeenHandler).messageRepo.markAllSeen(); return Unit }
            26 -> { applyBulkAction(p1 as LongArray); return Unit }
            27 -> { applyBulkAction(p1 as LongArray); return Unit }
            28 -> { applyBulkAction(p1 as LongArray); return Unit }
            else -> { applyBulkAction(p1 as LongArray); return Unit }
        }
    }

    fun invoke(b: Theme) {
        when (kind) {
            // Kind 17 scrolls only if target's hierarchy contains R.id.recyclerView. Any kind
            // other than 17 or 18, including 23, recreates the settings activity if one is
            // attached.
            17 -> { val recyclerView = (target as View).findViewById<RecyclerView>(R.id.recyclerView); if (recyclerView != null) ViewUtils.scrollToTop(recyclerView); return Unit }
            18 -> { (target as IndicatorStyler).indicator.setColor((target as IndicatorStyler).host.resources.getColor(R.color.reminder_notification)); return Unit }
            else -> { (target as SettingsController).activity?.recreate(); return Unit }
        }
    }

    fun invoke(e1: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null error is published as a FinalState first, but the path entry is
                // removed either way.
                if (e1 != null) {
                    (target as FileStore).stateFlow.value = FinalState(e1)
                }
                val m = target as FileStore
                // The removal holds activeFilesLock because activeFiles is shared at FileStore
                // level.
                synchronized(FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(m.file.absolutePath)
                }
                return Unit
            }
            else -> {
                val futureToObserveCompletion = target as JobResultFuture
                if (e1 == null) {
                    // A null error requires the future to be done already; otherwise require
                    // throws IllegalArgumentException.
                    require(futureToObserveCompletion.future.isDone)
                } else if (e1 is CancellationException) {
                    futureToObserveCompletion.future.cancel(true)
                } else {
                    // An error with a cause is unwrapped one level before it is set on the future.
                    futureToObserveCompletion.future.setException(e1.cause ?: e1)
                }
            }
        }
    }
}
