/*
 * Shows one conversation's messages in a list under a toolbar and wires menu choices, back
 * presses, visibility and view model streams into Rx pipelines. onCreate looks up the views, binds
 * the view model to this activity, then subscribes each pipeline with AutoDispose, so all are
 * disposed at the lifecycle event matching onCreate, which is onDestroy. render receives states,
 * casts each to ComposeState, and updates the title, subtitle, menu items, spinner and list.
 * onStart, onResume and onPause feed visibilitySubject, onBackPressed feeds backSubject, and the
 * copy and forward menu items feed optionsSubject.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import android.animation.LayoutTransition
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.chating.mi.text.sms.common.util.extensions.scrollToNewItems
import app.messages.ui.BaseActivity
import app.privatechat.state.PrivateChatCombiner
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerTaskDispatcher
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeWindowCallback
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import compose.BookmarkActivityHandler
import app.bookmark.handler.BookmarkClickListener
import app.bookmark.handler.BookmarkComponent
import app.bookmark.handler.BookmarkEventHandler
import app.bookmark.handler.BookmarkStateCombiner
import app.bookmark.handler.ComposeBookmarkActionHandler
import app.bookmark.handler.ComposeBookmarkRenderer
import app.bookmark.handler.ComposeStateFunctions
import app.bookmark.handler.ComposeViewModel2
import app.bookmark.handler.ConsumerPredicateAdapter
import app.bookmark.handler.ConversationFunctions
import app.bookmark.handler.FunctionAdapter
import app.bookmark.handler.MessageAdapterSubjects
import app.bookmark.handler.MessageSubjectDelegate
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import mapping.MappingFunction
import app.nav.ActivityNavigator
import app.notificationprefs.state.Placement
import app.util.ViewUtils

/**
 * Implementing BookmarkComponent means threadId, menu and render must be supplied here; threadId
 * is fed from each rendered state that has no error.
 */
class ComposeBookmarkActivity : BaseActivity(), BookmarkComponent {

    /**
     * Filled from imgBack in onCreate; every use goes through ?., so a layout without that view
     * skips the click listener and the visibility call.
     */
    var backButton: ImageView? = null

    /**
     * These lateinit views are assigned in onCreate before bindView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var contentView: ConstraintLayout
    lateinit var messageList: RecyclerView
    lateinit var messagesEmpty: SMSTextView
    lateinit var loading: ProgressBar
    lateinit var toolbarSubtitle: SMSTextView
    lateinit var toolbarTitle: SMSTextView
    /**
     * Must hold a value before any render, which calls setData on it, and before onCreate attaches
     * it to messageList.
     */
    lateinit var messageAdapter: MessagesAdapter

    lateinit var navigator: ActivityNavigator
    /**
     * Read once, the first time viewModel is touched, which is the bindView call in onCreate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * PublishSubject keeps no replay, so a subscriber sees only the ids emitted by renders after
     * it subscribes.
     */
    override val threadId: Subject<Long> = PublishSubject.create()
    override val menu: Subject<Menu> = PublishSubject.create()

    /**
     * Built on first access; onCreate casts this and the other lazy subjects to Subject<Any>
     * unchecked, hence the suppression there.
     */
    private val stateSubject by lazy(MessageAdapterSubjects(this, 4))

    /**
     * JvmField exposes this as a plain public Java field; whatever is pushed into it reaches the
     * BookmarkEventHandler pipeline subscribed in onCreate.
     */
    @JvmField
    val eventSubject: PublishSubject<Any> = PublishSubject.create()
    private val visibilitySubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Initializers and init blocks run in declaration order, so menu already exists here while
     * optionsSubject below does not yet; this subscription has no disposer.
     */
    init {
        menu.map(MappingFunction(6, ConversationFunctions.MENU_CREATED_HANDLER)).subscribe()
    }

    /**
     * onOptionsItemSelected pushes only the copy and forward ids; every pipeline subscribed to
     * this subject receives each id and applies its own filters.
     */
    private val optionsSubject: PublishSubject<Any> = PublishSubject.create()

    private val messagesSubject by lazy(MessageAdapterSubjects(this, 1))
    private val searchSubject by lazy(MessageAdapterSubjects(this, 2))
    private val selectionSubject by lazy(MessageAdapterSubjects(this, 3))

    private val extraSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * onBackPressed emits Unit here instead of calling super.
     */
    private val backSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * ViewModelProvider returns the instance held in this activity's ViewModelStore, creating it
     * with viewModelFactory only when none exists.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ComposeViewModel2::class.java] }

    companion object {
        /**
         * Used as the zero threshold for the selected-message count and as an argument to some
         * handler constructors.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun render(state: Any) {
        state as ComposeState
        Log.e("ContentValues", "render: $state")
        // An error state closes the activity and skips every view update below.
        if (state.hasError) {
            finish()
        } else {
            // The click listener is replaced on every render that has no error.
            backButton?.setOnClickListener(BookmarkClickListener(this, DEFAULT_VALUE))
            threadId.onNext(state.threadId)
            // Selection wins over search: with selectedMessages 2 and query "hi" the title is the
            // selected-count string formatted with 2; with 0 selected it is "hi"; with neither,
            // the conversation title.
            title = when {
                state.selectedMessages > DEFAULT_VALUE -> getString(R.string.compose_title_selected, state.selectedMessages)
                state.query.isNotEmpty() -> state.query
                else -> state.conversationtitle
            }
            toolbarTitle.text = title
            // The subtitle text is set even while hidden, formatted from searchSelectionPosition
            // and searchResults.
            ViewUtils.setVisible(toolbarSubtitle, state.query.isNotEmpty())
            toolbarSubtitle.text = getString(R.string.compose_title_searching, state.searchSelectionPosition, state.searchResults)
            ViewUtils.setVisible(toolbarTitle, state.editingMode.not())
            // findItem may return null before the menu is inflated, hence ?.; both items show only
            // outside editing mode with at least one message selected.
            toolbar.menu.findItem(R.id.copy)?.isVisible = state.editingMode.not() && state.selectedMessages > DEFAULT_VALUE
            toolbar.menu.findItem(R.id.forward)?.isVisible = state.editingMode.not() && state.selectedMessages > DEFAULT_VALUE
            ViewUtils.setVisible(loading, state.loading)
            // In editing mode the list shows only for group sending or exactly one chip; editing
            // with two chips and sendAsGroup false hides it.
            ViewUtils.setVisible(messageList, state.editingMode.not() || state.sendAsGroup || state.selectedChips.size == 1)
            messageAdapter.setData(state.messages)
            messageAdapter.highlight = state.searchSelectionId
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This call runs before super.onCreate and before any lateinit field below is read.
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_bookmark_activity)

        val threadId = intent.extras?.getLong("threadId") ?: 0L
        contentView = findViewById(R.id.contentView)

        findViewById<ImageView>(R.id.imgIcon)
        // The views render writes are looked up before bindView: a state can be delivered at once.
        this.messageList = findViewById(R.id.messageList)
        this.messagesEmpty = findViewById(R.id.messagesEmpty)
        this.loading = findViewById(R.id.loading)
        this.toolbarSubtitle = findViewById(R.id.toolbarSubtitle)
        this.toolbarTitle = findViewById(R.id.toolbarTitle)
        this.toolbar = findViewById(R.id.toolbar)
        this.backButton = findViewById(R.id.imgBack)
        // The action bar's own title is switched off; render writes the title into toolbarTitle
        // instead.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Binding comes after all lookups because render writes those views.
        viewModel.bindView(this)

        val shouldShowAttachmentDrawer = viewModel.sharedText.isNotEmpty() || viewModel.attachments.isNotEmpty()
        val shouldShowKeyboard = viewModel.sendEnabled
        if (shouldShowAttachmentDrawer) {
        }

        if (shouldShowKeyboard) {
            // sendEnabled is read once and then cleared, so later reads in this activity see
            // false.
            viewModel.sendEnabled = false
        }

        // withLatestFrom drops each menu id until selectionSubject and conversationSubject have
        // both emitted at least once, then pairs it with their latest values.
        optionsSubject
            .filter(FunctionAdapter(8, ConversationFunctions.MENU_ITEM_FILTER))
            .filter(FunctionAdapter(17, BookmarkActivityHandler(viewModel, this, 1)))
            .withLatestFrom(selectionSubject as Subject<Any>, viewModel.conversationSubject, Placement(viewModel, 0))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(27, ComposeBookmarkActionHandler(this, 3)))

        optionsSubject
            .filter(FunctionAdapter(29, ComposeStateFunctions.MENU_ID_FILTER))
            .withLatestFrom(selectionSubject as Subject<Any>, viewModel.conversationSubject, Placement(viewModel, 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerPredicateAdapter(0, ComposeBookmarkActionHandler(this, 4)))

        // Ids failing VALID_ID_FILTER never reach the side effect or the delegate.
        viewModel.conversationIdSubject
            .filter(ConsumerPredicateAdapter(1, ComposeStateFunctions.VALID_ID_FILTER))
            .doOnNext(ConsumerPredicateAdapter(2, BookmarkEventHandler(viewModel, 9)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ConsumerPredicateAdapter(3, MessageSubjectDelegate(this, 4)))

        // All work happens in doOnNext; the bare subscribe only starts the stream.
        viewModel.prefs.updates
            .filter(ConsumerPredicateAdapter(4, ConversationFunctions.THEME_KEY_FILTER))
            .doOnNext(ConsumerPredicateAdapter(5, ComposeBookmarkActionHandler(this, 0)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        ViewUtils.mapNotNull(messagesSubject as Subject<Any>, MessageSubjectDelegate(viewModel.messageRepo, 5))
            .filter(FunctionAdapter(9, ConversationFunctions.FAILED_MESSAGE_FILTER))
            .doOnNext(FunctionAdapter(10, BookmarkEventHandler(viewModel, 5)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // searchSubject is subscribed twice; each subscription gets every item and keeps only what
        // its own filter passes.
        ViewUtils.mapNotNull(searchSubject as Subject<Any>, MessageSubjectDelegate(viewModel.messageRepo, 6))
            .filter(FunctionAdapter(11, ConversationFunctions.MEDIA_PART_FILTER))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(12, BookmarkEventHandler(viewModel, 6)))

        ViewUtils.mapNotNull(searchSubject as Subject<Any>, MessageSubjectDelegate(viewModel.messageRepo, 7))
            .filter(FunctionAdapter(13, ConversationFunctions.NON_MEDIA_PART_FILTER))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(14, BookmarkActivityHandler(viewModel, this, DEFAULT_VALUE)))

        (selectionSubject as Subject<Any>)
            .map(MappingFunction(17, ConversationFunctions.SELECTION_SIZE))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(15, BookmarkEventHandler(viewModel, 7)))

        // Combines activity visibility with the current conversation
        Observable.combineLatest(
            visibilitySubject.distinctUntilChanged(),
            ViewUtils.mapNotNull(viewModel.conversationSubject, ConversationFunctions.CONVERSATION_VALID_ID).distinctUntilChanged(),
            BookmarkStateCombiner(viewModel, 0))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // distinctUntilChanged stops an unchanged draft from reaching the handler again.
        viewModel.conversationSubject
            .map(MappingFunction(18, ConversationFunctions.CONVERSATION_DRAFT))
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(16, ConversationFunctions.UNIT_STRING_HANDLER))

        // Menu presses and back presses are handled together with the latest state
        optionsSubject
            .filter(FunctionAdapter(18, ConversationFunctions.HOME_MENU_FILTER))
            .map(MappingFunction(19, ConversationFunctions.MENU_ACTION_HANDLER))
            .mergeWith(backSubject)
            .withLatestFrom(viewModel.state, PrivateChatCombiner(2, this, viewModel))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Same shape as the pipeline above it but paired only with the latest selection.
        optionsSubject
            .filter(FunctionAdapter(19, ConversationFunctions.MENU_ITEM_FILTER_2))
            .filter(FunctionAdapter(20, BookmarkActivityHandler(viewModel, this, 2)))
            .withLatestFrom(selectionSubject as Subject<Any>, BookmarkStateCombiner(viewModel, 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(21, ComposeBookmarkActionHandler(this, 1)))

        optionsSubject
            .filter(FunctionAdapter(22, ConversationFunctions.MENU_ITEM_FILTER_3))
            .filter(FunctionAdapter(23, BookmarkActivityHandler(viewModel, this, 3)))
            .withLatestFrom(selectionSubject as Subject<Any>, BookmarkStateCombiner(viewModel, 2))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(24, ComposeBookmarkActionHandler(this, 2)))

        // Copy and forward act on the selected messages, then clear the selection
        optionsSubject
            .withLatestFrom(selectionSubject as Subject<Any>, BookmarkActivityHandler(viewModel, this, 6))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(27, ComposeBookmarkActionHandler(this, 3)))

        (stateSubject as Subject<Any>)
            .filter(FunctionAdapter(25, BookmarkActivityHandler(viewModel, this, 4)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(26, BookmarkActivityHandler(viewModel, this, 5)))

        // Every item pushed into eventSubject goes straight to this handler, with no filter.
        eventSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(28, BookmarkEventHandler(viewModel, 8)))

        // Shown once here; the click listener is set later by each render.
        backButton?.let { ViewUtils.setVisible(it, true) }


        (contentView as ViewGroup).layoutTransition = LayoutTransition().apply {
            // CHANGING stays off, so plain size changes of the content view are not animated.
            disableTransitionType(LayoutTransition.CHANGING)
        }

        // The adapter is registered for scrolling before it is attached to messageList.
        messageAdapter.scrollToNewItems(messageList)

        messageAdapter.setEmptyView(messagesEmpty)

        // Tells RecyclerView its size does not depend on adapter contents, so data changes skip a
        // relayout of the list itself.
        messageList.setHasFixedSize(true)
        messageList.setAdapter(messageAdapter)

        // For each theme emission the two renderers run in this order before the empty subscribe.
        themeObservable
            .doOnNext(BlockingManagerTaskDispatcher(16, ComposeBookmarkRenderer(this, 0)))
            .doOnNext(BlockingManagerTaskDispatcher(17, ComposeBookmarkRenderer(this, 1)))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // The current window callback is handed to the new one before it is replaced.
        window.callback = ComposeWindowCallback(window.callback, this)

    }

    override fun onStart() {
        super.onStart()
        // onStart and onResume both emit true; distinctUntilChanged in the visibility pipeline
        // drops the repeat, so start, resume, pause, resume yields true, false, true.
        visibilitySubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        visibilitySubject.onNext(true)
        // Rebinds every row on each return to the foreground.
        messageAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Nothing emits false on onStop, so after onPause the value stays false until the next
        // onStart or onResume.
        visibilitySubject.onNext(false)
    }

    /**
     * super is not called, so back never closes the activity directly; backSubject's pipeline
     * decides using the latest view model state.
     */
    override fun onBackPressed() {
        backSubject.onNext(Unit)
    }

    override fun getColoredMenuItems(): List<Int> {
        // Adds the bookmark item to the ids the base class colours.
        return super.getColoredMenuItems() + R.id.bookmark
    }


    fun requestDefaultSms() {
        ActivityNavigator.requestDefaultSmsApp(this@ComposeBookmarkActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose_bookmark, menu)
        // Returns the base class result, which decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, marking each as handled, but forwards only copy and forward to
     * optionsSubject.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.forward -> optionsSubject.onNext(item.itemId)
            R.id.copy -> optionsSubject.onNext(item.itemId)
        }
        return true
    }
}
