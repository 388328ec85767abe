package app.conversation;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.SyncRepository;

import app.nav.ActivityNavigator;

import interactor.ArchiveInteractor;
import interactor.BlockingInteractor;
import interactor.ContactsInteractor;
import interactor.DraftInteractor;
import interactor.MessageActionsInteractor;
import interactor.NavigationInteractor;
import interactor.NotificationsInteractor;
import interactor.PrefsInteractor;
import interactor.RecipientInteractor;
import interactor.SearchInteractor;
import interactor.SettingsInteractor;
import interactor.ThemeService;

import manager.MediaManager;
import manager.PermissionManager;

import prefs.Preferences;

import tracking.ActivityTracker;

/**
 * Builds a conversation view model on each get(). Variant 0 yields
 * app.conversation.ConversationViewModel. Every other value yields viewmodel.ConversationViewModel
 * from the same nineteen providers.
 */
public final class StateProviderFactory implements inject.Provider {

    /**
     * Only 0 is tested. Any other value, negative included, selects the second view model.
     */
    public final int variant;

    /**
     * Field names do not say what a provider supplies; the casts in get() do. dialogProvider
     * yields the ActivityNavigator, attachmentsProvider the Preferences, mmsProvider the
     * ThemeService, and activityProvider the ActivityTracker.
     */
    public final provider.Provider activityProvider;
    public final provider.Provider prefsProvider;
    public final provider.Provider settingsProvider;
    public final provider.Provider conversationRepositoryProvider;
    public final provider.Provider syncRepositoryProvider;

    public final provider.Provider messageActionsProvider;
    public final provider.Provider draftProvider;
    public final provider.Provider notificationsProvider;
    public final provider.Provider contactsProvider;
    public final provider.Provider blockingProvider;

    public final provider.Provider searchProvider;
    public final provider.Provider archiveProvider;
    public final provider.Provider recipientProvider;

    public final provider.Provider dialogProvider;
    public final provider.Provider permissionsProvider;
    public final provider.Provider attachmentsProvider;
    public final provider.Provider mediaProvider;

    public final provider.Provider mmsProvider;
    public final provider.Provider navigationProvider;

    /**
     * Parameter order differs from field order: syncRepositoryProvider comes before
     * conversationRepositoryProvider. Both are SwitchProvider, as are the activity, permissions
     * and media providers. A swapped argument therefore compiles and shows up only when get()
     * casts the results.
     */
    public StateProviderFactory(
            app.di.SwitchProvider activityProvider,
            modules.ModuleFactory prefsProvider,
            app.nav.ConversationFactory settingsProvider,
            app.di.SwitchProvider syncRepositoryProvider,
            app.di.SwitchProvider conversationRepositoryProvider,
            app.nav.ConversationFactory messageActionsProvider,
            modules.RepoFactory draftProvider,
            inject.Provider notificationsProvider,
            app.nav.ConversationFactory contactsProvider,
            inject.Provider blockingProvider,
            inject.Provider searchProvider,
            inject.Provider archiveProvider,
            modules.RepoFactory recipientProvider,
            provider.Provider dialogProvider,
            app.di.SwitchProvider permissionsProvider,
            provider.Provider attachmentsProvider,
            app.di.SwitchProvider mediaProvider,
            modules.ModuleFactory mmsProvider,
            modules.RepoFactory navigationProvider,
            int variant) {

        this.variant = variant;

        this.activityProvider = activityProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;

        this.messageActionsProvider = messageActionsProvider;
        this.draftProvider = draftProvider;
        this.notificationsProvider = notificationsProvider;
        this.contactsProvider = contactsProvider;
        this.blockingProvider = blockingProvider;

        this.searchProvider = searchProvider;
        this.archiveProvider = archiveProvider;
        this.recipientProvider = recipientProvider;

        this.dialogProvider = dialogProvider;
        this.permissionsProvider = permissionsProvider;
        this.attachmentsProvider = attachmentsProvider;
        this.mediaProvider = mediaProvider;

        this.mmsProvider = mmsProvider;
        this.navigationProvider = navigationProvider;
    }

    // Builds the view model for this factory's variant; the providers feed different parameters per variant.
    @Override
    public final Object get() {
        Object activityProvider;
        Object prefsProvider;
        Object settingsProvider;
        Object syncRepositoryProvider;
        Object conversationRepositoryProvider;
        Object messageActionsProvider;
        Object draftProvider;
        Object notificationsProvider;
        Object contactsProvider;
        Object blockingProvider;
        Object searchProvider;
        Object archiveProvider;
        Object recipientProvider;
        Object dialogProvider;
        Object permissionsProvider;
        Object attachmentsProvider;
        Object mediaProvider;
        Object mmsProvider;
        Object navigationProvider;

        switch (variant) {
            case 0: {
                // Every provider is called once per get(), in this fixed order, before any cast. A
                // provider that throws aborts the build before any view model is created.
                activityProvider = this.activityProvider.get();
                prefsProvider = this.prefsProvider.get();
                settingsProvider = this.settingsProvider.get();
                syncRepositoryProvider = this.syncRepositoryProvider.get();
                conversationRepositoryProvider = this.conversationRepositoryProvider.get();

                messageActionsProvider = this.messageActionsProvider.get();
                draftProvider = this.draftProvider.get();
                notificationsProvider = this.notificationsProvider.get();
                contactsProvider = this.contactsProvider.get();
                blockingProvider = this.blockingProvider.get();

                searchProvider = this.searchProvider.get();
                archiveProvider = this.archiveProvider.get();
                recipientProvider = this.recipientProvider.get();

                dialogProvider = this.dialogProvider.get();
                permissionsProvider = this.permissionsProvider.get();
                attachmentsProvider = this.attachmentsProvider.get();
                mediaProvider = this.mediaProvider.get();

                mmsProvider = this.mmsProvider.get();
                navigationProvider = this.navigationProvider.get();

                // Arguments are matched by position. A provider yielding another type throws
                // ClassCastException here, not when the factory is built.
                return new ConversationViewModel(
                        (ActivityNavigator) dialogProvider,
                        (MessageActionsInteractor) messageActionsProvider,
                        (PrefsInteractor) prefsProvider,
                        (DraftInteractor) draftProvider,
                        (NotificationsInteractor) notificationsProvider,
                        (ArchiveInteractor) archiveProvider,
                        (ContactsInteractor) contactsProvider,
                        (BlockingInteractor) blockingProvider,
                        (SearchInteractor) searchProvider,
                        (RecipientInteractor) recipientProvider,
                        (SettingsInteractor) settingsProvider,
                        (ThemeService) mmsProvider,
                        (NavigationInteractor) navigationProvider,
                        (ActivityTracker) activityProvider,
                        (PermissionManager) permissionsProvider,
                        (MediaManager) mediaProvider,
                        (ConversationRepository) conversationRepositoryProvider,
                        (SyncRepository) syncRepositoryProvider,
                        (Preferences) attachmentsProvider);
            }
            default: {
                // Same fetch order as variant 0. Only the argument wiring below differs.
                activityProvider = this.activityProvider.get();
                prefsProvider = this.prefsProvider.get();
                settingsProvider = this.settingsProvider.get();
                syncRepositoryProvider = this.syncRepositoryProvider.get();
                conversationRepositoryProvider = this.conversationRepositoryProvider.get();

                messageActionsProvider = this.messageActionsProvider.get();
                draftProvider = this.draftProvider.get();
                notificationsProvider = this.notificationsProvider.get();
                contactsProvider = this.contactsProvider.get();
                blockingProvider = this.blockingProvider.get();

                searchProvider = this.searchProvider.get();
                archiveProvider = this.archiveProvider.get();
                recipientProvider = this.recipientProvider.get();

                dialogProvider = this.dialogProvider.get();
                permissionsProvider = this.permissionsProvider.get();
                attachmentsProvider = this.attachmentsProvider.get();
                mediaProvider = this.mediaProvider.get();

                mmsProvider = this.mmsProvider.get();
                navigationProvider = this.navigationProvider.get();

                // Unlike variant 0, five parameters take a shifted provider. contactsProvider
                // feeds NotificationsInteractor, notificationsProvider feeds ArchiveInteractor,
                // blockingProvider feeds ContactsInteractor, searchProvider feeds
                // BlockingInteractor, and archiveProvider feeds SearchInteractor. Keep this wiring
                // in step with the providers passed in for this variant.
                return new viewmodel.ConversationViewModel(
                        (ActivityNavigator) dialogProvider,
                        (MessageActionsInteractor) messageActionsProvider,
                        (PrefsInteractor) prefsProvider,
                        (DraftInteractor) draftProvider,
                        (NotificationsInteractor) contactsProvider,
                        (ArchiveInteractor) notificationsProvider,
                        (ContactsInteractor) blockingProvider,
                        (BlockingInteractor) searchProvider,
                        (SearchInteractor) archiveProvider,
                        (RecipientInteractor) recipientProvider,
                        (SettingsInteractor) settingsProvider,
                        (ThemeService) mmsProvider,
                        (NavigationInteractor) navigationProvider,
                        (ActivityTracker) activityProvider,
                        (PermissionManager) permissionsProvider,
                        (MediaManager) mediaProvider,
                        (ConversationRepository) conversationRepositoryProvider,
                        (SyncRepository) syncRepositoryProvider,
                        (Preferences) attachmentsProvider);
            }
        }
    }
}
