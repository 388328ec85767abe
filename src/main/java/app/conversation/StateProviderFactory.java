/*
 * Builds ConversationViewModel instances from injected providers. Every get() call reads variant
 * and calls get() on the same fourteen providers. It then casts each result to the view-model
 * parameter type it is wired to. Because of the casts, a provider that yields the wrong type fails
 * with ClassCastException inside get(), not when the factory is built.
 */
package app.conversation;

import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations;
import com.soltetix.chating.mi.text.sms.interactor.MarkAllSeen;
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived;
import com.soltetix.chating.mi.text.sms.interactor.MarkPinned;
import com.soltetix.chating.mi.text.sms.interactor.MarkPrivate;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnarchived;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnpinned;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnread;
import com.soltetix.chating.mi.text.sms.manager.PermissionManager;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.SyncRepository;

import app.nav.ActivityNavigator;

import prefs.Preferences;

/**
 * Builds a conversation view model (ConversationViewModel) on each get(). Variant 0 (the main
 * screen) and every other value (the private-chat picker) take its actions from different slots.
 */
public final class StateProviderFactory implements inject.Provider {

    /**
     * Any value other than 0, negative included, selects the second wiring.
     */
    public final int variant;

    /**
     * Field names do not say what a provider supplies; the casts in get() do. dialogProvider
     * yields the ActivityNavigator, attachmentsProvider the Preferences. The view model takes
     * nothing from activityProvider, settingsProvider, mediaProvider, mmsProvider and
     * navigationProvider, so get() does not read them.
     */
    public final javax.inject.Provider activityProvider;
    /**
     * Cast to MarkAllSeen in both wirings.
     */
    public final javax.inject.Provider prefsProvider;
    public final javax.inject.Provider settingsProvider;
    /**
     * Cast to ConversationRepository in both wirings.
     */
    public final javax.inject.Provider conversationRepositoryProvider;
    /**
     * Cast to SyncRepository in both wirings.
     */
    public final javax.inject.Provider syncRepositoryProvider;

    /**
     * Cast to DeleteConversations in both wirings.
     */
    public final javax.inject.Provider messageActionsProvider;
    /**
     * Cast to MarkArchived in both wirings.
     */
    public final javax.inject.Provider draftProvider;
    /**
     * Variant 0 casts this to MarkPinned.
     */
    public final javax.inject.Provider notificationsProvider;
    /**
     * Variant 0 casts this to MarkRead.
     */
    public final javax.inject.Provider contactsProvider;
    /**
     * Variant 0 casts this to MarkUnarchived.
     */
    public final javax.inject.Provider blockingProvider;

    /**
     * Variant 0 casts this to MarkPrivate.
     */
    public final javax.inject.Provider searchProvider;
    /**
     * Variant 0 casts this to MarkUnpinned.
     */
    public final javax.inject.Provider archiveProvider;
    /**
     * Cast to MarkUnread in both wirings.
     */
    public final javax.inject.Provider recipientProvider;

    public final javax.inject.Provider dialogProvider;
    /**
     * Cast to PermissionManager in both wirings.
     */
    public final javax.inject.Provider permissionsProvider;
    public final javax.inject.Provider attachmentsProvider;
    public final javax.inject.Provider mediaProvider;

    public final javax.inject.Provider mmsProvider;
    public final javax.inject.Provider navigationProvider;

    /**
     * Parameter order differs from field order: syncRepositoryProvider comes before
     * conversationRepositoryProvider. All are graph providers, so a swapped argument compiles and
     * shows up only when get() casts the results.
     */
    public StateProviderFactory(
            javax.inject.Provider activityProvider,
            javax.inject.Provider prefsProvider,
            javax.inject.Provider settingsProvider,
            javax.inject.Provider syncRepositoryProvider,
            javax.inject.Provider conversationRepositoryProvider,
            javax.inject.Provider messageActionsProvider,
            javax.inject.Provider draftProvider,
            javax.inject.Provider notificationsProvider,
            javax.inject.Provider contactsProvider,
            javax.inject.Provider blockingProvider,
            javax.inject.Provider searchProvider,
            javax.inject.Provider archiveProvider,
            javax.inject.Provider recipientProvider,
            javax.inject.Provider dialogProvider,
            javax.inject.Provider permissionsProvider,
            javax.inject.Provider attachmentsProvider,
            javax.inject.Provider mediaProvider,
            javax.inject.Provider mmsProvider,
            javax.inject.Provider navigationProvider,
            int variant) {

        // Final, so a factory builds the same wiring on every get() call for its whole life.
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
        Object prefsProvider;
        Object syncRepositoryProvider;
        Object conversationRepositoryProvider;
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
        Object messageActionsProvider;

        switch (variant) {
            case 0: {
                // All fourteen values are fetched before the constructor runs. If any provider
                // throws, no view model is built.
                prefsProvider = this.prefsProvider.get();
                syncRepositoryProvider = this.syncRepositoryProvider.get();
                conversationRepositoryProvider = this.conversationRepositoryProvider.get();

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

                messageActionsProvider = this.messageActionsProvider.get();

                // ConversationViewModel's parameter order is navigator, MarkAllSeen, MarkArchived,
                // MarkUnarchived, MarkPinned, MarkUnpinned, MarkRead, MarkUnread,
                // DeleteConversations, MarkPrivate, PermissionManager, ConversationRepository,
                // SyncRepository, Preferences. Each cast must match the provider feeding that
                // slot. For example, swapping the archiveProvider and notificationsProvider casts
                // here would fail at runtime unless both yield objects of both types.
                return new ConversationViewModel(
                        (ActivityNavigator) dialogProvider,
                        (MarkAllSeen) prefsProvider,
                        (MarkArchived) draftProvider,
                        (MarkUnarchived) blockingProvider,
                        (MarkPinned) notificationsProvider,
                        (MarkUnpinned) archiveProvider,
                        (MarkRead) contactsProvider,
                        (MarkUnread) recipientProvider,
                        (DeleteConversations) messageActionsProvider,
                        (MarkPrivate) searchProvider,
                        (PermissionManager) permissionsProvider,
                        (ConversationRepository) conversationRepositoryProvider,
                        (SyncRepository) syncRepositoryProvider,
                        (Preferences) attachmentsProvider);
            }
            // Catches every non-zero variant, so values other than 0 cannot be told apart.
            default: {
                // Fetches the same providers in the same order as variant 0; only the mapping of
                // values to constructor slots differs below.
                prefsProvider = this.prefsProvider.get();
                syncRepositoryProvider = this.syncRepositoryProvider.get();
                conversationRepositoryProvider = this.conversationRepositoryProvider.get();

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

                messageActionsProvider = this.messageActionsProvider.get();

                // Unlike variant 0, five parameters take a shifted provider (the injectors pass the
                // trailing-11 factory one slot earlier). notificationsProvider feeds MarkUnpinned,
                // contactsProvider MarkPinned, blockingProvider MarkRead, searchProvider
                // MarkUnarchived and archiveProvider MarkPrivate. Keep this wiring in step with
                // the providers passed in for this variant.
                return new ConversationViewModel(
                        (ActivityNavigator) dialogProvider,
                        (MarkAllSeen) prefsProvider,
                        (MarkArchived) draftProvider,
                        (MarkUnarchived) searchProvider,
                        (MarkPinned) contactsProvider,
                        (MarkUnpinned) notificationsProvider,
                        (MarkRead) blockingProvider,
                        (MarkUnread) recipientProvider,
                        (DeleteConversations) messageActionsProvider,
                        (MarkPrivate) archiveProvider,
                        (PermissionManager) permissionsProvider,
                        (ConversationRepository) conversationRepositoryProvider,
                        (SyncRepository) syncRepositoryProvider,
                        (Preferences) attachmentsProvider);
            }
        }
    }
}
