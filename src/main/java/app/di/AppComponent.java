package app.di;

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

/**
 * Every field must be assigned before any method runs, or the call throws NullPointerException.
 * Each method casts provider results, so a provider of the wrong type throws ClassCastException.
 */
public final class AppComponent {
    // The graph, one field per node, as MyApplication.onCreate builds it.
    public ApplicationHolder appModule;
    public s5.a_2 permissionsHelperProvider;
    public s5.a_2<Context> contextProvider;
    public s5.a_2<PhoneNumberUtils> dataManagerProvider;
    public s5.a_2 sharedPreferencesProvider;
    public s5.a_2 rxPreferencesProvider;
    public s5.a_2<Preferences> preferencesProvider;
    public s5.a_2 preferenceWatcherProvider;
    public s5.a_2 widgetManagerProvider;
    public s5.a_2<NightModeManager> nightModeManagerProvider;
    public s5.a_2 contextServiceProvider;
    public s5.a_2 serializerProvider;
    public s5.a_2 contentResolverProvider;
    public s5.a_2 cursorCacheProvider;
    public s5.a_2 conversationCursorProvider;
    public s5.a_2 phoneNumberHelperProvider;
    public s5.a_2 messageCursorProvider;
    public s5.a_2 recipientCursorSourceProvider;
    public s5.a_2 recipientCursorProvider;
    public s5.a_2 conversationRepoProvider;
    public s5.a_2 contactCursorProvider;
    public s5.a_2 subscriptionManagerProvider;
    public s5.a_2 contactMapperSourceProvider;
    public s5.a_2 contactMapperProvider;
    public s5.a_2 partCursorSourceProvider;
    public s5.a_2 partCursorProvider;
    public s5.a_2 mmsPartSourceProvider;
    public s5.a_2 mmsPartProvider;
    public s5.a_2 addressSourceProvider;
    public s5.a_2 addressProvider;
    public s5.a_2 syncRepositoryImplProvider;
    public s5.a_2 syncRepoProvider;
    public s5.a_2 backupRepoProvider;
    public s5.a_2 messageStatusProvider;
    public s5.a_2 contentHelperProvider;
    public s5.a_2 activeConversationProvider;
    public s5.a_2 messageRepositoryImplProvider;
    public s5.a_2 messageRepoProvider;
    public s5.a_2 notificationManagerImplProvider;
    public s5.a_2 notificationManagerProvider;
    public s5.a_2 notificationReceiverProvider;
    public s5.a_2 blockingFilterProvider;
    public s5.a_2 blockingListProvider;
    public s5.a_2 blockingRepoProvider;
    public s5.a_2 blockingRepoSourceProvider;
    public s5.a_2 blockingSettingsProvider;
    public s5.a_2 blockingClientProvider;
    public s5.a_2 contactObserverProvider;
    public s5.a_2 ratingSourceProvider;
    public s5.a_2 ratingManagerProvider;
    public s5.a_2 widgetUpdaterProvider;
    public s5.a_2 widgetRefreshProvider;
    public s5.a_2 conversationUpdaterProvider;
    public s5.a_2 messageUpdaterProvider;
    public s5.a_2 alarmSchedulerProvider;
    public s5.a_2 syncUpdaterProvider;
    public s5.a_2 contactRepositoryImplProvider;
    public s5.a_2 contactRepoProvider;
    public s5.a_2 scheduledMessageRepoProvider;
    public s5.a_2 shortcutManagerProvider;
    public s5.a_2 bookmarkedMessageRepoProvider;

    // The injector builders of MyApplication's activity, receiver and service maps.
    public s5.a_2 mainActivityInjectorProvider;
    public s5.a_2 privateChatActivityInjectorProvider;
    public s5.a_2 conversationActivityInjectorProvider;
    public s5.a_2 privateChatSettingActivityInjectorProvider;
    public s5.a_2 securityQuestionActivityInjectorProvider;
    public s5.a_2 backupActivityInjectorProvider;
    public s5.a_2 composeActivityInjectorProvider;
    public s5.a_2 contactsActivityInjectorProvider;
    public s5.a_2 conversationInfoActivityInjectorProvider;
    public s5.a_2 galleryActivityInjectorProvider;
    public s5.a_2 notificationPrefsActivityInjectorProvider;
    public s5.a_2 qkReplyActivityInjectorProvider;
    public s5.a_2 scheduledActivityInjectorProvider;
    public s5.a_2 settingsActivityInjectorProvider;
    public s5.a_2 blockingActivityInjectorProvider;
    public s5.a_2 bookmarkActivityInjectorProvider;
    public s5.a_2 introActivityInjectorProvider;
    public s5.a_2 composeBookmarkActivityInjectorProvider;
    public s5.a_2 blockThreadReceiverInjectorProvider;
    public s5.a_2 bootReceiverInjectorProvider;
    public s5.a_2 defaultSmsChangedReceiverInjectorProvider;
    public s5.a_2 deleteMessagesReceiverInjectorProvider;
    public s5.a_2 markArchivedReceiverInjectorProvider;
    public s5.a_2 markReadReceiverInjectorProvider;
    public s5.a_2 markSeenReceiverInjectorProvider;
    public s5.a_2 mmsReceivedReceiverInjectorProvider;
    public s5.a_2 mmsReceiverInjectorProvider;
    public s5.a_2 mmsSentReceiverInjectorProvider;
    public s5.a_2 mmsUpdatedReceiverInjectorProvider;
    public s5.a_2 nightModeReceiverInjectorProvider;
    public s5.a_2 remoteMessagingReceiverInjectorProvider;
    public s5.a_2 sendScheduledMessageReceiverInjectorProvider;
    public s5.a_2 smsDeliveredReceiverInjectorProvider;
    public s5.a_2 smsProviderChangedReceiverInjectorProvider;
    public s5.a_2 smsReceiverInjectorProvider;
    public s5.a_2 smsSentReceiverInjectorProvider;
    public s5.a_2 widgetProviderInjectorProvider;
    public s5.a_2 sendSmsReceiverInjectorProvider;
    public s5.a_2 autoDeleteServiceInjectorProvider;
    public s5.a_2 headlessSmsSendServiceInjectorProvider;
    public s5.a_2 restoreBackupServiceInjectorProvider;

    // The names the injectors read; prepare() points them at the nodes above.
    public ApplicationHolder guard;
    public ApplicationHolder applicationHolder;
    public s5.a_2 prefsProvider;
    public s5.a_2 colorsProvider;
    public s5.a_2 colorSchemeProvider;
    public s5.a_2 phoneNumberUtilsProvider;
    public s5.a_2 navigatorProvider;
    public s5.a_2 accountManagerProvider;
    public s5.a_2 draftManagerProvider;
    public s5.a_2 dateFormatterProvider;
    public s5.a_2 appSettingsProvider;
    // The compose screens' names: repositories, interactors and managers by the role they play there.
    public s5.a_2 conversationsProvider;
    public s5.a_2 threadIdSource;
    public s5.a_2 sharedTextSource;
    public s5.a_2 repoFactory;
    public s5.a_2 conversationFactory;
    public s5.a_2 subscriptionsProvider;
    public s5.a_2 conversationDaoProvider;
    public s5.a_2 smsManagerProvider;
    public s5.a_2 notificationsProvider;
    public s5.a_2 sendingProvider;
    public s5.a_2 messagesProvider;
    public s5.a_2 contactsProvider;
    public s5.a_2 syncProvider;
    public s5.a_2 billingProvider;
    public s5.a_2 permissionsProvider;
    public s5.a_2 ratingProvider;
    public s5.a_2 settingsProvider;
    public s5.a_2 rxSettingsProvider;
    public s5.a_2 conversationActionFactory;
    public s5.a_2 contactActionFactory;
    public s5.a_2 markReadFactory;
    public s5.a_2 syncMessagesFactory;
    // The quick reply's notification manager (QkReplyActivityMembers).
    public s5.a_2 senderProvider;
    // The contacts picker's search filter (ContactsActivityInjector).
    public providers.SingleDependencyProvider moduleFactory;

    /**
     * Called once the fields above are set: gives the nodes the names the injectors use. Colours
     * are the message-status node, the navigator the notification-receiver node and the date
     * formatter the context-service node, as the providers build them.
     */
    public final void prepare() {
        guard = appModule;
        applicationHolder = appModule;
        prefsProvider = preferencesProvider;
        colorsProvider = messageStatusProvider;
        colorSchemeProvider = messageStatusProvider;
        phoneNumberUtilsProvider = dataManagerProvider;
        navigatorProvider = notificationReceiverProvider;
        accountManagerProvider = activeConversationProvider;
        draftManagerProvider = scope.SingletonProvider.of(new SwitchProvider(appModule, permissionsHelperProvider, 2));
        dateFormatterProvider = contextServiceProvider;
        appSettingsProvider = e5.c_2.a(new AppSettings());
        // The conversation and message repositories, the notification manager, the badge updater
        // (UpdateBadge), the read marker (MarkRead), the scheduled messages, the alarm manager,
        // the contacts, the active conversation and the permission manager.
        conversationsProvider = conversationRepoProvider;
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
        moduleFactory = new providers.SingleDependencyProvider(phoneNumberUtilsProvider, 28);
    }

    public final ConversationRepositoryImpl conversationRepository() {
        return getConversationRepository();
    }

    public final PhoneNumberUtils phoneNumberUtils() {
        return (PhoneNumberUtils) phoneNumberUtilsProvider.get();
    }

    /**
     * Pattern for the get methods: read guard, call the provider, then dereference guard. So the
     * provider's get() runs even when guard is null.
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

    public final BlockingManager getBlockingManager() {
        ApplicationHolder applicationHolder = this.guard;
        BlockingManager blockingManager = (BlockingManager) this.blockingClientProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(blockingManager, "manager");
        return blockingManager;
    }

    public final BlockingDialog createBlockingDialog() {
        // Each call builds four ConversationRepositoryImpl instances: three passed here directly
        // and one inside createThreadInteractor via its ShortcutManager.
        return new BlockingDialog(getBlockingManager(), (Context) this.contextProvider.get(), getConversationRepository(), (Preferences) this.prefsProvider.get(), new MarkBlocked(getConversationRepository(), createThreadInteractor()), new MarkUnblocked(getConversationRepository()));
    }

    /**
     * Despite the get prefix, every call builds a new ConversationRepositoryImpl (code 8 is not
     * scoped). Keep the result if you need the same instance.
     */
    public final ConversationRepositoryImpl getConversationRepository() {
        ApplicationHolder applicationHolder = this.guard;
        ConversationRepositoryImpl conversationRepositoryImpl = (ConversationRepositoryImpl) this.conversationRepoProvider.get();
        applicationHolder.getClass();
        return conversationRepositoryImpl;
    }

    public final MarkRead createThreadInteractor() {
        // A new SearchInteractor is built on every call, which also means a new ShortcutManager
        // and conversation repository.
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
     * New instance on every call. No null check is needed because a constructor result is never
     * null.
     */
    public final PermissionManagerImpl createContactLoader() {
        ApplicationHolder applicationHolder = this.guard;
        PermissionManagerImpl permissionChecker = new PermissionManagerImpl((Context) this.contextProvider.get());
        applicationHolder.getClass();
        return permissionChecker;
    }

    public final ComponentHolder createMessageSender() {
        Context context = (Context) this.contextProvider.get();
        // A separate get() call from the context passed to ComponentHolder.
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

    public final Notifier createNotifier() {
        // A new Notifier on every call. Unlike the get methods, this one never touches guard.
        return new Notifier((Preferences) this.prefsProvider.get(), (ColorScheme) this.colorsProvider.get(), (AppSettings) this.appSettingsProvider.get());
    }

    public final UpdateBadge createSearchInteractor() {
        ApplicationHolder applicationHolder = this.guard;
        // ShortcutManager gets its own fresh conversation repository, separate from any the caller
        // holds.
        ShortcutManagerImpl shortcutManager = new ShortcutManagerImpl((Context) this.contextProvider.get(), getConversationRepository(), getMessageRepository());
        applicationHolder.getClass();
        ApplicationHolder applicationHolder2 = this.guard;
        WidgetManagerImpl themeManager = new WidgetManagerImpl((Context) this.contextProvider.get());
        applicationHolder2.getClass();
        return new UpdateBadge(shortcutManager, themeManager);
    }
}
