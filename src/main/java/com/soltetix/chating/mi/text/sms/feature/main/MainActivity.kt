/*
 * Runs the main conversation list screen: it binds a view model, turns UI events into RxJava
 * chains that call the view model, and draws each MainState the view model sends back through
 * render. onCreate first looks up every view, then binds the view model, then subscribes all
 * chains, and only then pushes the launch intent into pageSubject. The chains share the
 * PublishSubjects and Lazy values declared as fields. Typed search queries are debounced for 200
 * ms, filtered, mapped and de-duplicated, then handed to the conversation repository on an io
 * thread. The screen also shows the default-SMS banner and the overlay-permission dialog, checks
 * for app updates, loads banner, native and interstitial ads, and handles back presses (clearing
 * selection or search, the rate dialog and a double-press exit).
 */
package com.soltetix.chating.mi.text.sms.feature.main

import com.soltetix.chating.mi.text.sms.common.util.extensions.scrollToNewItems
import com.soltetix.chating.mi.text.sms.R

import conversations.ConversationAdapterFactory
import conversations.ConversationAdapterHelper
import ads.AdsConfig
import ads.InterstitialLoader
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.content.Context
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.BaseActivity
import combiners.PairCombiner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingDialog
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose as autoDisposable
import dialoglisteners.DialogClickListener
import dialogs.ViewDialog
import extensions.mapNotNull
import extensions.prepareWindow
import extensions.setToolbarTint
import extensions.setVisible
import extensions.updateWindow
import home.ActivityAction
import home.ActivityCallback
import app.conversation.MainActionFunction as ActivityCombiner
import app.conversation.ArchivedState2 as Archived
import home.BoundFunction
import app.conversation.CancelListener
import app.conversation.RatingSubmitListener as CancelListenerAlias
import home.ClickListenerAlias
import app.conversation.ConversationFunctionAdapter as DelegateFunction
import app.conversation.DrawerBadgesFactory
import home.FunctionAlias
import app.conversation.FunctionWrapper
import app.conversation.InboxState2 as Inbox
import app.conversation.InstallStateListener
import app.conversation.MainAdListener
import app.conversation.MainMenuClickListener as MainClickListener
import app.conversation.MainDrawerListener
import app.conversation.MainState
import app.conversation.MainView
import app.conversation.ConversationViewModel as MainViewModel
import app.conversation.NoOpClickListener
import app.conversation.DoubleBackExitListener as OverlayKeyListener
import app.conversation.ScaleAnimationListener as PulseAnimatorListener
import home.ScheduleAlias
import home.SearchAlias
import app.conversation.SearchingState
import app.conversation.RatingStarClickListener as StarClickListener
import home.StateCombiner
import app.conversation.ConversationStateFunction as ViewModelCombiner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.system.exitProcess
import listeners.ActionClickListener
import app.nav.ActivityNavigator
import permissions.PermissionManagerImpl
import rxadapters.LambdaAdapter
import rxfunctions.ResultMapper
import rxfunctions.switchMap
import app.splash.AppSettings
import analytics.Analytics.logEvent
import util.resolveThemeColor

class MainActivity : BaseActivity(), MainView {

    companion object {
        const val INITIAL_INDEX = 0

        /** The main screen now shown: common.Navigator shows its interstitials on it. */
        @JvmField var mainactivity: MainActivity? = null

        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivity) {
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its Install
            // action is tapped; the action runs MainClickListener with index 13.
            val snackbar = Snackbar.make(activity.findViewById<View>(R.id.coordinator_layout), "New app is ready!", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("Install", MainClickListener(activity, 13))
            val color = activity.resources.getColor(R.color.reminder_notification)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
            snackbar.show()
        }
    }

    /**
     * A PublishSubject emits only to observers already subscribed, so anything pushed into these
     * before onCreate builds its chains is dropped; this is why the launch intent is emitted last.
     */
    val pageSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Carries true from onResume and false from onPause; one chain keeps only the resumed values
     * and another only the paused ones.
     */
    val recreateSubject: PublishSubject<Any> = PublishSubject.create()
    val drawerSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Each Lazy builds its value on the first read of value and returns that same object
     * afterwards; onCreate and render cast these values to Observable, Subject,
     * ActionBarDrawerToggle, ItemTouchHelper or ObjectAnimator.
     */
    val pagesLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 6))
    val notificationLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 0))
    val searchLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 2))
    val searchSubject: PublishSubject<Any> = PublishSubject.create()
    val selectLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 4))
    /**
     * Receives every menu item id from onOptionsItemSelected; each chain in onCreate filters for a
     * single id, so one tap reaches only the matching action.
     */
    val deleteSubject: PublishSubject<Any> = PublishSubject.create()
    val optionsLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 1))
    val clickLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 7))
    val menuSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Emits when the view inflated from syncStub is clicked; onCreate pairs it with the latest
     * view model state.
     */
    val backSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Its value is cast to MainViewModel in onCreate and onResume; because the Lazy caches it,
     * both casts see the same view model instance.
     */
    val drawerLazy: Lazy<Any?> = lazy(FunctionAlias(this))
    val toggleLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 8))
    val arrowLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 3))
    /**
     * Its value is cast to ObjectAnimator and render uses it to animate the sync ProgressBar from
     * its current progress to the new one.
     */
    val rotateLazy: Lazy<Any?> = lazy(ClickListenerAlias(this, 5))
    val stateSubject: PublishSubject<Any> = PublishSubject.create()

    // Interval in which a second back press closes the app
    val activityRequestCode: Long = 2000
    /**
     * render sets this to 1 on the Archived page and to 0 on the inbox; when it is 1,
     * onBackPressed clicks the inbox drawer row instead of moving toward exit.
     */
    var backPresses = 0
    /**
     * The same instance is registered with the update manager in onCreate and unregistered in
     * onDestroy, so it must not be replaced in between.
     */
    val callbacks = InstallStateListener(this)
    /**
     * Holds every INFINITE pulse animator started in onCreate so that onDestroy can cancel them;
     * otherwise they would keep running and keep calling listeners built with this activity.
     */
    private val pulseAnimators = ArrayList<ValueAnimator>()
    /**
     * Kept only so onDestroy can destroy the banner created in onCreate; it stays null when ads
     * are off or the banner id is empty.
     */
    private var bannerView: AdView? = null

    /**
     * Created in onCreate and used again in onDestroy to unregister the listener.
     */
    lateinit var mAppUpdateManager: AppUpdateManager
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press can never exit, because the current time minus 0 is far above 2000.
     */
    var lastBackPress: Long = 0

    /**
     * Set through the injector; onCreate and later methods read it, so injection has to happen
     * before they run.
     */
    lateinit var conversationsAdapter: ConversationAdapterHelper
        @Inject set

    /**
     * onCreate gives it conversationsAdapter as its adapter.
     */
    lateinit var itemTouchCallback: ConversationAdapterFactory
        @Inject set

    lateinit var navigator: ActivityNavigator
        @Inject set

    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set

    /**
     * Used as the adapter for search results: render installs it on the SearchingState page, and
     * onBackPressed checks whether its data is empty.
     */
    lateinit var searchAdapter: DrawerBadgesFactory
        @Inject set

    lateinit var blockingDialog: BlockingDialog
        @Inject set

    /**
     * Disposed in onDestroy; the chains built in onCreate are tied to the lifecycle through
     * autoDispose's scope() instead.
     */
    lateinit var disposables: CompositeDisposable
        @Inject set

    @JvmField var nativeAd: NativeAd? = null

    /**
     * onBackPressed, showBackButton and render read this with !!, so they must not run before
     * onCreate assigns it.
     */
    @JvmField var drawerLayout: DrawerLayout? = null
    /**
     * Bound to R.id.inbox; render marks it activated on the inbox page and onBackPressed clicks it
     * while backPresses is 1.
     */
    var drawerBackButton: LinearLayout? = null
    var archivedItem: LinearLayout? = null
    var secondaryDrawerItem: LinearLayout? = null

    /**
     * These point at drawer rows assigned in onCreate; layoutG is the shareApp row and layoutH the
     * privacyPolicy row, so the letters do not follow the order in which they are assigned.
     */
    var layoutA: LinearLayout? = null
    var layoutB: LinearLayout? = null
    var layoutC: LinearLayout? = null
    var layoutD: LinearLayout? = null
    var layoutE: LinearLayout? = null
    var layoutF: LinearLayout? = null
    var layoutG: LinearLayout? = null
    var layoutH: LinearLayout? = null
    var layoutI: LinearLayout? = null
    var toolbar: Toolbar? = null
    var divider: View? = null
    /**
     * titleView is bound to R.id.tvVersion and shows the version text, while subtitleView is bound
     * to R.id.toolbarTitle and shows the activity title.
     */
    var titleView: SMSTextView? = null
    var subtitleView: SMSTextView? = null
    var searchField: QkEditText? = null
    /**
     * searchIcon is bound to R.id.compose, bottomShortcutIcon to R.id.imgSort,
     * overlayPermissionIcon to R.id.imgSearch and versionText to R.id.btnSetDefault.
     */
    var searchIcon: ImageView? = null
    var recyclerView: RecyclerView? = null
    var emptyLayout: LinearLayout? = null
    var primaryText: SMSTextView? = null
    var secondaryText: SMSTextView? = null
    var emptyIcon: ImageView? = null
    var syncLayout: LinearLayout? = null
    /**
     * A ViewStub inflates its layout when it is first made visible; render does that to show the
     * permission prompt, and the inflate listener set in onCreate then wires the prompt's click.
     */
    var syncStub: ViewStub? = null
    var versionText: TextView? = null
    var bottomShortcutIcon: ImageView? = null
    var overlayPermissionIcon: ImageView? = null

    /**
     * Bound to R.id.lldefaultsms; it is shown while the app is not the default SMS app and hidden
     * once the default is set.
     */
    var adRootLayout: RelativeLayout? = null
    /**
     * Set to true in onCreate when ads are off; render then keeps the banner container GONE on the
     * Archived page.
     */
    var adsDisabled = false
    /**
     * Set together with hiding the native ad container when ads are off.
     */
    var rateDisabled = false

    /**
     * Holds the dialog built by the most recent showOverlayDialog call.
     */
    @JvmField var overlayDialog: AlertDialog? = null

    /**
     * The getter casts optionsLazy's value, which is the same cached object on every read; because
     * withLatestFrom drops source items until the other stream has emitted, menu actions do
     * nothing until this selection stream emits at least once.
     */
    val selectionSubject: Subject<Any>
        get() = optionsLazy.value as Subject<Any>

    /**
     * When AppSettings.overlayRequired is true the dialog cannot be cancelled and its close icon
     * is hidden, so the user can leave only through the allow button or the key listener;
     * otherwise back or an outside tap cancels it.
     */
    fun showOverlayDialog(activity: Activity) {
        // A mutable flag shared with the key listener, so its value carries over from one key
        // event to the next.
        val show = kotlin.jvm.internal.Ref.BooleanRef()

        logEvent("MainActivity", "OverlayDialog")
        val dialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_overlay_permission, null)
        dialogBuilder.setView(dialogView)

        if (AppSettings.overlayRequired) {
            dialogBuilder.setCancelable(false)
        } else {
            dialogBuilder.setCancelable(true)
        }

        // Bound to R.id.btnAllow despite its name; a tap runs MainClickListener with index 0.
        val btnDenyOverlay: FrameLayout = dialogView.findViewById(R.id.btnAllow)
        btnDenyOverlay.setOnClickListener(MainClickListener(this, 0))

        if (AppSettings.overlayRequired) {
            val btnCloseDialog: View = dialogView.findViewById(R.id.imgClose)
            btnCloseDialog.setVisible(false)
        }

        // The close icon gets its listener even when it was hidden above; a hidden view receives
        // no taps, so the listener matters only when overlayRequired is false.
        val btnCloseDialog: ImageView = dialogView.findViewById(R.id.imgClose)
        btnCloseDialog.setOnClickListener(MainClickListener(this, 1))

        overlayDialog = dialogBuilder.create()

        overlayDialog?.show()
        // The key listener is attached after show() and takes effect for key events that follow.
        overlayDialog?.setOnKeyListener(OverlayKeyListener(show, this, activity))
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. Code 101 with OK recreates the screen, and code 11
     * takes no action. Codes 42389 and 423810 with OK are handled the same way. Code 110 re-checks
     * the overlay permission whatever the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == -1) {
                recreate()
            }
        } else if (requestCode != 11) {
            if (requestCode == 42389 && resultCode == -1) {
                // Once the result is OK the default-SMS banner is hidden, and the overlay dialog
                // follows when overlay drawing is still not allowed.
                adRootLayout?.setVisible(false)
                logEvent("SetAsDefaultScreen", "setDefaultDone")
                if (!Settings.canDrawOverlays(this)) {
                    showOverlayDialog(this)
                }
            } else if (requestCode == 423810 && resultCode == -1) {
                logEvent("SetAsDefaultScreen", "setDefaultDone")
                adRootLayout?.setVisible(false)
                if (!Settings.canDrawOverlays(this)) {
                    showOverlayDialog(this)
                }
            } else if (requestCode == 110) {
                // The stored flag follows the real permission state, and the dialog is shown again
                // only when the overlay is required.
                if (!Settings.canDrawOverlays(this)) {
                    sharedPref.setOverlayGranted(false)
                    if (AppSettings.overlayRequired) {
                        showOverlayDialog(this)
                    }
                } else {
                    logEvent("MainActivity", "OverlayDone")
                    overlayPermissionIcon?.setVisible(false)
                    sharedPref.setOverlayGranted(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // prepareWindow is called before super.onCreate, so the window is set up before the base
        // class starts creating the activity.
        prepareWindow(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)
        // onDestroy clears this only while it still points at this instance, so destroying an
        // older screen does not clear a newer one.
        mainactivity = this

        logEvent("MainActivity", "onCreate")

        drawerLayout = findViewById(R.id.drawerLayout)
        drawerBackButton = findViewById(R.id.inbox)
        archivedItem = findViewById(R.id.archived)
        secondaryDrawerItem = findViewById(R.id.backup)

        layoutA = findViewById(R.id.privateChat)
        layoutB = findViewById(R.id.scheduled)
        layoutC = findViewById(R.id.blocking)
        layoutD = findViewById(R.id.language)
        layoutE = findViewById(R.id.privacySetting)
        layoutF = findViewById(R.id.rateUs)
        layoutH = findViewById(R.id.privacyPolicy)
        layoutG = findViewById(R.id.shareApp)
        layoutI = findViewById(R.id.bookmark)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        divider = findViewById(R.id.viewDevider)
        subtitleView = findViewById(R.id.toolbarTitle)
        searchField = findViewById(R.id.toolbarSearch)
        searchIcon = findViewById(R.id.compose)
        recyclerView = findViewById(R.id.recyclerView)
        val overlayIcon = findViewById<ImageView>(R.id.inboxIcon)
        val defaultSmsIcon = findViewById<ImageView>(R.id.archivedIcon)

        emptyLayout = findViewById(R.id.empty)
        primaryText = findViewById(R.id.emptyTextTitle)
        secondaryText = findViewById(R.id.emptyText)
        emptyIcon = findViewById(R.id.imgEmpty)
        bottomShortcutIcon = findViewById(R.id.imgSort)
        overlayPermissionIcon = findViewById(R.id.imgSearch)
        titleView = findViewById(R.id.tvVersion)
        syncLayout = findViewById(R.id.syncing)
        syncStub = findViewById(R.id.snackbar)
        // The listener runs once, when the stub inflates; after that each click on the inflated
        // prompt emits Unit on backSubject.
        syncStub?.setOnInflateListener { _, prompt -> prompt.setOnClickListener { backSubject.onNext(Unit) } }
        versionText = findViewById(R.id.btnSetDefault)
        adRootLayout = findViewById(R.id.lldefaultsms)

        // render dereferences drawerLayout and the other views with !!, so they are all looked up
        // before the view model is bound and its state can reach render.
        val viewModel = drawerLazy.value as MainViewModel
        viewModel.bindView(this)

        // Streams between this screen and the view model
        val permissions = recreateSubject
            .filter(LambdaAdapter(18, ScheduleAlias.RESUMED_FILTER))
            .observeOn(Schedulers.io())
            .map(ResultMapper(11, SearchAlias(viewModel, 10)))
            .distinctUntilChanged()
            .share()

        // Every distinct value of the shared resume stream goes to the view model's handler;
        // share() makes both subscribers use a single upstream, so the io-thread map runs once per
        // event.
        permissions
            .doOnNext(FunctionWrapper(6, SearchAlias(viewModel, 5)))
            .autoDisposable(scope())
            .subscribe()

        // skip(1) ignores the value computed at the first resume, so this reacts only to a later
        // change; take(1) then ends the chain after one match. For example, values A, B, C: A is
        // skipped, and B, if it passes the filter, is handled once and the chain completes.
        permissions
            .skip(1)
            .filter(FunctionWrapper(14, ScheduleAlias.DEFAULT_SMS_FILTER))
            .take(1)
            .autoDisposable(scope())
            .subscribe(FunctionWrapper(15, SearchAlias(viewModel, 6)))

        // Receives the launch intent from onCreate and each later non-null intent from
        // onNewIntent.
        pageSubject
            .autoDisposable(scope())
            .subscribe(FunctionWrapper(16, SearchAlias(viewModel, 7)))

        (pagesLazy.value as Observable<Any>)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.state, ViewModelCombiner(viewModel, 1))
            .filter(FunctionWrapper(17, ScheduleAlias.QUERY_LENGTH_FILTER))
            .map(ResultMapper(14, ScheduleAlias.QUERY_TRIM))
            .distinctUntilChanged()
            .doOnNext(FunctionWrapper(18, SearchAlias(viewModel, 9)))
            .observeOn(Schedulers.io())
            .map(ResultMapper(15, DelegateFunction(viewModel.conversationRepo, 2)))
            .autoDisposable(scope())
            .subscribe(LambdaAdapter(19, SearchAlias(viewModel, 1)))

        // switchMap disposes the previous inner stream whenever a new pause event arrives, so only
        // the latest pause's work stays active.
        recreateSubject
            .filter(LambdaAdapter(20, ScheduleAlias.PAUSED_FILTER))
            .switchMap(ResultMapper(10, BoundFunction(viewModel, this, 0)))
            .autoDisposable(scope())
            .subscribe()

        (notificationLazy.value as Observable<Any>)
            .autoDisposable(scope())
            .subscribe(LambdaAdapter(21, SearchAlias(viewModel, 2)))

        // withLatestFrom attaches the current view model state, and an event is dropped if the
        // state has not emitted yet.
        searchSubject
            .withLatestFrom(viewModel.state, StateCombiner(this, viewModel))
            .autoDisposable(scope())
            .subscribe()

        (searchLazy.value as Observable<Any>)
            .autoDisposable(scope())
            .subscribe(LambdaAdapter(22, SearchAlias(viewModel, 3)))

        (selectLazy.value as Observable<Any>)
            .withLatestFrom(viewModel.state, StateCombiner(viewModel, this, 4))
            .distinctUntilChanged()
            .doOnNext(LambdaAdapter(23, SearchAlias(viewModel, 4)))
            .autoDisposable(scope())
            .subscribe()

        // Every menu id goes to each of these chains; each filter lets through only its own item,
        // and withLatestFrom attaches the current selection before the combiner acts.
        deleteSubject
            .filter(LambdaAdapter(24, ScheduleAlias.ARCHIVE_ITEM_FILTER))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 5))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(LambdaAdapter(25, ScheduleAlias.UNARCHIVE_ITEM_FILTER))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 6))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(LambdaAdapter(26, ScheduleAlias.EXTRA_ITEM_FILTER))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 7))
            .autoDisposable(scope())
            .subscribe()

        // Delete adds a second filter through BoundFunction, so the pairing with the selection
        // happens only when that check passes.
        deleteSubject
            .filter(LambdaAdapter(27, ScheduleAlias.DELETE_ITEM_FILTER))
            .filter(LambdaAdapter(28, BoundFunction(viewModel, this, 1)))
            .withLatestFrom(selectionSubject, ActivityCombiner(this, 2))
            .autoDisposable(scope())
            .subscribe()

        // Pairs the id with the selection, runs an activity side effect, and keeps the item only
        // if it passes the filter. It maps the pair to one selected item, looks it up in the
        // conversation repository and maps the result to recipients. The two mapNotNull steps drop
        // the item when a lookup gives null, so the navigator call runs only when both produce a
        // value.
        deleteSubject
            .filter(LambdaAdapter(29, ScheduleAlias.ADD_ITEM_FILTER))
            .withLatestFrom(selectionSubject, PairCombiner(12))
            .doOnNext(FunctionWrapper(0, ActivityAction(this, 1)))
            .filter(FunctionWrapper(1, ScheduleAlias.SINGLE_SELECTION_FILTER))
            .map(ResultMapper(12, ScheduleAlias.FIRST_SELECTED))
            .mapNotNull(DelegateFunction(viewModel.conversationRepo, 0))
            .map(ResultMapper(13, ScheduleAlias.RECIPIENTS_MAPPER))
            .mapNotNull(ScheduleAlias.FIRST_RECIPIENT)
            .doOnNext(FunctionWrapper(2, DelegateFunction(viewModel.navigator, 1)))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(FunctionWrapper(3, ScheduleAlias.PIN_ITEM_FILTER))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 8))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(FunctionWrapper(4, ScheduleAlias.UNPIN_ITEM_FILTER))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 0))
            .autoDisposable(scope())
            .subscribe()

        // Read and unread each add a check through BoundFunction before the selection is attached,
        // like delete.
        deleteSubject
            .filter(FunctionWrapper(5, ScheduleAlias.READ_ITEM_FILTER))
            .filter(FunctionWrapper(7, BoundFunction(viewModel, this, 2)))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 1))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(FunctionWrapper(8, ScheduleAlias.UNREAD_ITEM_FILTER))
            .filter(FunctionWrapper(9, BoundFunction(viewModel, this, 3)))
            .withLatestFrom(selectionSubject, StateCombiner(viewModel, this, 2))
            .autoDisposable(scope())
            .subscribe()

        deleteSubject
            .filter(FunctionWrapper(10, ScheduleAlias.BLOCK_ITEM_FILTER))
            .withLatestFrom(selectionSubject, ActivityCombiner(this, 0))
            .autoDisposable(scope())
            .subscribe()

        // Each selection change is combined with the latest view model state.
        selectionSubject
            .withLatestFrom(viewModel.state, ViewModelCombiner(viewModel, 0))
            .autoDisposable(scope())
            .subscribe()

        // Every drawer event goes straight to the bound handler with no filtering.
        drawerSubject
            .autoDisposable(scope())
            .subscribe(FunctionWrapper(11, BoundFunction(viewModel, this, 4)))

        (clickLazy.value as Subject<Any>)
            .autoDisposable(scope())
            .subscribe(FunctionWrapper(12, BoundFunction(viewModel, this, 5)))

        // Pairs each menu event with the latest value of clickLazy's subject; events that arrive
        // before that subject has emitted are dropped.
        menuSubject
            .withLatestFrom(clickLazy.value as Subject<Any>, PairCombiner(11))
            .autoDisposable(scope())
            .subscribe(FunctionWrapper(13, SearchAlias(viewModel, 8)))

        backSubject
            .withLatestFrom(viewModel.state, ActivityCombiner(this, 1))
            .autoDisposable(scope())
            .subscribe()

        // Emitted only after all subscriptions exist, because pageSubject does not replay earlier
        // items to later subscribers.
        pageSubject.onNext(intent)

        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        mAppUpdateManager.registerListener(callbacks)
        // The update info is fetched asynchronously, and the success listener runs
        // ActivityCallback with index 2 when it arrives.
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener(LambdaAdapter(16, ActivityCallback(this, 2)))

        // If the app is not the default SMS app, the banner is shown and pulsed: the scale runs
        // from 0.9 to 1.1 in 1000 ms and then back in reverse, forever, so one full cycle takes 2
        // s.
        if (!((drawerLazy.value as MainViewModel).permissionManager as PermissionManagerImpl).isDefaultSms()) {
            logEvent("SetAsDefaultScreen", "onCreate")
            adRootLayout?.setVisible(true)
            val scaleAnimator = ValueAnimator.ofFloat(0.9f, 1.1f)
            scaleAnimator.duration = 1000
            scaleAnimator.addUpdateListener(PulseAnimatorListener(this, 0))
            scaleAnimator.repeatCount = ValueAnimator.INFINITE
            scaleAnimator.repeatMode = ValueAnimator.REVERSE
            scaleAnimator.start()
            pulseAnimators.add(scaleAnimator)
        } else {
            adRootLayout?.setVisible(false)
        }

        // This second pulse, from 0.8 to 1.2, starts whatever the default-SMS state is, and is
        // also stored for cancelling in onDestroy.
        val scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.2f)
        scaleAnimator.duration = 1000
        scaleAnimator.addUpdateListener(PulseAnimatorListener(this, 1))
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.start()
        pulseAnimators.add(scaleAnimator)

        (toggleLazy.value as ActionBarDrawerToggle).syncState()
        toolbar?.setNavigationOnClickListener(MainClickListener(this, 2))
        // The touch callback gets its adapter before scrollToNewItems runs; recyclerView must
        // already be assigned, because of the !!.
        itemTouchCallback.adapter = conversationsAdapter
        conversationsAdapter.scrollToNewItems(recyclerView!!)
        // Builds the version line from the main_version string followed by the fixed text 1.18,
        // shown in the tvVersion view.
        titleView?.text = getString(R.string.main_version) + "1.18"
        // Each value from the theme stream goes to ActivityCallback with index 1, and the
        // subscription ends with the lifecycle scope.
        themeObservable
            .autoDisposable(scope())
            .subscribe(LambdaAdapter(15, ActivityCallback(this, 1)))

        layoutD?.setOnClickListener(MainClickListener(this, 5))
        layoutB?.setOnClickListener(MainClickListener(this, 6))
        secondaryDrawerItem?.setOnClickListener(MainClickListener(this, 7))
        layoutA?.setOnClickListener(MainClickListener(this, 8))
        layoutC?.setOnClickListener(MainClickListener(this, 9))
        layoutI?.setOnClickListener(MainClickListener(this, 10))
        bottomShortcutIcon?.setOnClickListener(MainClickListener(this, 11))
        overlayPermissionIcon?.setOnClickListener(MainClickListener(this, 12))
        layoutE?.setOnClickListener(MainClickListener(this, 3))
        versionText?.setOnClickListener(MainClickListener(this, 4))
        // Rate us, share and the privacy policy: common.Navigator holds what they do.
        val rowNavigator = com.soltetix.chating.mi.text.sms.common.Navigator(this,
            com.soltetix.chating.mi.text.sms.manager.AnalyticsManagerImpl(), navigator.notificationManager, viewModel.permissionManager)
        // All three rows share the one navigator built just above, which the click lambdas
        // capture.
        layoutF?.setOnClickListener { rowNavigator.rateUs() }
        layoutG?.setOnClickListener { rowNavigator.shareApp() }
        layoutH?.setOnClickListener { rowNavigator.openWebPage() }

        val adContainerView = findViewById<RelativeLayout>(R.id.relative_ads_views1)
        // Each ad type loads only when ads are enabled and its unit id is non-empty; an empty
        // banner id hides the banner container instead.
        if (AppSettings.isAdsEnabled(this)) {
            if (AppSettings.interstitialId.length > 0) {
                InterstitialLoader().load(this)
            }
            if (AppSettings.bannerId.length > 0) {

                val adView = AdView(this)
                bannerView = adView
                adView.adUnitId = AppSettings.bannerId
                val displayMetrics: DisplayMetrics = resources.displayMetrics

                var adWidth = 0

                // From API 30 the width comes from the current window bounds, and before that from
                // the display metrics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = windowManager.currentWindowMetrics
                    adWidth = windowMetrics.bounds.width()
                } else {
                    adWidth = displayMetrics.widthPixels
                }

                val density = displayMetrics.density

                // The adaptive banner size needs the width in dp: for example, 1080 px at density
                // 2.75 is 392.7, which toInt truncates to 392.
                val adWidthDp = (adWidth / density).toInt()

                val adSize =
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp)
                adView.setAdSize(adSize)

                // The container is emptied first so that it holds only this AdView.
                findViewById<FrameLayout>(R.id.ad_view_container).removeAllViews()
                findViewById<FrameLayout>(R.id.ad_view_container).addView(adView)
                val adRequest: AdRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.adListener = MainAdListener(this, 0)
            } else {
                findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.GONE
            }
        } else {
            // With ads off the banner container is hidden and adsDisabled is set, which render
            // checks on the Archived page.
            adContainerView.visibility = View.GONE
            adsDisabled = true
        }

        if (AppSettings.isAdsEnabled(this)) {
            if (AppSettings.nativeId.length > 0) {
                val builder = AdLoader.Builder(this, AppSettings.nativeId)
                // SwitchingCallback with index 8 receives the loaded native ad, and MainAdListener
                // with index 1 receives the load callbacks.
                builder.forNativeAd(SwitchingCallback(this, 8))
                val adLoader = builder.withAdListener(MainAdListener(this, 1)).build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                findViewById<RelativeLayout>(R.id.relative_ads_viewsNative).visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.relative_ads_viewsNative).visibility = View.GONE
            rateDisabled = true
        }
        drawerLayout?.setDrawerListener(MainDrawerListener(this))

        // Setting a click listener makes the banner clickable, so taps on it are consumed and do
        // not reach the views beneath it.
        adRootLayout?.setOnClickListener(NoOpClickListener())

        // At launch the overlay dialog appears only when all three hold: the navigator allows the
        // request, the overlay is required, and permission is not yet granted.
        if (navigator.canRequestOverlay() && AppSettings.overlayRequired && !Settings.canDrawOverlays(this)) {
            showOverlayDialog(this)
        }
    }

    // The toolbar's search bar leaves its own title no room: the title (a selection's count, Archived) shows in toolbarTitle
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        subtitleView?.text = title
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Every item starts in the inflated menu; render then sets which ones are visible for the
        // current page and selection.
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each item id, whatever it is, goes to deleteSubject, and returning true marks the tap as
        // handled; the chains in onCreate decide what happens.
        deleteSubject.onNext(item.itemId)
        return true
    }

    override fun showBackButton(show: Boolean) {
        val toggle = toggleLazy.value as ActionBarDrawerToggle
        // onDrawerSlide with 1 draws the toggle fully as an arrow and with 0 as the drawer icon,
        // so the icon changes without the drawer moving.
        toggle.onDrawerSlide(drawerLayout!!, if (show) 1f else 0f)

        (toggleLazy.value as ActionBarDrawerToggle).drawerArrowDrawable.color = when (show) {
            true -> resolveThemeColor(android.R.attr.textColorSecondary)
            false -> resolveThemeColor(android.R.attr.textColorPrimary)
        }
    }

    fun showDeleteDialog(conversations: List<Any>) {
        // The count both chooses the plural form and fills the message; for example, 3
        // conversations use the quantity for 3 with 3 as its argument.
        val permissions = conversations.size
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.dialog_delete_title)
            .setMessage(resources?.getQuantityString(R.plurals.dialog_delete_message, permissions, permissions))
            .setPositiveButton(R.string.button_delete, DialogClickListener(3, this, conversations))
            .setNegativeButton(R.string.button_cancel, null)
            .show()
        // The buttons are coloured after show(), because AlertDialog.getButton returns null until
        // the dialog has been shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.reminder_notification))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.reminder_notification))
    }

    fun clearSelection() {
        conversationsAdapter.clearSelection()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent returns early, so nothing is emitted for it.
        pageSubject.onNext(intent ?: return)
    }

    override fun onPause() {
        super.onPause()
        // The false value passes only the paused filter.
        recreateSubject.onNext(false)
    }

    override fun onResume() {
        super.onResume()

        // Shows the default-SMS banner again if it is hidden while the app is still not the
        // default SMS app.
        if (adRootLayout?.visibility != View.VISIBLE &&
            !((drawerLazy.value as MainViewModel).permissionManager as PermissionManagerImpl).isDefaultSms()
        ) {
            adRootLayout?.setVisible(true)
        }

        AdsConfig.adShowing = false
        // The true value passes the resumed filter, and the permissions chain reads it on an io
        // thread.
        recreateSubject.onNext(true)
        updateWindow(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the injected disposables, unregisters the same update listener, cancels every
        // pulse animator and destroys the banner before the static reference is cleared.
        disposables.dispose()
        mAppUpdateManager.unregisterListener(callbacks)
        pulseAnimators.forEach { it.cancel() }
        bannerView?.destroy()
        if (mainactivity === this) {
            mainactivity = null
        }
    }

    /**
     * Checks in order: an active selection is cleared, an open drawer is closed, and the Archived
     * page (backPresses 1) clicks the inbox row. With empty search results and empty search text
     * it moves toward exit. Otherwise it clears the search field, its focus and the results.
     */
    override fun onBackPressed() {
        if (conversationsAdapter.selection.isNotEmpty()) {
            clearSelection()
        } else if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawers()
        } else if (backPresses == 1) {
            backPresses = 0
            drawerBackButton?.performClick()
        } else {
            if (searchAdapter.data.isEmpty()) {
                // Both the field and its text are dereferenced with !!, so this branch needs
                // onCreate to have bound searchField.
                val text = searchField!!.text!!
                if (text.length <= 0) {
                    val exitInterval = activityRequestCode
                    // The rateShown flag is set before the preference is read; when the "Rate"
                    // preference is already true, the same press falls through to the double-press
                    // exit below.
                    if (!AppSettings.rateShown) {
                        AppSettings.rateShown = true
                        // The chosen rating lives in this shared IntRef: the star listeners write
                        // it, and the later and submit buttons receive it.
                        val rating = kotlin.jvm.internal.Ref.IntRef()
                        val rateDialogPrefs = getSharedPreferences("RateDialog", Context.MODE_PRIVATE)
                        val rateDialogPrefsEditor = rateDialogPrefs.edit()

                        if (!rateDialogPrefs.getBoolean("Rate", false)) {
                            val videoDialog = ViewDialog(this)
                            videoDialog.setContentView(R.layout.rate_dialog)
                            videoDialog.show()

                            val btnSubmit = videoDialog.findViewById<TextView>(R.id.button_rate)
                            val btnCancel = videoDialog.findViewById<TextView>(R.id.button_later)
                            val btnStar1 = videoDialog.findViewById<ImageView>(R.id.rate1)
                            val btnStar2 = videoDialog.findViewById<ImageView>(R.id.rate2)
                            val btnStar3 = videoDialog.findViewById<ImageView>(R.id.rate3)
                            val btnStar4 = videoDialog.findViewById<ImageView>(R.id.rate4)
                            val btnStar5 = videoDialog.findViewById<ImageView>(R.id.star_5)

                            // Each star gets all five star views and its own index from 0 to 4, so
                            // one listener can update every star.
                            btnStar1!!.setOnClickListener(StarClickListener(rating, btnStar1, btnStar2, btnStar3, btnStar4, btnStar5, 0))
                            btnStar2!!.setOnClickListener(StarClickListener(rating, btnStar1, btnStar2, btnStar3, btnStar4, btnStar5, 1))
                            btnStar3!!.setOnClickListener(StarClickListener(rating, btnStar1, btnStar2, btnStar3, btnStar4, btnStar5, 2))
                            btnStar4!!.setOnClickListener(StarClickListener(rating, btnStar1, btnStar2, btnStar3, btnStar4, btnStar5, 3))
                            btnStar5!!.setOnClickListener(StarClickListener(rating, btnStar1, btnStar2, btnStar3, btnStar4, btnStar5, 4))
                            btnCancel!!.setOnClickListener(ActionClickListener(12, this, rating))
                            // Submit receives the preferences editor along with the rating and the
                            // dialog.
                            btnSubmit!!.setOnClickListener(CancelListenerAlias(rating, rateDialogPrefsEditor, this, videoDialog))
                            videoDialog.setOnCancelListener(CancelListener(this, 0))
                            return
                        }
                        // Exit needs two presses less than 2000 ms apart: a press at 10000 ms
                        // shows the toast, a press at 11500 ms exits (1500 < 2000), and a press at
                        // 12500 ms would only show the toast again.
                        if (System.currentTimeMillis() - lastBackPress < exitInterval) {
                            exitProcess(0)
                        }
                        lastBackPress = System.currentTimeMillis()
                        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The same double-press exit, used when the rate prompt was already handled on
                    // an earlier press.
                    if (System.currentTimeMillis() - lastBackPress < exitInterval) {
                        exitProcess(0)
                    }
                    lastBackPress = System.currentTimeMillis()
                    Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            Log.e("aaaaaaaaaa", "onBackPressed: search not empty")
            // Reached when either the search results or the search text is non-empty; clearing all
            // three returns the screen to its unfiltered list.
            searchField?.setText("")
            searchField?.clearFocus()
            searchAdapter.setData(ArrayList())
        }
    }

    override fun render(state: MainState) {
        // An error state closes the screen at once, and nothing else is drawn.
        if (state.hasError) {
            finish()
            return
        }

        val page = state.page
        val isInbox = page is Inbox
        // Only Inbox and Archived pages carry these flags; any other page, such as search, uses
        // false, true, true and 0 selected.
        val inboxUnread = when (page) {
            is Inbox -> page.addContact
            is Archived -> page.addContact
            else -> false
        }
        val searchSelectionVisible = when (page) {
            is Inbox -> page.markPinned
            is Archived -> page.markPinned
            else -> true
        }
        val editModeVisible = when (page) {
            is Inbox -> page.markRead
            is Archived -> page.markRead
            else -> true
        }
        val selectedCount = when (page) {
            is Inbox -> page.selected
            is Archived -> page.selected
            else -> 0
        }

        // && binds tighter than ||, so this reads (inbox with nothing selected) or searching; the
        // cast to Inbox runs only after isInbox has passed.
        searchField?.setVisible(isInbox && (page as Inbox).selected == 0 || page is SearchingState)
        // Must run after the search field's visibility is set: the title shows exactly when the
        // search field is hidden.
        subtitleView?.setVisible(!(searchField?.visibility == View.VISIBLE))

        // With 0 selected every item is hidden. For example, Archived with 2 selected and
        // markPinned false shows unarchive, delete, unpin and block, plus read or unread depending
        // on markRead.
        toolbar?.menu?.findItem(R.id.archive)?.isVisible = isInbox && selectedCount != 0
        toolbar?.menu?.findItem(R.id.unarchive)?.isVisible = page is Archived && selectedCount != 0
        toolbar?.menu?.findItem(R.id.delete)?.isVisible = selectedCount != 0
        toolbar?.menu?.findItem(R.id.add)?.isVisible = inboxUnread && selectedCount != 0
        toolbar?.menu?.findItem(R.id.pin)?.isVisible = searchSelectionVisible && selectedCount != 0
        toolbar?.menu?.findItem(R.id.unpin)?.isVisible = !searchSelectionVisible && selectedCount != 0
        toolbar?.menu?.findItem(R.id.read)?.isVisible = editModeVisible && selectedCount != 0
        toolbar?.menu?.findItem(R.id.unread)?.isVisible = !editModeVisible && selectedCount != 0
        toolbar?.menu?.findItem(R.id.block)?.isVisible = selectedCount != 0
        toolbar?.menu?.findItem(R.id.privateChat)?.isVisible = isInbox && selectedCount != 0

        val composeItemVisible = state.defaultSms
        // The compose icon appears only on the inbox and only while state.defaultSms is true.
        searchIcon?.setVisible(isInbox && composeItemVisible)

        // Each adapter gets the shared empty layout only on the pages that use it, and null
        // elsewhere.
        conversationsAdapter.setEmptyView(if (!isInbox && page !is Archived) null else emptyLayout)

        searchAdapter.setEmptyView(if (page !is SearchingState) null else emptyLayout)

        val itemTouchHelper = arrowLazy

        val drawerOpen = state.drawerOpen

        if (isInbox) {
            toolbar?.background = resources.getDrawable(R.drawable.toolbar_inbox)
            toolbar?.setToolbarTint(resources.getColor(R.color.toolbar_tint))
            divider?.visibility = View.GONE
            bottomShortcutIcon?.visibility = if (selectedCount == 0) View.VISIBLE else View.GONE
            // The overlay shortcut also needs overlay drawing to be still not allowed, and it is
            // hidden while any conversation is selected.
            overlayPermissionIcon?.visibility =
                if (selectedCount == 0 && !Settings.canDrawOverlays(this)) View.VISIBLE else View.GONE
            val inbox = page as Inbox
            backPresses = 0

            showBackButton(inbox.selected > 0)
            val selected = inbox.selected
            // Setting title calls onTitleChanged, which copies it into subtitleView.
            title = when (selected != 0) {
                true -> getString(R.string.selected_count, selected)
                false -> getString(com.soltetix.chating.mi.text.sms.R.string.app_name)
            }

            // The adapter is reassigned only when it differs, because setting a RecyclerView
            // adapter resets its views and scroll position.
            if (recyclerView?.adapter !== conversationsAdapter) {
                recyclerView?.adapter = conversationsAdapter
            }
            conversationsAdapter.updateData(inbox.data)
            // The ItemTouchHelper is detached while anything is selected and attached to the list
            // otherwise.
            if (selected > 0) {
                (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(null)
            } else {
                (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(recyclerView)
            }

            primaryText?.setText(R.string.inbox_empty_title)
            secondaryText?.setText(R.string.inbox_empty_text)
            emptyIcon?.setImageResource(R.drawable.ic_empty_inbox)

        } else if (page is SearchingState) {
            showBackButton(true)
            bottomShortcutIcon?.visibility = View.GONE
            overlayPermissionIcon?.visibility = View.GONE
            divider?.visibility = View.GONE

            if (recyclerView?.adapter !== searchAdapter) {
                recyclerView?.adapter = searchAdapter
            }

            // Null search data is shown as an empty list, and swiping is always detached on this
            // page.
            searchAdapter.setData(page.data ?: emptyList())
            (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(null)

            secondaryText?.setText(R.string.inbox_search_empty_text)

        } else if (page is Archived) {
            // Setting backPresses to 1 makes the next back press click the inbox row.
            backPresses = 1
            showBackButton(page.selected > 0)
            val selected = page.selected
            title = when (selected != 0) {
                true -> getString(R.string.selected_count, selected)
                false -> getString(R.string.title_archived)
            }

            divider?.visibility = View.VISIBLE
            bottomShortcutIcon?.visibility = View.GONE
            overlayPermissionIcon?.visibility = View.GONE

            toolbar?.background = null

            if (recyclerView?.adapter !== conversationsAdapter) {
                recyclerView?.adapter = conversationsAdapter
            }

            val data = page.data
            conversationsAdapter.updateData(data)
            (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(null)

            primaryText?.setText(R.string.archived_empty_title)
            secondaryText?.setText(R.string.archived_empty_text)
            emptyIcon?.setImageResource(R.drawable.ic_empty_archived)

            // Banner container on the Archived page: GONE when ads are off, INVISIBLE while the
            // drawer is open, VISIBLE with a non-empty list and hidden with an empty one; data is
            // dereferenced with !!.
            if (!adsDisabled) {
                if (AppSettings.isAdsEnabled(this)) {
                    if (drawerOpen) {
                        if (!adsDisabled) {
                            findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.INVISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.GONE
                        }
                    } else {
                        if (data!!.size > 0) {
                            if (!adsDisabled) {
                                Log.e("TAG", "render: banner1")
                                findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.VISIBLE
                            } else {
                                findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.GONE
                            }
                        } else {
                            findViewById<View>(R.id.relative_ads_views1).setVisible(false)
                        }
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.relative_ads_views1).visibility = View.GONE
            }
        }

        // The drawer row for the current page is marked activated.
        drawerBackButton?.isActivated = isInbox
        archivedItem?.isActivated = page is Archived
        // The state drives the drawer: it closes an open drawer the state says is closed, and
        // opens only a fully hidden one, because isDrawerVisible is also true during a drag.
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START) && !drawerOpen) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        } else if (!drawerLayout!!.isDrawerVisible(GravityCompat.START) && drawerOpen) {
            drawerLayout?.openDrawer(GravityCompat.START)
        }

        val value = state.syncing
        val contactPermission = state.contactPermission
        val smsPermission = state.smsPermission
        // Idle hides the progress and shows the permission prompt unless the app is the default
        // SMS app and both permissions are granted; making the stub visible inflates it the first
        // time.
        if (value is SyncRepository.SyncProgress.Idle) {
            syncLayout?.visibility = View.GONE
            syncStub?.visibility =
                if (composeItemVisible && smsPermission && contactPermission) View.GONE else View.VISIBLE
        } else if (value is SyncRepository.SyncProgress.Running) {
            syncLayout?.visibility = View.VISIBLE

            syncLayout?.findViewById<ProgressBar>(R.id.syncingProgress)?.max = value.max
            val syncAnimator = rotateLazy.value as ObjectAnimator
            // The animator goes from the bar's current progress to the new value, after max has
            // been set.
            syncAnimator.setIntValues(
                syncLayout?.findViewById<ProgressBar>(R.id.syncingProgress)!!.progress, value.progress
            )
            syncAnimator.start()
            syncLayout?.findViewById<ProgressBar>(R.id.syncingProgress)?.isIndeterminate = value.indeterminate
            syncStub?.visibility = View.GONE
        }

        // The prompt text follows a fixed priority: default SMS first, then SMS permission, then
        // contacts. For example, default set with both permissions missing shows the SMS text.
        // Before the stub inflates these lookups return null and the safe calls skip them.
        if (!composeItemVisible) {
            findViewById<SMSTextView>(R.id.snackbarTitle)?.setText(R.string.main_default_sms_title)
            findViewById<SMSTextView>(R.id.snackbarMessage)?.setText(R.string.main_default_sms_message)
            findViewById<SMSTextView>(R.id.snackbarButton)?.setText(R.string.main_default_sms_change)
        } else if (!smsPermission) {
            findViewById<SMSTextView>(R.id.snackbarTitle)?.setText(R.string.main_permission_required)
            findViewById<SMSTextView>(R.id.snackbarMessage)?.setText(R.string.main_permission_sms)
            findViewById<SMSTextView>(R.id.snackbarButton)?.setText(R.string.main_permission_allow)
        } else if (!contactPermission) {
            findViewById<SMSTextView>(R.id.snackbarTitle)?.setText(R.string.main_permission_required)
            findViewById<SMSTextView>(R.id.snackbarMessage)?.setText(R.string.main_permission_contacts)
            findViewById<SMSTextView>(R.id.snackbarButton)?.setText(R.string.main_permission_allow)
        }
    }
}
