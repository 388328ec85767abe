/*
 * Runs the private conversation list screen by turning lifecycle callbacks and user actions into
 * Rx subjects, which onCreate chains to a ConversationViewModel. onResume and onPause push
 * visibility flags into one subject, and its filtered, de-duplicated, shared stream is processed
 * on the io scheduler, while launch and new intents go through another subject. Every subscription
 * made in onCreate is bound to the activity lifecycle through AutoDispose. render, the
 * PrivateChatEvents callback, turns a ConversationState into toolbar items, title and list
 * content. The companion field current points at the latest instance until it is destroyed.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat

import ads.AdsConfig
import analytics.Analytics
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.common.util.extensions.scrollToNewItems
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import conversations.ConversationAdapterFactory
import conversations.ConversationAdapterHelper
import app.privatechat.state.ConversationSelectAllClickListener
import app.conversation.MainState as ConversationState
import app.conversation.ConversationViewModel
import inbox.FallbackService
import app.conversation.InboxState2 as InboxState
import app.privatechat.state.ConversationSubjectSupplier as LazyStreamFactory
import app.privatechat.state.PrivateChatEventHandler
import app.privatechat.state.PrivateChatEvents
import app.privatechat.state.StateCombiner
import app.privatechat.state.SwitchMapper
import app.privatechat.state.ConversationViewModelProvider as ViewModelLoader
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import rxfunctions.ResultMapper
import rxfunctions.switchMap
import permissions.PermissionRequester
import app.notificationprefs.state.ActionConsumer
import app.notificationprefs.state.Placement
import app.functions.SelectionOps
import app.util.ViewUtils

/**
 * The activity sits on both sides of the Rx chains: its subjects are the inputs, and render
 * receives the resulting state.
 */
class ConversationActivity : BaseActivity(), PrivateChatEvents {

    /**
     * PublishSubject keeps nothing for late subscribers, so an intent pushed before onCreate
     * subscribes would be lost.
     */
    val intentSubject: Subject<Intent> = PublishSubject.create()
    /**
     * Receives true from onResume and false from onPause, and two separate filtered streams in
     * onCreate read it.
     */
    val visibilitySubject: Subject<Boolean> = PublishSubject.create()
    val clicksSubject: Subject<Unit> = PublishSubject.create()
    /**
     * Each lazy stream is built only when onCreate or render first reads value, and is then cast
     * to Observable, Subject or ItemTouchHelper at that point.
     */
    val conversationsSource: Lazy<Any> = lazy(LazyStreamFactory(this, 2))
    val subjectSource: Lazy<Any> = lazy(LazyStreamFactory(this, 0))
    val resultSubject: Subject<Unit> = PublishSubject.create()
    val selectionSubject: Lazy<Any> = lazy(LazyStreamFactory(this, 4))
    val stateObservable: Lazy<Any> = lazy(LazyStreamFactory(this, 3))
    val selectSubject: Subject<Unit> = PublishSubject.create()
    val contactSubject: Subject<Unit> = PublishSubject.create()
    val viewModelProvider: Lazy<Any> = lazy(ViewModelLoader(this))
    val layoutManagerSource: Lazy<Any> = lazy(LazyStreamFactory(this, 1))
    val extraSubject: Subject<Long> = PublishSubject.create()

    /**
     * These lateinit fields are never set in this class, so they must be assigned before onCreate
     * links the adapter, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var disposables: CompositeDisposable
    lateinit var conversationsAdapter: ConversationAdapterHelper
    lateinit var itemTouchCallback: ConversationAdapterFactory
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These views stay null until onCreate looks them up, which is why later code uses safe calls
     * on them.
     */
    var emptyLayout: LinearLayout? = null
    var composeLayout: LinearLayout? = null
    var searchLayout: LinearLayout? = null
    var composeButton: ImageView? = null
    var toolbar: Toolbar? = null
    var recyclerView: RecyclerView? = null
    var emptyView: SMSTextView? = null
    var selectAllIcon: ImageView? = null

    override fun onCreate(bundle: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        ViewUtils.applyTheme(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_main_mi)
        setSupportActionBar(findViewById(R.id.toolbar))
        // This replaces any earlier instance, and onDestroy clears it only when it still points at
        // this one.
        current = this
        showBackButton(true)
        Analytics.logEvent("mainActivity", "oncreate")
        selectAllIcon = findViewById<View?>(R.id.imgCheckAll) as ImageView?
        emptyLayout = findViewById<View?>(R.id.emptyLayout) as LinearLayout?
        composeLayout = findViewById<View?>(R.id.compose) as LinearLayout?
        searchLayout = findViewById<View?>(R.id.search) as LinearLayout?
        composeButton = findViewById<View?>(R.id.composeButton) as ImageView?

        toolbar = findViewById<View?>(R.id.toolbar) as Toolbar?
        recyclerView = findViewById<View?>(R.id.recyclerView) as RecyclerView?
        emptyView = findViewById<View?>(R.id.empty) as SMSTextView?
        val model = viewModelProvider.value as ConversationViewModel
        // The view is bound before any of the subscriptions below read model.state.
        model.bindView(this)
        val permissionChecker = model.permissionManager
        // Runtime permissions exist only from API 23. The request is made when either SMS read or
        // contacts access is missing, and it asks for all three permissions with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (!permissionChecker.hasReadSms() || !permissionChecker.hasContacts())
        ) {
            PermissionRequester.requestPermissions(
                this,
                arrayOf(
                    "android.permission.READ_SMS",
                    "android.permission.SEND_SMS",
                    "android.permission.READ_CONTACTS"
                ), 0
            )
        }
        // distinctUntilChanged drops repeated mapped values, so two resumes in a row with the same
        // result cause no second emission. share lets the two subscribers below use one upstream
        // subscription.
        val permissionStates = ObservableFilter(visibilitySubject, ActionConsumer(8, FallbackService.resumedFilter))
            .observeOn(Schedulers.io())
            .map(ResultMapper(20, PrivateChatEventHandler(model, 6)))
            .distinctUntilChanged()
            .share()
        // This subscriber does the side effect on every distinct value, and the chain below reads
        // the same shared stream.
        permissionStates
            .doOnNext(ActionConsumer(11, PrivateChatEventHandler(model, 2)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Only the first change after the initial state is handled
        val changedStates = ObservableFilter(permissionStates.skip(1), ActionConsumer(12, FallbackService.changedFilter))
        // skip(1) ignores the first distinct value, and take(1) then completes after the first
        // filtered value that follows, so the handler runs at most once for each subscription.
        changedStates.take(1)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(13, PrivateChatEventHandler(model, 3)))

        // This subscription must exist before the launch intent is pushed at the end of onCreate.
        intentSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(14, PrivateChatEventHandler(model, 4)))

        // switchMap disposes the inner work for an earlier visibility event as soon as a newer one
        // passes the filter.
        ObservableFilter(visibilitySubject, ActionConsumer(15, FallbackService.resumedSyncFilter))
            .switchMap(ResultMapper(21, SwitchMapper(model, this, 1)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // withLatestFrom emits only after model.state has emitted at least once, so clicks that
        // arrive earlier are dropped.
        clicksSubject.withLatestFrom(model.state, StateCombiner(this, model))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        (conversationsSource.value as Observable<Any>).withLatestFrom(model.state, StateCombiner(model, this, 1))
            .distinctUntilChanged()
            .doOnNext(ActionConsumer(16, PrivateChatEventHandler(model, 5)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        (stateObservable.value as Observable<Any>).withLatestFrom(
            subjectSource.value as Subject<Any>, StateCombiner(model, this, 2)
        )
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(17, FallbackService.resultConsumer))

        (subjectSource.value as Subject<Any>).withLatestFrom(model.state, Placement(model, 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Each Unit pushed into resultSubject goes to the SwitchMapper consumer.
        resultSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(9, SwitchMapper(model, this, 0)))

        // A select event is paired with the latest item of the selection subject, and any event
        // before that subject emits is dropped.
        selectSubject.withLatestFrom(selectionSubject.value as Subject<Any>, SelectionOps(13))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ActionConsumer(10, PrivateChatEventHandler(model, 1)))

        // As with clicks, contact events wait for the first model.state value.
        contactSubject.withLatestFrom(model.state, Placement(this, 2))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // The launch intent is pushed only after all subscriptions exist, so the intent handler
        // sees it.
        intentSubject.onNext(intent)

        toolbar?.setNavigationOnClickListener(ConversationSelectAllClickListener(this, 0))
        // The adapter is linked before scrollToNewItems, which needs a recyclerView and fails with
        // !! if the layout lacks one.
        itemTouchCallback.adapter = conversationsAdapter
        conversationsAdapter.scrollToNewItems(
            recyclerView!!
        )

        // The compose row and the compose button get separate listener instances.
        composeLayout?.setOnClickListener(ConversationSelectAllClickListener(this, 1))
        composeButton?.setOnClickListener(ConversationSelectAllClickListener(this, 2))
    }

    /**
     * Delegates to the adapter. onBackPressed relies on this to leave selection mode.
     */
    fun clearSelection() {
        conversationsAdapter.clearSelection()
    }

    /**
     * The first back press with items selected only clears the selection, and a later press with
     * nothing selected goes to the default behaviour.
     */
    override fun onBackPressed() {
        if (conversationsAdapter.selection.isNotEmpty()) {
            clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The static reference is cleared only when it still points at this instance, so a newer
     * activity keeps its own.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (current === this) {
            current = null
        }
        disposables.dispose()
    }

    /**
     * A relaunch of the running activity reaches the same intent pipeline as the launch intent,
     * and null intents are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intentSubject.onNext(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        visibilitySubject.onNext(false)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before visibility true is pushed into the stream.
        AdsConfig.isPending = false
        visibilitySubject.onNext(true)
    }

    /**
     * An error state closes the screen and skips all UI updates.
     */
    override fun render(state: ConversationState) {
        if (state.hasError) {
            finish()
            return
        }

        // A page that is not an InboxState keeps the defaults (isEmpty true), so every toolbar
        // item below is hidden and emptyLayout is gone.
        val page = state.page
        val inbox = (if (page is InboxState) page else null)
        val isInbox = inbox != null
        var containsAddContacts = false
        var containsArchive = true
        var containsDelete = true
        var isEmpty = true
        if (inbox != null) {
            containsAddContacts = inbox.addContact
            containsArchive = inbox.markPinned
            containsDelete = inbox.markRead
            isEmpty = inbox.selected == 0
        }
        // For example, with selected 3, markPinned true and markRead false, menuSend, menuSearch,
        // menuUnread and menuSelectAll show, while menuUnarchive and menuRead hide. menuAddContact
        // follows addContact.
        toolbar?.menu?.findItem(R.id.menuSend)?.isVisible = !isEmpty
        toolbar?.menu?.findItem(R.id.menuAddContact)?.isVisible = (containsAddContacts && !isEmpty)
        toolbar?.menu?.findItem(R.id.menuSearch)?.isVisible = (containsArchive && !isEmpty)
        toolbar?.menu?.findItem(R.id.menuUnarchive)?.isVisible = (!containsArchive && !isEmpty)
        toolbar?.menu?.findItem(R.id.menuRead)?.isVisible = (containsDelete && !isEmpty)
        toolbar?.menu?.findItem(R.id.menuUnread)?.isVisible = (!containsDelete && !isEmpty)
        toolbar?.menu?.findItem(R.id.menuSelectAll)?.isVisible = !isEmpty
        // emptyLayout is shown only while at least one item is selected.
        emptyLayout?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        conversationsAdapter.emptyView = if (isInbox) emptyView else null
        if (inbox != null) {
            val num = inbox.selected
            // With selected 3, the title is inbox_title_selected formatted with 3. With 0, it
            // falls back to title_private.
            title = if (num > 0) getString(R.string.inbox_title_selected, *arrayOf(Integer.valueOf(num))) else getString(R.string.title_private)
            // The adapter is set only when it differs, which avoids resetting the list on every
            // render.
            if (recyclerView?.adapter !== conversationsAdapter) {
                recyclerView?.adapter = conversationsAdapter
            }
            conversationsAdapter.updateData(inbox.data)
            (layoutManagerSource.value as ItemTouchHelper).attachToRecyclerView(null)
        }
    }

    companion object {
        /**
         * Holds the latest created instance and is set to null in onDestroy.
         */
        var current: ConversationActivity? = null
    }
}
