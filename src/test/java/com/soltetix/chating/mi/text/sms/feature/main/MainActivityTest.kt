/*
 * Drives MainActivity under Robolectric. Each test calls start, which seeds a PhoneStore-backed
 * Graph with two SMS threads, pins the Rx schedulers to the calling thread and launches the
 * activity. The test then clicks views or menu items and checks the repository, the started
 * intents, dialogs or view state. Because Rx runs inline, repository changes land synchronously,
 * but handlers posted to the main looper still need an explicit idle after each click. ExitWatch
 * lets the back-press test see System.exit without ending the test JVM.
 */
package com.soltetix.chating.mi.text.sms.feature.main

import android.Manifest
import android.app.role.RoleManager
import android.os.Looper
import android.net.ConnectivityManager
import app.splash.AppSettings
import android.view.KeyEvent
import android.widget.ImageView
import app.conversation.ArchivedState2
import app.conversation.ConversationViewModel
import app.conversation.MainState
import com.soltetix.chating.mi.text.sms.data.PhoneStore
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity
import com.soltetix.chating.mi.text.sms.feature.launchMain
import com.soltetix.chating.mi.text.sms.interactor.*
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp.Graph
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.TimeUnit
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Process-wide AppSettings flags and Rx hooks are set before the activity subscribes to
     * anything. Messages at times 1000 and 2000 make the +15550002 thread the newer one.
     * syncMessages fills conversationRepo before launch, so the list is populated on first read.
     */
    private fun start(defaultSms: Boolean = true, overlayRequired: Boolean = false, online: Boolean = false): Pair<Graph, MainActivity> {
        // rateShown is reset on every launch so the first back press can show the rating dialog,
        // as the back-press test expects.
        app.splash.AppSettings.rateShown = false
        app.splash.AppSettings.overlayCompulsory = overlayRequired
        // Trampoline runs io, computation and main-thread Rx work inline; without it the list
        // would load later and the assertions made right after launch would see empty adapters.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The SMS role is added to the shadow RoleManager only when defaultSms is true; the
        // not-default test passes false to get the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        if (defaultSms) shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        // A new PhoneStore per call keeps each test's messages separate.
        val graph = Graph(PhoneStore())
        graph.phone.putSms("+15550001", "lunch at noon", 1_000)
        graph.phone.putSms("+15550002", "see you tomorrow", 2_000)
        graph.phone.sync.syncMessages()
        // The online setup runs inside the block given to launchMain, and get() yields the
        // launched MainActivity that is paired with the graph.
        return graph to app.launchMain {
            // Online, with the native unit id that remote config gives when ads are on.
            if (online) app.getSystemService(ConnectivityManager::class.java).let {
                AppSettings.nativeBannerAll = "native-unit"
                shadowOf(it).setDefaultNetworkActive(true)
                // The active network gets the INTERNET capability so the activity treats the
                // device as online and loads the native ad.
                shadowOf(it).setNetworkCapabilities(it.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps -> shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            }
        }.get()
    }

    /**
     * Reads the current MainState from the BehaviorSubject behind the drawer's
     * ConversationViewModel; any change to those types makes these casts throw.
     */
    private fun MainActivity.page() = ((drawerLazy.value as ConversationViewModel).state as BehaviorSubject<*>).value as MainState

    @Test
    fun listsSyncedThreadsNewestFirstAndSearchesThem() {
        val (graph, activity) = start()
        val adapter = activity.conversationsAdapter
        // Newest first: the 2000 message comes before the 1000 one.
        assertEquals(listOf("see you tomorrow", "lunch at noon"), (0 until adapter.itemCount).map { adapter.getItem(it)!!.snippet.toString() })
        assertTrue(activity.recyclerView!!.adapter === adapter)
        // A tap on the newest thread opens it in compose.
        activity.recyclerView!!.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, open.component!!.className)
        // The first repository conversation is the newest; its id must arrive as the "threadId"
        // extra, which reads as 0 if it is missing.
        assertEquals(graph.conversationRepo.getConversations().first()!!.id, open.getLongExtra("threadId", 0))

        activity.searchField!!.setText("lunch")
        // The main looper clock moves ahead 300 ms rather than only idling, so work scheduled that
        // far ahead runs before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        // Only the older thread ("lunch at noon") matches "lunch", and the recycler has switched
        // from the conversations adapter to searchAdapter.
        assertEquals(listOf(graph.conversationRepo.getConversations().last()!!.id), activity.searchAdapter.data.map { it.conversation.id })
        assertTrue(activity.recyclerView!!.adapter === activity.searchAdapter)
    }

    @Test
    fun aLongPressedConversationShowsSelectedAndTheToolbarCountsIt() {
        val (_, activity) = start()
        val row = activity.recyclerView!!.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0)!!.itemView }
        row.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A long-pressed row is activated and its state background resolves to a ColorDrawable.
        assertTrue(row.isActivated && row.background.current is android.graphics.drawable.ColorDrawable)
        // The toolbar subtitle counts one selected thread and becomes visible.
        assertEquals("1 selected", activity.subtitleView!!.text.toString())
        assertEquals(android.view.View.VISIBLE, activity.subtitleView!!.visibility)
    }

    @Test
    fun automaticContactColoursGiveEachAddressItsOwnAvatarColour() {
        val (_, activity) = start()
        // Lays out the list and reads the fill colour of each of the first two rows' avatar1
        // GradientDrawable.
        fun colours() = activity.recyclerView!!.run {
            measure(0, 0); layout(0, 0, 1080, 1920)
            (0..1).map { (findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(com.soltetix.chating.mi.text.sms.R.id.avatar1).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        }
        // With automatic colours on, the two addresses get different avatar colours.
        colours().let { assertTrue(it[0] != it[1]) }
        // Clicking autoColor in a separately built SettingsActivity changes the shared setting;
        // notifyDataSetChanged rebinds the rows so colours() reads the new colours.
        org.robolectric.Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.autoColor.performClick()
        activity.conversationsAdapter.notifyDataSetChanged()
        // After the toggle, both rows share one colour.
        colours().let { assertEquals(it[0], it[1]) }
    }

    @Test
    fun selectionActionsChangeTheRepository() {
        val (graph, activity) = start()
        val repo = graph.conversationRepo
        // The destructuring depends on newest-first order, so newest is the +15550002 thread and
        // oldest is +15550001.
        val (newest, oldest) = repo.getConversations().map { it.id }

        // Selects one thread, sends the raw menu id through onOptionsItemSelected, then idles so
        // the repository update and any dialog or intent are in place before the caller checks.
        fun act(id: Long, item: Int) {
            activity.conversationsAdapter.toggleSelection(id)
            activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(item))
            shadowOf(Looper.getMainLooper()).idle()
        }
        act(oldest, 2131362618) // pin
        assertTrue(repo.getConversation(oldest)!!.pinned)
        act(oldest, 2131362655) // read
        assertFalse(repo.getConversation(oldest)!!.unread)
        act(oldest, 2131362949) // unread
        assertTrue(repo.getConversation(oldest)!!.unread)
        // The row index is looked up rather than assumed, because pinning can move the oldest
        // thread in the list; a LEFT swipe archives it.
        activity.itemTouchCallback.onSwiped(activity.recyclerView!!.findViewHolderForAdapterPosition(repo.getConversations().indexOfFirst { it.id == oldest })!!, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        assertEquals(listOf(newest), repo.getConversations().map { it.id }) // a swipe archives the pinned one
        // The archived page is opened first so the unarchive action applies to the archived list;
        // the drawer back button then returns to the inbox.
        activity.archivedItem!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        act(oldest, 2131362940) // unarchive
        activity.drawerBackButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        act(newest, 2131361907) // archive
        // After the unarchive and the archive of newest, only oldest is left in the inbox, and the
        // action has cleared the selection.
        assertEquals(listOf(oldest), repo.getConversations().map { it.id })
        assertTrue(activity.conversationsAdapter.selection.isEmpty())

        activity.archivedItem!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening Archived again switches the page state to ArchivedState2 and fills the adapter
        // with the archived newest thread.
        assertTrue(activity.page().page is ArchivedState2)
        assertEquals(listOf(newest), (0 until activity.conversationsAdapter.itemCount).map { activity.conversationsAdapter.getItem(it)!!.id })

        act(oldest, 2131361883) // add contact
        // The started intent carries the contact insert under EXTRA_INTENT: ACTION_INSERT with the
        // thread's address as the phone.
        shadowOf(activity.application).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.let {
            assertEquals(android.content.Intent.ACTION_INSERT, it.action)
            assertEquals("+15550001", it.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE))
        }
        act(oldest, 2131362632) // private: no PIN yet, so the lock screen comes to create one
        // The "conversations" extra carries the selected id in a list.
        assertEquals(listOf(oldest), shadowOf(activity.application).nextStartedActivity.getSerializableExtra("conversations"))
        act(oldest, 2131361941) // block asks first
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repo.getConversation(oldest)!!.blocked)

        act(newest, 2131362079) // delete asks first
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once deleted, the thread can no longer be found by id.
        assertEquals(null, repo.getConversation(newest))
    }

    @Test
    fun onlineTheLoadedNativeAdShowsAboveTheList() {
        // A fake NativeAd with a fixed headline. It is stored in AdLoader.servedNativeAd before
        // launch because the activity loads its ad during start.
        val ad = object : NativeAd() {
            override fun getHeadline() = "Fresh offer"
            override fun getBody() = "Only today"
            override fun getCallToAction() = "Install"
            override fun getAdvertiser(): String? = null
            override fun getIcon(): Image? = null
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        }
        AdLoader.servedNativeAd = ad
        val (_, activity) = start(online = true)
        // The ad is shown as the first child of adStandardContainer. The activity keeps the same
        // instance, and the separate native banner include is hidden.
        val shown = activity.findViewById<android.widget.FrameLayout>(com.soltetix.chating.mi.text.sms.R.id.adStandardContainer).getChildAt(0) as NativeAdView
        assertTrue(activity.nativeAd === ad)
        assertEquals("Fresh offer", (shown.headlineView as android.widget.TextView).text.toString())
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(com.soltetix.chating.mi.text.sms.R.id.include_native_ads_banner_app).visibility)
    }

    @Test
    fun notTheDefaultSmsAppPromptsUntilTheRoleIsGiven() {
        val (_, activity) = start(defaultSms = false)
        // Without the SMS role, adRootLayout is visible as the prompt.
        assertEquals(android.view.View.VISIBLE, activity.adRootLayout!!.visibility)
        assertEquals("Not the default SMS app", activity.findViewById<android.widget.TextView>(2131362782).text.toString())
        // The click goes to the text view's grandparent, the clickable row that holds the prompt
        // text.
        activity.findViewById<android.view.View>(2131362782).let { (it.parent.parent as android.view.View).performClick() }
        // Both the prompt row and versionText start a request with code 42389.
        assertEquals(42389, shadowOf(activity).nextStartedActivityForResult.requestCode)
        activity.versionText!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(42389, request.requestCode)
        // A RESULT_OK for that request hides the prompt even though the role was never added to
        // the shadow RoleManager.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        assertEquals(android.view.View.GONE, activity.adRootLayout!!.visibility)
    }

    @Test
    fun aRequiredOverlayPermissionIsAskedForAtLaunchAndGrantingItTurnsTheAfterCallPopupOn() {
        val (_, activity) = start(overlayRequired = true)
        activity.overlayDialog!!.findViewById<android.view.View>(2131361961).performClick()
        // Drains every activity started for a result until the shadow returns null, so the check
        // does not depend on the order of the launch requests.
        val requests = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
        // On failure, the message lists each action and request-code pair that was started.
        assertTrue(requests.map { it.intent.action to it.requestCode }.toString(), requests.any { it.intent.action == android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION && it.requestCode == 110 })
        assertFalse(activity.overlayDialog!!.isShowing)
        // Overlay permission is granted in the shadow before the result is delivered, so the
        // activity's check on return sees it.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(requests.first { it.requestCode == 110 }.intent, android.app.Activity.RESULT_OK, null)
        // Granting it stores AFTERCALLSTATUS as true in MessagePrefs.
        assertTrue(app.splash.MessagePrefs(activity).prefs.getBoolean("AFTERCALLSTATUS", false))
    }

    @Test
    fun drawerRowsStartTheirScreens() {
        val (_, activity) = start()
        // The drawer's title line shows the version text.
        assertEquals("Version 1.18", activity.titleView!!.text.toString())
        // Pops the next activity started on the application, or null if none was started.
        val started = { shadowOf(activity.application).nextStartedActivity?.component?.className }
        activity.layoutB!!.performClick()
        assertEquals(ScheduledActivity::class.java.name, started())
        activity.layoutC!!.performClick()
        assertEquals(BlockingActivity::class.java.name, started())
        activity.bottomShortcutIcon!!.performClick()
        assertEquals(SettingsActivity::class.java.name, started())
        activity.secondaryDrawerItem!!.performClick()
        assertEquals(com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity::class.java.name, started())
        activity.layoutI!!.performClick()
        assertEquals(com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity::class.java.name, started())
        activity.layoutA!!.performClick()
        assertEquals(com.soltetix.chating.mi.text.sms.feature.privatechat.LockActivity::class.java.name, started())
        activity.layoutF!!.performClick()
        // The rate row opens the store page for this package.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity.application).nextStartedActivity.dataString)
        activity.layoutG!!.performClick()
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(activity.application).nextStartedActivity.action)
        activity.layoutD!!.performClick()
        // The language row is read from the activity's own shadow, not the application's.
        assertEquals(com.soltetix.chating.mi.text.sms.LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "night")
    fun inNightModeTheDrawerIsDarkAndItsVersionLineShows() {
        val (_, activity) = start()
        val drawer = activity.findViewById<android.view.View>(com.soltetix.chating.mi.text.sms.R.id.drawer)
        // The drawer background has luminance below 0.1 and the version line's text colour above
        // 0.5, so light text sits on a dark drawer.
        assertTrue(ColorUtils.calculateLuminance((drawer.background as ColorDrawable).color) < 0.1)
        assertTrue(ColorUtils.calculateLuminance(activity.titleView!!.currentTextColor) > 0.5)
    }

    @Test
    fun firstBackShowsTheRatingDialogAndAQuickSecondBackExits() {
        val (_, activity) = start()
        // Back from Inbox is Inbox's own also after a visit to Archived left through the drawer
        activity.archivedItem!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.drawerBackButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back press shows the rating dialog; it is recognised by an ImageView with that
        // id.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<ImageView>(2131362809) != null)
        dialog.cancel()
        // After the dialog is cancelled, this press arms the exit and the next quick press exits.
        activity.onBackPressed()
        // ExitWatch is installed just before the press expected to exit and closed in finally, so
        // the earlier security manager is restored even if no exit occurs.
        val exit = ExitWatch()
        try {
            activity.onBackPressed()
        } catch (e: ExitWatch.Exit) {
        } finally {
            exit.close()
        }
        assertTrue(exit.exited)
    }

    /** Turns System.exit into an exception while a test watches for it. */
    @Suppress("DEPRECATION", "removal")
    class ExitWatch : SecurityManager(), AutoCloseable {
        class Exit : RuntimeException()
        var exited = false
        /**
         * Declared above the init block, so the earlier manager is captured before this one
         * replaces it.
         */
        private val before = System.getSecurityManager()
        init { System.setSecurityManager(this) }
        /**
         * An empty override allows every other permission check, so installing this manager blocks
         * only exit.
         */
        override fun checkPermission(perm: java.security.Permission?) {}
        /**
         * Records the exit and throws, so the stack unwinds to the test instead of the JVM
         * halting.
         */
        override fun checkExit(status: Int) { exited = true; throw Exit() }
        override fun close() = System.setSecurityManager(before)
    }
}
