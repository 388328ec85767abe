/*
 * Holds the application's dependency graph as public provider fields and hands out the objects
 * built from them. The node fields are filled from outside, then prepare() copies references from
 * those nodes into the alias fields that the activity, receiver and service injectors read, and
 * builds three new providers of its own. The get methods return what a provider yields, while the
 * create methods build a fresh object on each call, often by chaining other methods:
 * createBlockingDialog reaches createThreadInteractor, which reaches createSearchInteractor. Every
 * public method reads a field that prepare() assigns (guard or an alias), so prepare() has to run
 * first.
 */
package app.di;

import dagger.internal.InstanceFactory;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.data.repository.BackupRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager;
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingDialog;
import com.soltetix.chating.mi.text.sms.interactor.MarkBlocked;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnblocked;
import com.soltetix.chating.mi.text.sms.interactor.UpdateBadge;
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager;
import com.soltetix.chating.mi.text.sms.manager.NotificationManager;
import com.soltetix.chating.mi.text.sms.manager.ShortcutManagerImpl;
import com.soltetix.chating.mi.text.sms.manager.WidgetManagerImpl;

import checks.ParameterChecks;
import app.splash.AppSettings;
import util.ColorScheme;
import common.Notifier;
import app.core.ComponentHolder;
import blocking.BlockingManager;
import app.nav.ConversationAdapter;
import permissions.PermissionManagerImpl;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.DateFormatter;

public final class AppComponent {
    // The graph, one field per node, as MyApplication.onCreate builds it.
    public ApplicationHolder appModule;
    /**
     * prepare() feeds this, together with appModule, into the code-2 SwitchProvider behind
     * draftManagerProvider.
     */
    public javax.inject.Provider permissionsHelperProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<PhoneNumberUtils> dataManagerProvider;
    public javax.inject.Provider sharedPreferencesProvider;
    public javax.inject.Provider rxPreferencesProvider;
    public javax.inject.Provider<Preferences> preferencesProvider;
    public javax.inject.Provider preferenceWatcherProvider;
    public javax.inject.Provider widgetManagerProvider;
    public javax.inject.Provider<NightModeManager> nightModeManagerProvider;
    public javax.inject.Provider contextServiceProvider;
    public javax.inject.Provider serializerProvider;
    public javax.inject.Provider contentResolverProvider;
    public javax.inject.Provider cursorCacheProvider;
    public javax.inject.Provider conversationCursorProvider;
    public javax.inject.Provider phoneNumberHelperProvider;
    public javax.inject.Provider messageCursorProvider;
    public javax.inject.Provider recipientCursorSourceProvider;
    public javax.inject.Provider recipientCursorProvider;
    public javax.inject.Provider conversationRepoProvider;
    public javax.inject.Provider contactCursorProvider;
    public javax.inject.Provider subscriptionManagerProvider;
    public javax.inject.Provider contactMapperSourceProvider;
    public javax.inject.Provider contactMapperProvider;
    public javax.inject.Provider partCursorSourceProvider;
    public javax.inject.Provider partCursorProvider;
    public javax.inject.Provider mmsPartSourceProvider;
    public javax.inject.Provider mmsPartProvider;
    public javax.inject.Provider addressSourceProvider;
    public javax.inject.Provider addressProvider;
    public javax.inject.Provider syncRepositoryImplProvider;
    public javax.inject.Provider syncRepoProvider;
    public javax.inject.Provider backupRepoProvider;
    public javax.inject.Provider messageStatusProvider;
    public javax.inject.Provider contentHelperProvider;
    public javax.inject.Provider activeConversationProvider;
    public javax.inject.Provider messageRepositoryImplProvider;
    public javax.inject.Provider messageRepoProvider;
    public javax.inject.Provider notificationManagerImplProvider;
    public javax.inject.Provider notificationManagerProvider;
    public javax.inject.Provider notificationReceiverProvider;
    public javax.inject.Provider blockingFilterProvider;
    public javax.inject.Provider blockingListProvider;
    public javax.inject.Provider blockingRepoProvider;
    public javax.inject.Provider blockingRepoSourceProvider;
    public javax.inject.Provider blockingSettingsProvider;
    public javax.inject.Provider blockingClientProvider;
    public javax.inject.Provider contactObserverProvider;
    public javax.inject.Provider ratingSourceProvider;
    public javax.inject.Provider ratingManagerProvider;
    public javax.inject.Provider widgetUpdaterProvider;
    public javax.inject.Provider widgetRefreshProvider;
    public javax.inject.Provider conversationUpdaterProvider;
    public javax.inject.Provider messageUpdaterProvider;
    public javax.inject.Provider alarmSchedulerProvider;
    public javax.inject.Provider syncUpdaterProvider;
    public javax.inject.Provider contactRepositoryImplProvider;
    public javax.inject.Provider contactRepoProvider;
    public javax.inject.Provider scheduledMessageRepoProvider;
    public javax.inject.Provider shortcutManagerProvider;
    public javax.inject.Provider bookmarkedMessageRepoProvider;

    // The injector builders of MyApplication's activity, receiver and service maps.
    public javax.inject.Provider mainActivityInjectorProvider;
    public javax.inject.Provider privateChatActivityInjectorProvider;
    public javax.inject.Provider conversationActivityInjectorProvider;
    public javax.inject.Provider privateChatSettingActivityInjectorProvider;
    public javax.inject.Provider securityQuestionActivityInjectorProvider;
    public javax.inject.Provider backupActivityInjectorProvider;
    public javax.inject.Provider composeActivityInjectorProvider;
    public javax.inject.Provider contactsActivityInjectorProvider;
    public javax.inject.Provider conversationInfoActivityInjectorProvider;
    public javax.inject.Provider galleryActivityInjectorProvider;
    public javax.inject.Provider notificationPrefsActivityInjectorProvider;
    public javax.inject.Provider qkReplyActivityInjectorProvider;
    public javax.inject.Provider scheduledActivityInjectorProvider;
    public javax.inject.Provider settingsActivityInjectorProvider;
    public javax.inject.Provider blockingActivityInjectorProvider;
    public javax.inject.Provider bookmarkActivityInjectorProvider;
    public javax.inject.Provider introActivityInjectorProvider;
    public javax.inject.Provider composeBookmarkActivityInjectorProvider;
    public javax.inject.Provider blockThreadReceiverInjectorProvider;
    public javax.inject.Provider bootReceiverInjectorProvider;
    public javax.inject.Provider defaultSmsChangedReceiverInjectorProvider;
    public javax.inject.Provider deleteMessagesReceiverInjectorProvider;
    public javax.inject.Provider markArchivedReceiverInjectorProvider;
    public javax.inject.Provider markReadReceiverInjectorProvider;
    public javax.inject.Provider markSeenReceiverInjectorProvider;
    public javax.inject.Provider mmsReceivedReceiverInjectorProvider;
    public javax.inject.Provider mmsReceiverInjectorProvider;
    public javax.inject.Provider mmsSentReceiverInjectorProvider;
    public javax.inject.Provider mmsUpdatedReceiverInjectorProvider;
    public javax.inject.Provider nightModeReceiverInjectorProvider;
    public javax.inject.Provider remoteMessagingReceiverInjectorProvider;
    public javax.inject.Provider sendScheduledMessageReceiverInjectorProvider;
    public javax.inject.Provider smsDeliveredReceiverInjectorProvider;
    public javax.inject.Provider smsProviderChangedReceiverInjectorProvider;
    public javax.inject.Provider smsReceiverInjectorProvider;
    public javax.inject.Provider smsSentReceiverInjectorProvider;
    public javax.inject.Provider widgetProviderInjectorProvider;
    public javax.inject.Provider sendSmsReceiverInjectorProvider;
    public javax.inject.Provider autoDeleteServiceInjectorProvider;
    public javax.inject.Provider headlessSmsSendServiceInjectorProvider;
    public javax.inject.Provider restoreBackupServiceInjectorProvider;

    // The names the injectors read; prepare() points them at the nodes above.
    public ApplicationHolder guard;
    /**
     * Holds the same object as guard after prepare(); the methods below read guard.
     */
    public ApplicationHolder applicationHolder;
    public javax.inject.Provider prefsProvider;
    public javax.inject.Provider colorsProvider;
    public javax.inject.Provider colorSchemeProvider;
    public javax.inject.Provider phoneNumberUtilsProvider;
    public javax.inject.Provider navigatorProvider;
    public javax.inject.Provider accountManagerProvider;
    public javax.inject.Provider draftManagerProvider;
    public javax.inject.Provider dateFormatterProvider;
    public javax.inject.Provider appSettingsProvider;
    // The compose screens' names: repositories, interactors and managers by the role they play there.
    public javax.inject.Provider conversationsProvider;
    public javax.inject.Provider threadIdSource;
    public javax.inject.Provider sharedTextSource;
    public javax.inject.Provider repoFactory;
    public javax.inject.Provider conversationFactory;
    public javax.inject.Provider subscriptionsProvider;
    public javax.inject.Provider conversationDaoProvider;
    public javax.inject.Provider smsManagerProvider;
    public javax.inject.Provider notificationsProvider;
    public javax.inject.Provider sendingProvider;
    public javax.inject.Provider messagesProvider;
    public javax.inject.Provider contactsProvider;
    public javax.inject.Provider syncProvider;
    public javax.inject.Provider billingProvider;
    public javax.inject.Provider permissionsProvider;
    public javax.inject.Provider ratingProvider;
    public javax.inject.Provider settingsProvider;
    public javax.inject.Provider rxSettingsProvider;
    public javax.inject.Provider conversationActionFactory;
    public javax.inject.Provider contactActionFactory;
    public javax.inject.Provider markReadFactory;
    public javax.inject.Provider syncMessagesFactory;
    // The quick reply's notification manager (QkReplyActivityMembers).
    public javax.inject.Provider senderProvider;
    // The contacts picker's search filter (ContactsActivityInjector).
    public providers.SingleDependencyProvider moduleFactory;

    /**
     * Called once the fields above are set: gives the nodes the names the injectors use. Colours
     * are the message-status node, the navigator the notification-receiver node and the date
     * formatter the context-service node, as the providers build them.
     */
    public final void prepare() {
        // Every getter calls getClass() on guard, so if appModule is still null here, those calls
        // throw NullPointerException, but only after the provider has already been asked.
        guard = appModule;
        applicationHolder = appModule;
        // These are plain reference copies: if a node field is reassigned after prepare(), its
        // alias keeps the old provider until prepare() runs again.
        prefsProvider = preferencesProvider;
        colorsProvider = messageStatusProvider;
        colorSchemeProvider = messageStatusProvider;
        phoneNumberUtilsProvider = dataManagerProvider;
        navigatorProvider = notificationReceiverProvider;
        accountManagerProvider = activeConversationProvider;
        // Unlike the lines around it, this builds a new provider: a SwitchProvider with code 2
        // over appModule and permissionsHelperProvider, passed to scope.SingletonProvider.of.
        // getDraftManager casts what it yields to AnalyticsManager.
        draftManagerProvider = scope.SingletonProvider.of(new SwitchProvider(appModule, permissionsHelperProvider, 2));
        dateFormatterProvider = contextServiceProvider;
        // Dagger's InstanceFactory returns this same AppSettings from every get(), so
        // createNotifier and every billingProvider user share one object. Each further prepare()
        // call replaces it with a new one.
        appSettingsProvider = InstanceFactory.create(new AppSettings());
        // The conversation and message repositories, the notification manager, the badge updater
        // (UpdateBadge), the read marker (MarkRead), the scheduled messages, the alarm manager,
        // the contacts, the active conversation and the permission manager.
        conversationsProvider = conversationRepoProvider;
        // Several names share one node: threadIdSource and messagesProvider are both
        // messageRepoProvider, sharedTextSource and senderProvider are both
        // notificationManagerProvider, and repoFactory and markReadFactory are both
        // widgetRefreshProvider.
        threadIdSource = messageRepoProvider;
        sharedTextSource = notificationManagerProvider;
        repoFactory = widgetRefreshProvider;
        conversationFactory = messageUpdaterProvider;
        subscriptionsProvider = scheduledMessageRepoProvider;
        conversationDaoProvider = shortcutManagerProvider;
        smsManagerProvider = contactRepoProvider;
        notificationsProvider = activeConversationProvider;
        sendingProvider = phoneNumberHelperProvider;
        // The conversation view model's inputs (MainActivityMembers and the injectors like it).
        // Billing is the app settings, which hold the premium flag; the four factories are the
        // update nodes: MarkRead, DeleteConversations, UpdateBadge and SyncMessages.
        messagesProvider = messageRepoProvider;
        contactsProvider = contactRepoProvider;
        syncProvider = syncRepoProvider;
        // This has to follow the appSettingsProvider assignment above; placed earlier, it would
        // copy the previous value, which is null on a first call.
        billingProvider = appSettingsProvider;
        permissionsProvider = phoneNumberHelperProvider;
        ratingProvider = ratingManagerProvider;
        settingsProvider = sharedPreferencesProvider;
        rxSettingsProvider = rxPreferencesProvider;
        conversationActionFactory = messageUpdaterProvider;
        contactActionFactory = conversationUpdaterProvider;
        markReadFactory = widgetRefreshProvider;
        syncMessagesFactory = syncUpdaterProvider;
        senderProvider = notificationManagerProvider;
        // Relies on phoneNumberUtilsProvider having been set earlier in this method. The 28 is
        // passed on as it stands.
        moduleFactory = new providers.SingleDependencyProvider(phoneNumberUtilsProvider, 28);
    }

    /**
     * Gives the same result as getConversationRepository, to which it delegates.
     */
    public final ConversationRepositoryImpl conversationRepository() {
        return getConversationRepository();
    }

    /**
     * Casts whatever dataManagerProvider yields, because prepare() made phoneNumberUtilsProvider
     * point at that node. Until prepare() has set the field it is null, and this call throws
     * NullPointerException.
     */
    public final PhoneNumberUtils phoneNumberUtils() {
        return (PhoneNumberUtils) phoneNumberUtilsProvider.get();
    }

    /**
     * Works in three steps: it asks the provider, checks guard with getClass(), then hands the
     * result to ParameterChecks.checkNotNullParameter under the label manager. The backup,
     * blocking, message, notification and sync getters follow the same three steps.
     */
    public final AnalyticsManager getDraftManager() {
        ApplicationHolder applicationHolder = this.guard;
        AnalyticsManager draftManager = (AnalyticsManager) this.draftManagerProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(draftManager, "manager");
        return draftManager;
    }

    public final BackupRepositoryImpl getBackupRepository() {
        ApplicationHolder applicationHolder = this.guard;
        BackupRepositoryImpl backupRepositoryImpl = (BackupRepositoryImpl) this.backupRepoProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(backupRepositoryImpl, "repository");
        return backupRepositoryImpl;
    }

    /**
     * Returns whatever blockingClientProvider yields, cast to BlockingManager.
     */
    public final BlockingManager getBlockingManager() {
        ApplicationHolder applicationHolder = this.guard;
        BlockingManager blockingManager = (BlockingManager) this.blockingClientProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(blockingManager, "manager");
        return blockingManager;
    }

    /**
     * Java evaluates these arguments left to right. The conversation repository is requested three
     * times directly (for the dialog, MarkBlocked and MarkUnblocked) and once more inside
     * createThreadInteractor through createSearchInteractor. These pieces share one instance only
     * if the provider returns the same one each time.
     */
    public final BlockingDialog createBlockingDialog() {
        return new BlockingDialog(getBlockingManager(), (Context) this.contextProvider.get(), getConversationRepository(), (Preferences) this.prefsProvider.get(), new MarkBlocked(getConversationRepository(), createThreadInteractor()), new MarkUnblocked(getConversationRepository()));
    }

    /**
     * Despite the get prefix, every call builds a new ConversationRepositoryImpl (code 8 is not
     * scoped). Keep the result if you need the same instance.
     */
    public final ConversationRepositoryImpl getConversationRepository() {
        // Unlike the sibling getters, this passes nothing through ParameterChecks, so a null from
        // the provider is returned as is.
        ApplicationHolder applicationHolder = this.guard;
        ConversationRepositoryImpl conversationRepositoryImpl = (ConversationRepositoryImpl) this.conversationRepoProvider.get();
        applicationHolder.getClass();
        return conversationRepositoryImpl;
    }

    /**
     * Builds a new MarkRead on each call, from the message repository, the notification manager
     * and a fresh UpdateBadge. createBlockingDialog passes it into MarkBlocked.
     */
    public final MarkRead createThreadInteractor() {
        return new MarkRead(getMessageRepository(), getSubscriptionManager(), createSearchInteractor());
    }

    public final MessageRepositoryImpl getMessageRepository() {
        ApplicationHolder applicationHolder = this.guard;
        MessageRepositoryImpl messageRepositoryImpl = (MessageRepositoryImpl) this.messageRepoProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(messageRepositoryImpl, "repository");
        return messageRepositoryImpl;
    }

    public final NotificationManager getSubscriptionManager() {
        ApplicationHolder applicationHolder = this.guard;
        // The notification manager (code 18), which the receivers' interactors take.
        NotificationManager settingsManager = (NotificationManager) this.notificationManagerProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(settingsManager, "manager");
        return settingsManager;
    }

    /**
     * Builds a new PermissionManagerImpl from the context on every call; guard is checked only
     * after construction.
     */
    public final PermissionManagerImpl createContactLoader() {
        ApplicationHolder applicationHolder = this.guard;
        PermissionManagerImpl permissionChecker = new PermissionManagerImpl((Context) this.contextProvider.get());
        applicationHolder.getClass();
        return permissionChecker;
    }

    /**
     * Reads the context twice, once for the ComponentHolder and once for its new
     * ConversationAdapter. The adapter's ColorScheme comes from colorsProvider, which prepare()
     * pointed at messageStatusProvider. Each call yields a new holder and a new adapter.
     */
    public final ComponentHolder createMessageSender() {
        Context context = (Context) this.contextProvider.get();
        Context adapterContext = (Context) this.contextProvider.get();
        ColorScheme colorScheme = (ColorScheme) this.colorsProvider.get();
        ConversationAdapter conversationAdapter = new ConversationAdapter(colorScheme, adapterContext);
        return new ComponentHolder(context, conversationAdapter);
    }

    public final SyncRepositoryImpl getSyncRepository() {
        ApplicationHolder applicationHolder = this.guard;
        SyncRepositoryImpl syncRepositoryImpl = (SyncRepositoryImpl) this.syncRepoProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(syncRepositoryImpl, "repository");
        return syncRepositoryImpl;
    }

    /**
     * Builds a new Notifier per call. Its AppSettings is the single instance that prepare()
     * wrapped, while prefs and colours come from their nodes.
     */
    public final Notifier createNotifier() {
        return new Notifier((Preferences) this.prefsProvider.get(), (ColorScheme) this.colorsProvider.get(), (AppSettings) this.appSettingsProvider.get());
    }

    /**
     * Builds a ShortcutManagerImpl over the context and both repositories, and a WidgetManagerImpl
     * over the context, checking guard after each. It then combines the two into a new
     * UpdateBadge.
     */
    public final UpdateBadge createSearchInteractor() {
        ApplicationHolder applicationHolder = this.guard;
        ShortcutManagerImpl shortcutManager = new ShortcutManagerImpl((Context) this.contextProvider.get(), getConversationRepository(), getMessageRepository());
        applicationHolder.getClass();
        ApplicationHolder applicationHolder2 = this.guard;
        WidgetManagerImpl themeManager = new WidgetManagerImpl((Context) this.contextProvider.get());
        applicationHolder2.getClass();
        return new UpdateBadge(shortcutManager, themeManager);
    }
}
