/*
 * Sets up the SMS app's process: it applies the saved language before anything else, then builds
 * the dependency graph by hand in onCreate and stores it in AppComponentHolder. From that graph it
 * builds class-keyed injector maps for activities, broadcast receivers and services, then
 * configures Realm, starts the migration and referral check in the background, and sets up emoji
 * support, RxDogTag and the WebView data directory. At runtime the class is both its own activity
 * lifecycle callback and a process lifecycle observer. onActivityStarted records the current
 * activity, and onStart uses that activity when the process comes to the foreground to decide
 * whether to show an app open ad.
 */
package com.soltetix.chating.mi.text.sms.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppComponentHolder

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.CallerInfoActivity
import com.soltetix.chating.mi.text.sms.LanguageActivity
import com.soltetix.chating.mi.text.sms.SetAsDefaultActivity
import com.soltetix.chating.mi.text.sms.SplashActivity
import com.soltetix.chating.mi.text.sms.data.receiver.BlockThreadReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.BootReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.DefaultSmsChangedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.DeleteMessagesReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkArchivedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceivedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MmsSentReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.MmsUpdatedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.NightModeReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SendSmsReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SmsDeliveredReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SmsProviderChangedReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SmsReceiver
import com.soltetix.chating.mi.text.sms.data.receiver.SmsSentReceiver
import com.soltetix.chating.mi.text.sms.data.repository.BackupRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl_Factory
import com.soltetix.chating.mi.text.sms.data.service.AutoDeleteService
import com.soltetix.chating.mi.text.sms.data.service.HeadlessSmsSendService
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity
import com.soltetix.chating.mi.text.sms.feature.backup.RestoreBackupService
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity
import com.soltetix.chating.mi.text.sms.feature.settings.ThemeIntroActivity
import com.soltetix.chating.mi.text.sms.feature.widget.WidgetProvider
import com.uber.rxdogtag.RxDogTag
import com.uber.rxdogtag.autodispose.AutoDisposeConfigurer

import ads.AdFullScreenCallback
import ads.AdsConfig
import ads.AppOpenAdManager
import base.BaseApplication
import blocking.BlockingClient
import blocking.FiveDependencyProvider
import checks.ArgumentChecks
import collect.InjectorMap
import collect.InjectorMapBuilder
import concurrent.TaskExecutor
import contacts.ContactMapper
import app.core.QkMigrator
import app.di.AppComponent
import di.AppModule
import di.ExtraSubcomponentProvider
import di.ModuleInstanceProvider
import di.ModuleProvider
import di.SubcomponentProvider
import emoji.EmojiConfig
import emoji.EmojiManager
import emoji.EmojiMetadataLoader
import helpers.AppHelper
import helpers.ContentHelper
import helpers.PermissionsHelper
import helpers.SubscriptionHelper
import injector.DispatchingInjector
import injector.HasActivityInjector
import injector.HasReceiverInjector
import injector.HasServiceInjector
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity
import listener.AdShowListener
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager
import providers.PairDependencyProvider
import providers.SevenDependencyProvider
import providers.SingleDependencyProvider
import realm.RealmMigration
import scope.SingletonProvider
import app.util.ViewUtils
import wiring.TripleDependencyProvider

import app.nav.ReferralCheckCoroutine

import io.realm.Realm
import io.realm.RealmConfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The three injector interfaces are met by lateinit properties filled only in onCreate, so no
 * injection can succeed before this application's onCreate has run. The same instance is also
 * registered as an ActivityLifecycleCallbacks and added as a DefaultLifecycleObserver of the
 * process lifecycle.
 */
class MyApplication : BaseApplication() , HasActivityInjector,
    HasReceiverInjector,
    HasServiceInjector, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Assigned in onCreate once its context, repository, preferences and blocking client are set;
     * performMigration then runs on it in a GlobalScope coroutine.
     */
    lateinit var qkMigration: QkMigrator
    /**
     * Reading any of these three before onCreate has assigned them throws
     * UninitializedPropertyAccessException, as with any unassigned lateinit.
     */
    override lateinit var activityInjector: DispatchingInjector
    override lateinit var receiverInjector: DispatchingInjector
    override lateinit var serviceInjector: DispatchingInjector
    /**
     * Taken from the graph's nightModeManagerProvider in onCreate; updateCurrentTheme is called on
     * it near the end of onCreate, after Realm is configured.
     */
    lateinit var nightModeManager: NightModeManager
    /**
     * Built in onCreate from a ContactMapper and the preferences, and handed to the default
     * RealmConfiguration, so it must exist before Realm.setDefaultConfiguration runs.
     */
    lateinit var realmMigration: RealmMigration
    lateinit var appHelper: AppHelper


    companion object {
        @JvmField var initialized = false
        /**
         * Null until onCreate calls FirebaseAnalytics.getInstance; kept in the companion so code
         * without a reference to this application can reach it.
         */
        var analytics: FirebaseAnalytics? = null
        /**
         * Set to applicationContext in onCreate and null before that, so readers running earlier
         * in startup see null.
         */
        @JvmField var appContext: Context? = null
    }

    /**
     * Written by onActivityStarted and read by onStart to choose the activity an ad is shown on.
     * It stays null until the first activity starts, and while it is null onStart does nothing.
     */
    private var currentActivity: Activity? = null
    /**
     * Created in onCreate after the lifecycle callbacks are registered; onActivityStarted reads it
     * only when an activity starts.
     */
    private lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * The Play install-referrer client. The referral check reads it once, on a background thread:
     * that connects it, logs the referrer when the store answers, and disconnects.
     */
    val referralManager: InstallReferrerClient by lazy {
        // by lazy runs this block once, on first access, with the default synchronized mode, so
        // concurrent first reads still build a single client. startConnection is asynchronous: the
        // property returns the client before the listener below is called.
        InstallReferrerClient.newBuilder(this).build().also { client ->
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only an OK response reads and logs the referrer string; any other response
                    // code skips the read and goes straight to endConnection.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        Log.d("LOG_TAG", "Install referrer: " + client.installReferrer.installReferrer)
                    }
                    // Runs for every response code, so the service binding is released whether or
                    // not the referrer was read.
                    client.endConnection()
                }

                // A dropped connection is ignored; nothing retries startConnection.
                override fun onInstallReferrerServiceDisconnected() = Unit
            })
        }
    }

    /**
     * attachBaseContext runs before onCreate, so the dependency graph does not exist yet and the
     * language is read straight from the default shared preferences. When the key was never
     * written, getString returns the default "en". The context wrapped by ViewUtils.wrapContext
     * with that language becomes the base context of the whole application.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        val language = prefs.getString("Locale.Helper.Selected.Language", "en")
        val context = ViewUtils.wrapContext(newBase, language)
        super.attachBaseContext(context)
    }


    /**
     * While an app open ad is on screen, activities started by the ad itself are not recorded, so
     * currentActivity keeps pointing at the app's own activity.
     */
    override fun onActivityStarted(activity: Activity) {
        // Only track the current activity while no app open ad is showing.
        if (!appOpenAdManager.isShowingAd) currentActivity = activity
    }

    /**
     * The remaining lifecycle callbacks are required by ActivityLifecycleCallbacks but have no
     * work to do here.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit


    /**
     * The steps below depend on their order: the graph is stored before it is read back, injectors
     * are built from it, Realm is configured before the migration coroutine starts, and the theme
     * is applied after Realm is set up.
     */
    override fun onCreate() {
        super<BaseApplication>.onCreate()

        // No activity can start before onCreate returns, so registering here, before
        // appOpenAdManager exists, still leaves it assigned by the time onActivityStarted reads
        // it.
        registerActivityLifecycleCallbacks(this)
        // Once per process: Robolectric starts a new application per test in the same process.
        MlKitContext.initializeIfNeeded(this)

        // Build the dependency graph by hand and keep it in the shared holder.
        val appModule = AppModule()
        // The module gets this application before any provider is built from it;
        // ModuleInstanceProvider and ModuleProvider below all receive this same module.
        appModule.application = this
        val component = AppComponent()
        // Each assignment below is built from component fields assigned above it, so a line must
        // stay below every field it reads. Within each provider class, every trailing integer
        // appears only once, and the pairs must stay as written.
        component.appModule = appModule
        component.permissionsHelperProvider = SingletonProvider.of(PermissionsHelper.instance)
        // contextProvider is the root of most of the graph; the majority of the providers below
        // take it directly or through another provider.
        component.contextProvider = SingletonProvider.of(ModuleInstanceProvider(appModule, 0))
        component.dataManagerProvider = SingletonProvider.of(SingleDependencyProvider(component.contextProvider, 18))
        component.sharedPreferencesProvider = SingletonProvider.of(ModuleProvider(appModule, component.contextProvider, 23))
        component.rxPreferencesProvider = SingletonProvider.of(ModuleProvider(appModule, component.sharedPreferencesProvider, 21))
        // Preferences are built from the context, the Rx preferences and the plain shared
        // preferences, which is why those three fields are assigned first.
        component.preferencesProvider = SingletonProvider.of(TripleDependencyProvider(component.contextProvider, component.rxPreferencesProvider, component.sharedPreferencesProvider, 11))
        // Each injector provider gets the whole component, so it can reach every binding,
        // including ones assigned later in this method.
        component.mainActivityInjectorProvider = SubcomponentProvider(component, 10)
        component.privateChatActivityInjectorProvider = SubcomponentProvider(component, 21)
        component.conversationActivityInjectorProvider = ExtraSubcomponentProvider(component, 2)
        component.privateChatSettingActivityInjectorProvider = ExtraSubcomponentProvider(component, 5)
        component.securityQuestionActivityInjectorProvider = ExtraSubcomponentProvider(component, 6)
        component.backupActivityInjectorProvider = ExtraSubcomponentProvider(component, 7)
        component.composeActivityInjectorProvider = ExtraSubcomponentProvider(component, 8)
        component.contactsActivityInjectorProvider = ExtraSubcomponentProvider(component, 9)
        component.conversationInfoActivityInjectorProvider = ExtraSubcomponentProvider(component, 10)
        component.galleryActivityInjectorProvider = SubcomponentProvider(component, 0)
        component.notificationPrefsActivityInjectorProvider = SubcomponentProvider(component, 1)
        component.qkReplyActivityInjectorProvider = SubcomponentProvider(component, 2)
        component.scheduledActivityInjectorProvider = SubcomponentProvider(component, 3)
        component.settingsActivityInjectorProvider = SubcomponentProvider(component, 4)
        component.blockingActivityInjectorProvider = SubcomponentProvider(component, 5)
        component.bookmarkActivityInjectorProvider = SubcomponentProvider(component, 6)
        component.introActivityInjectorProvider = SubcomponentProvider(component, 7)
        component.composeBookmarkActivityInjectorProvider = SubcomponentProvider(component, 8)
        component.blockThreadReceiverInjectorProvider = SubcomponentProvider(component, 9)
        component.bootReceiverInjectorProvider = SubcomponentProvider(component, 11)
        component.defaultSmsChangedReceiverInjectorProvider = SubcomponentProvider(component, 12)
        component.deleteMessagesReceiverInjectorProvider = SubcomponentProvider(component, 13)
        component.markArchivedReceiverInjectorProvider = SubcomponentProvider(component, 14)
        component.markReadReceiverInjectorProvider = SubcomponentProvider(component, 15)
        component.markSeenReceiverInjectorProvider = SubcomponentProvider(component, 16)
        component.mmsReceivedReceiverInjectorProvider = SubcomponentProvider(component, 17)
        component.mmsReceiverInjectorProvider = SubcomponentProvider(component, 18)
        component.mmsSentReceiverInjectorProvider = SubcomponentProvider(component, 19)
        component.mmsUpdatedReceiverInjectorProvider = SubcomponentProvider(component, 20)
        component.nightModeReceiverInjectorProvider = SubcomponentProvider(component, 22)
        component.remoteMessagingReceiverInjectorProvider = SubcomponentProvider(component, 23)
        component.sendScheduledMessageReceiverInjectorProvider = SubcomponentProvider(component, 24)
        component.smsDeliveredReceiverInjectorProvider = SubcomponentProvider(component, 25)
        component.smsProviderChangedReceiverInjectorProvider = SubcomponentProvider(component, 26)
        component.smsReceiverInjectorProvider = SubcomponentProvider(component, 27)
        component.smsSentReceiverInjectorProvider = SubcomponentProvider(component, 28)
        component.widgetProviderInjectorProvider = SubcomponentProvider(component, 29)
        // SendSmsReceiver is a broadcast receiver, but its provider comes from
        // ExtraSubcomponentProvider; the service injector providers on the next lines use the same
        // class.
        component.sendSmsReceiverInjectorProvider = ExtraSubcomponentProvider(component, 0)
        component.autoDeleteServiceInjectorProvider = ExtraSubcomponentProvider(component, 1)
        component.headlessSmsSendServiceInjectorProvider = ExtraSubcomponentProvider(component, 3)
        component.restoreBackupServiceInjectorProvider = ExtraSubcomponentProvider(component, 4)
        // Wrapped in SingletonProvider.of, like the other shared bindings, and requested once near
        // the end of onCreate.
        component.preferenceWatcherProvider = SingletonProvider.of(SingleDependencyProvider(component.preferencesProvider, 1))
        component.widgetManagerProvider = ModuleProvider(appModule, SingleDependencyProvider(component.contextProvider, 14), 26)
        component.nightModeManagerProvider = SingletonProvider.of(TripleDependencyProvider(component.contextProvider, component.preferencesProvider, component.widgetManagerProvider, 3))
        component.contextServiceProvider = SingletonProvider.of(SingleDependencyProvider(component.contextProvider, 0))
        component.serializerProvider = SingletonProvider.of(ModuleInstanceProvider(appModule, 1))
        component.contentResolverProvider = ModuleProvider(appModule, component.contextProvider, 7)
        // One local cursorSource is shared by cursorCacheProvider and conversationCursorProvider,
        // so both wrap the same provider instance rather than two separate ones.
        val cursorSource = SingleDependencyProvider(component.dataManagerProvider, 10)
        component.cursorCacheProvider = SingleDependencyProvider(cursorSource, 7)
        component.conversationCursorProvider = SingleDependencyProvider(PairDependencyProvider(component.cursorCacheProvider, cursorSource, 2), 9)
        component.phoneNumberHelperProvider = ModuleProvider(appModule, SingleDependencyProvider(component.contextProvider, 13), 19)
        component.messageCursorProvider = ModuleProvider(appModule, PairDependencyProvider(component.contextProvider, component.phoneNumberHelperProvider, 4), 12)
        // The recipient, part, MMS part and address sources are kept in their own fields and then
        // wrapped by ModuleProvider on the following line.
        component.recipientCursorSourceProvider = PairDependencyProvider(component.contextProvider, component.phoneNumberHelperProvider, 5)
        component.recipientCursorProvider = ModuleProvider(appModule, component.recipientCursorSourceProvider, 15)
        component.conversationRepoProvider = ModuleProvider(appModule, ConversationRepositoryImpl_Factory.create(component.contextProvider, component.conversationCursorProvider, component.messageCursorProvider, component.recipientCursorProvider, component.dataManagerProvider), 8)
        component.contactCursorProvider = ModuleProvider(appModule, SingleDependencyProvider(component.contextProvider, 17), 14)
        component.subscriptionManagerProvider = ModuleProvider(appModule, SingletonProvider.of(SubscriptionHelper.instance), 16)
        component.contactMapperSourceProvider = FiveDependencyProvider(component.contextProvider, component.contactCursorProvider, component.subscriptionManagerProvider, component.phoneNumberHelperProvider, component.preferencesProvider, 1)
        component.contactMapperProvider = ModuleProvider(appModule, component.contactMapperSourceProvider, 13)
        component.partCursorSourceProvider = PairDependencyProvider(component.contextProvider, component.phoneNumberHelperProvider, 3)
        component.partCursorProvider = ModuleProvider(appModule, component.partCursorSourceProvider, 9)
        component.mmsPartSourceProvider = SingleDependencyProvider(component.contextProvider, 15)
        component.mmsPartProvider = ModuleProvider(appModule, component.mmsPartSourceProvider, 10)
        component.addressSourceProvider = SingleDependencyProvider(component.contextProvider, 16)
        component.addressProvider = ModuleProvider(appModule, component.addressSourceProvider, 11)
        // The sync repository takes twelve providers, all assigned above. Because it is wrapped in
        // SingletonProvider.of, the backup repository and the message repository both reach the
        // same implementation through syncRepoProvider.
        component.syncRepositoryImplProvider = SingletonProvider.of(SyncRepositoryImpl_Factory.create(component.contentResolverProvider, component.conversationRepoProvider, component.messageCursorProvider, component.contactMapperProvider, component.contactCursorProvider, component.recipientCursorProvider, component.partCursorProvider, component.mmsPartProvider, component.addressProvider, component.subscriptionManagerProvider, component.dataManagerProvider, component.rxPreferencesProvider))
        component.syncRepoProvider = ModuleProvider(appModule, component.syncRepositoryImplProvider, 25)
        component.backupRepoProvider = SingletonProvider.of(BackupRepositoryImpl_Factory.create(component.contextProvider, component.serializerProvider, component.preferencesProvider, component.syncRepoProvider))
        component.messageStatusProvider = SingletonProvider.of(TripleDependencyProvider(component.contextProvider, component.dataManagerProvider, component.preferencesProvider, 1))
        component.contentHelperProvider = SingletonProvider.of(ContentHelper.instance)
        component.activeConversationProvider = ModuleProvider(appModule, component.contentHelperProvider, 0)
        component.messageRepositoryImplProvider = SingletonProvider.of(MessageRepositoryImpl_Factory.create(component.activeConversationProvider, component.contextProvider, component.subscriptionManagerProvider, component.dataManagerProvider, component.preferencesProvider, component.syncRepoProvider))
        component.messageRepoProvider = ModuleProvider(appModule, component.messageRepositoryImplProvider, 17)
        // The notification manager implementation needs the message repository, so
        // messageRepoProvider must be assigned before this line.
        component.notificationManagerImplProvider = SingletonProvider.of(SevenDependencyProvider(component.contextProvider, component.messageStatusProvider, component.conversationRepoProvider, component.preferencesProvider, component.messageRepoProvider, component.phoneNumberHelperProvider, component.dataManagerProvider, 0))
        component.notificationManagerProvider = ModuleProvider(appModule, component.notificationManagerImplProvider, 18)
        component.notificationReceiverProvider = SingletonProvider.of(TripleDependencyProvider(component.contextProvider, component.notificationManagerProvider, component.phoneNumberHelperProvider, 0))
        component.blockingFilterProvider = SingleDependencyProvider(component.contextProvider, 3)
        component.blockingListProvider = SingleDependencyProvider(component.contextProvider, 4)
        component.blockingRepoProvider = ModuleProvider(appModule, BlockingRepositoryImpl_Factory.create(component.dataManagerProvider), 3)
        component.blockingRepoSourceProvider = SingleDependencyProvider(component.blockingRepoProvider, 5)
        component.blockingSettingsProvider = SingleDependencyProvider(component.contextProvider, 6)
        // This singleton BlockingClient is a different instance from the one onCreate later builds
        // directly for the migrator.
        component.blockingClientProvider = SingletonProvider.of(FiveDependencyProvider(component.preferencesProvider, component.blockingFilterProvider, component.blockingListProvider, component.blockingRepoSourceProvider, component.blockingSettingsProvider, 0))
        component.contactObserverProvider = SingletonProvider.of(SingleDependencyProvider(component.contextProvider, 2))
        component.ratingSourceProvider = SingleDependencyProvider(component.contextProvider, 11)
        component.ratingManagerProvider = ModuleProvider(appModule, component.ratingSourceProvider, 5)
        component.widgetUpdaterProvider = ModuleProvider(appModule, TripleDependencyProvider(component.contextProvider, component.conversationRepoProvider, component.messageRepoProvider, 2), 24)
        component.widgetRefreshProvider = PairDependencyProvider(component.widgetUpdaterProvider, component.widgetManagerProvider, 14)
        // The conversation, message and sync updaters all share widgetRefreshProvider, which
        // combines the widget updater with the widget manager.
        component.conversationUpdaterProvider = TripleDependencyProvider(component.conversationRepoProvider, component.notificationManagerProvider, component.widgetRefreshProvider, 4)
        component.messageUpdaterProvider = TripleDependencyProvider(component.messageRepoProvider, component.notificationManagerProvider, component.widgetRefreshProvider, 6)
        // The permissions-helper ModuleProvider built inline here is not stored on the component;
        // only the alarm scheduler that wraps it is.
        component.alarmSchedulerProvider = ModuleProvider(appModule, PairDependencyProvider(component.rxPreferencesProvider, ModuleProvider(appModule, component.permissionsHelperProvider, 2), 6), 20)
        component.syncUpdaterProvider = PairDependencyProvider(component.syncRepoProvider, component.widgetRefreshProvider, 13)
        component.contactRepositoryImplProvider = SingletonProvider.of(ContactRepositoryImpl_Factory.create(component.contextProvider, component.preferencesProvider))
        component.contactRepoProvider = ModuleProvider(appModule, component.contactRepositoryImplProvider, 6)
        component.scheduledMessageRepoProvider = ModuleProvider(appModule, ScheduledMessageRepositoryImpl_Factory.create(), 22)
        component.shortcutManagerProvider = ModuleProvider(appModule, SingleDependencyProvider(component.contextProvider, 12), 1)
        component.bookmarkedMessageRepoProvider = ModuleProvider(appModule, BookmarkedMessageRepositoryImpl_Factory.create(), 4)
        // The finished graph is stored in AppComponentHolder.component. AppComponentHolder.get() on
        // the next line reads it back, so this assignment must come before any injection below.
        AppComponentHolder.component = component

        // Fill this application's dependencies from the stored graph.
        val injector = AppComponentHolder.get()
        // Called on the stored graph before any of its providers are read in this method.
        injector.prepare()
        val context = injector.contextProvider.get()
        val conversationRepo = injector.conversationRepository()
        val prefs = injector.preferencesProvider.get()
        // Built straight from the data manager rather than taken from blockingClientProvider, so
        // the migrator holds its own BlockingClient.
        val blockingClient = BlockingClient(BlockingRepositoryImpl(injector.dataManagerProvider.get()))
        // All four fields are set before the migrator is stored and later launched, so
        // performMigration never sees them unassigned.
        val migration = QkMigrator()
        migration.context = context
        migration.conversationRepo = conversationRepo
        migration.prefs = prefs
        migration.blockingClient = blockingClient
        qkMigration = migration

        // The expected size passed to the builder must match the number of put calls that follow:
        // 19 activities. When adding or removing an activity, update both numbers.
        ArgumentChecks.checkNonNegative(19, "expectedSize")
        val activityMapBuilder = InjectorMapBuilder(19)
        activityMapBuilder.put(MainActivity::class.java, injector.mainActivityInjectorProvider)
        activityMapBuilder.put(PrivateChatActivity::class.java, injector.privateChatActivityInjectorProvider)
        activityMapBuilder.put(ConversationActivity::class.java, injector.conversationActivityInjectorProvider)
        activityMapBuilder.put(PrivateChatSettingActivity::class.java, injector.privateChatSettingActivityInjectorProvider)
        activityMapBuilder.put(SecurityQuestionActivity::class.java, injector.securityQuestionActivityInjectorProvider)
        activityMapBuilder.put(BackupActivity::class.java, injector.backupActivityInjectorProvider)
        activityMapBuilder.put(ComposeActivity::class.java, injector.composeActivityInjectorProvider)
        activityMapBuilder.put(ContactsActivity::class.java, injector.contactsActivityInjectorProvider)
        activityMapBuilder.put(ConversationInfoActivity::class.java, injector.conversationInfoActivityInjectorProvider)
        activityMapBuilder.put(GalleryActivity::class.java, injector.galleryActivityInjectorProvider)
        activityMapBuilder.put(NotificationPrefsActivity::class.java, injector.notificationPrefsActivityInjectorProvider)
        activityMapBuilder.put(QkReplyActivity::class.java, injector.qkReplyActivityInjectorProvider)
        activityMapBuilder.put(ScheduledActivity::class.java, injector.scheduledActivityInjectorProvider)
        activityMapBuilder.put(SettingsActivity::class.java, injector.settingsActivityInjectorProvider)
        activityMapBuilder.put(BlockingActivity::class.java, injector.blockingActivityInjectorProvider)
        activityMapBuilder.put(BookmarkActivity::class.java, injector.bookmarkActivityInjectorProvider)
        activityMapBuilder.put(IntroActivity::class.java, injector.introActivityInjectorProvider)
        activityMapBuilder.put(ComposeBookmarkActivity::class.java, injector.composeBookmarkActivityInjectorProvider)
        // ThemeIntroActivity's provider is created inline with index 30 and is not kept on the
        // component.
        activityMapBuilder.put(ThemeIntroActivity::class.java, SubcomponentProvider(injector, 30))
        // The finished map is the only thing the activity injector receives; an activity class
        // missing from the map has no entry to dispatch to.
        activityInjector = DispatchingInjector(activityMapBuilder.build())

        // 20 matches the twenty receiver put calls below; WidgetProvider is listed here among the
        // receivers.
        ArgumentChecks.checkNonNegative(20, "expectedSize")
        val receiverMapBuilder = InjectorMapBuilder(20)
        receiverMapBuilder.put(BlockThreadReceiver::class.java, injector.blockThreadReceiverInjectorProvider)
        receiverMapBuilder.put(BootReceiver::class.java, injector.bootReceiverInjectorProvider)
        receiverMapBuilder.put(DefaultSmsChangedReceiver::class.java, injector.defaultSmsChangedReceiverInjectorProvider)
        receiverMapBuilder.put(DeleteMessagesReceiver::class.java, injector.deleteMessagesReceiverInjectorProvider)
        receiverMapBuilder.put(MarkArchivedReceiver::class.java, injector.markArchivedReceiverInjectorProvider)
        receiverMapBuilder.put(MarkReadReceiver::class.java, injector.markReadReceiverInjectorProvider)
        receiverMapBuilder.put(MarkSeenReceiver::class.java, injector.markSeenReceiverInjectorProvider)
        receiverMapBuilder.put(MmsReceivedReceiver::class.java, injector.mmsReceivedReceiverInjectorProvider)
        receiverMapBuilder.put(MmsReceiver::class.java, injector.mmsReceiverInjectorProvider)
        receiverMapBuilder.put(MmsSentReceiver::class.java, injector.mmsSentReceiverInjectorProvider)
        receiverMapBuilder.put(MmsUpdatedReceiver::class.java, injector.mmsUpdatedReceiverInjectorProvider)
        receiverMapBuilder.put(NightModeReceiver::class.java, injector.nightModeReceiverInjectorProvider)
        receiverMapBuilder.put(RemoteMessagingReceiver::class.java, injector.remoteMessagingReceiverInjectorProvider)
        receiverMapBuilder.put(SendScheduledMessageReceiver::class.java, injector.sendScheduledMessageReceiverInjectorProvider)
        receiverMapBuilder.put(SmsDeliveredReceiver::class.java, injector.smsDeliveredReceiverInjectorProvider)
        receiverMapBuilder.put(SmsProviderChangedReceiver::class.java, injector.smsProviderChangedReceiverInjectorProvider)
        receiverMapBuilder.put(SmsReceiver::class.java, injector.smsReceiverInjectorProvider)
        receiverMapBuilder.put(SmsSentReceiver::class.java, injector.smsSentReceiverInjectorProvider)
        receiverMapBuilder.put(WidgetProvider::class.java, injector.widgetProviderInjectorProvider)
        receiverMapBuilder.put(SendSmsReceiver::class.java, injector.sendSmsReceiverInjectorProvider)
        receiverInjector = DispatchingInjector(receiverMapBuilder.build())

        // Keys and values alternate in this array.
        val serviceEntries = arrayOfNulls<Any>(6)
        // Even slots hold service classes and odd slots hold their injector providers, giving
        // three pairs in six slots.
        serviceEntries[0] = AutoDeleteService::class.java
        serviceEntries[1] = injector.autoDeleteServiceInjectorProvider
        serviceEntries[2] = HeadlessSmsSendService::class.java
        serviceEntries[3] = injector.headlessSmsSendServiceInjectorProvider
        serviceEntries[4] = RestoreBackupService::class.java
        serviceEntries[5] = injector.restoreBackupServiceInjectorProvider
        // Run after the array is filled, and only for the three pairs written to it.
        ArgumentChecks.checkEntryNotNull(AutoDeleteService::class.java, injector.autoDeleteServiceInjectorProvider)
        ArgumentChecks.checkEntryNotNull(HeadlessSmsSendService::class.java, injector.headlessSmsSendServiceInjectorProvider)
        ArgumentChecks.checkEntryNotNull(RestoreBackupService::class.java, injector.restoreBackupServiceInjectorProvider)
        // The count 3 must equal the number of key and value pairs in serviceEntries.
        serviceInjector = DispatchingInjector(InjectorMap.create(3, serviceEntries, null))

        // The returned watcher is not kept; it is requested here only so it is created during
        // startup.
        injector.preferenceWatcherProvider.get()
        nightModeManager = injector.nightModeManagerProvider.get()
        // Built before Realm is configured because the default configuration takes it as its
        // migration.
        realmMigration = RealmMigration(ContactMapper(injector.contextProvider.get(), injector.phoneNumberUtils()), injector.preferencesProvider.get())
        appHelper = AppHelper()

        appContext = applicationContext
        // From here on, onStart below is called when the whole process moves to the foreground,
        // rather than once for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
        analytics = FirebaseAnalytics.getInstance(this)

        // Realm.init must run before the default configuration is set. Any code that opens the
        // default Realm after this point gets schema version 11, writes allowed on the UI thread,
        // and compaction on launch.
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .compactOnLaunch()
                .migration(realmMigration)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .schemaVersion(11)
                .build()
        )

        // The migrator is copied into a local value so the coroutine captures that instance.
        val migrator = qkMigration
        // Launched without a dispatcher in GlobalScope, so it runs on Dispatchers.Default, outside
        // any lifecycle. onCreate does not wait for it, and it runs alongside the rest of startup.
        GlobalScope.launch { migrator.performMigration() }
        // The referral check runs on the IO dispatcher and also continues after onCreate returns.
        GlobalScope.launch(Dispatchers.IO) { ReferralCheckCoroutine().run(this@MyApplication) }

        // Runs after nightModeManager is assigned above and after Realm has its default
        // configuration.
        nightModeManager.updateCurrentTheme()

        // The config is built on every onCreate, but it is used only when no EmojiManager exists
        // yet.
        val emojiConfig = EmojiConfig(EmojiMetadataLoader(this, TaskExecutor()))
        // Double-checked creation: the outer check skips the lock once an instance exists. The
        // inner check under EmojiManager.lock stops two threads that both saw null from each
        // creating a manager.
        if (EmojiManager.instance == null) {
            synchronized(EmojiManager.lock) {
                if (EmojiManager.instance == null) {
                    EmojiManager.instance = EmojiManager(emojiConfig)
                }
            }
        }

        // The AutoDispose configuration and install act on the same builder, so both settings take
        // effect in the single install call.
        val rxDogTagBuilder = RxDogTag.builder()
        // AutoDispose settings are applied to the builder before install() is called on it, so they take
        // effect together with the rest of the builder.
        AutoDisposeConfigurer.configure(rxDogTagBuilder)
        rxDogTagBuilder.install()

        // Application.getProcessName exists only from API 28. On older releases the suffix step is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            val packageName: String = this.packageName
            // The main process is named after the package, so only secondary processes get a
            // WebView data directory suffix. Android requires it to be set before that process
            // first uses a WebView, so the processes do not share one directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Called on the main thread each time the process comes to the foreground. An ad is shown only
     * when a current activity exists, that activity is not one of the excluded types, and all
     * three AdsConfig flags checked below are false.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        currentActivity?.let { activity ->
            if (activity !is SplashActivity && activity !is LanguageActivity && activity !is QkReplyActivity && activity !is SetAsDefaultActivity && activity !is CallerInfoActivity) {
                val adsInstance = AdsConfig.instance

                // When the premium flag is set, e(false) is called and the method returns; the
                // next two flags each return without showing anything.
                if (AdsConfig.isPurchasedPremium) {
                    adsInstance.e(false)
                    return
                } else if (AdsConfig.isAdEnabled) {
                    return
                }else if (AdsConfig.isFirstTimeAd) {
                    return
                }else {
                    // A new AdShowListener is created for each foreground event and passed to the
                    // full-screen callback of this showing only.
                    val adManager = appOpenAdManager
                    val onShowAdCompleteListener = AdShowListener()
                    // There are three cases: an ad already on screen is left alone, a loaded ad is
                    // shown, and otherwise a load is started.
                    if (adManager.isShowingAd) {
                        Log.d("LOG_TAG", "The app open ad is already showing.")
                    } else if (adManager.appOpenAd != null) {
                        Log.d("LOG_TAG", "Will show ad.")
                        // The callback is set before show so that it receives every event of this
                        // showing, with the listener and the activity it was shown on.
                        adManager.appOpenAd?.setFullScreenContentCallback(AdFullScreenCallback(adManager, onShowAdCompleteListener, activity))
                        adManager.appOpenAd?.show(activity)
                    } else {
                        Log.d("LOG_TAG", "The app open ad is not ready yet.")
                        // Nothing is shown on this foreground start; the load is started with the
                        // current activity.
                        adManager.loadAd(activity)
                    }
                }
            }
        }
    }


}
