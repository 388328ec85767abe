package app.di;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.data.repository.BackupRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingDialog;

import checks.ParameterChecks;
import app.splash.AppSettings;
import util.ColorScheme;
import common.ModuleFactory;
import common.Notifier;
import common.RepoFactory;
import common.SettingsManager;
import common.ShortcutManager;
import app.core.ComponentHolder;
import cursor.AttachmentMapper;
import cursor.BookmarkMapper;
import inject.InstanceProvider;
import interactor.BlockInteractor;
import interactor.SearchInteractor;
import interactor.ThreadInteractor;
import interactor.UnblockInteractor;
import managers.BlockingManager;
import managers.NotificationChannelFactory;
import mapping.ConversationCursorMapper;
import mapping.ConversationMapper;
import mapping.PhoneNumberMapper;
import mapping.RecipientMapper;
import app.nav.ConversationAdapter;
import app.nav.ConversationFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import system.DraftManager;
import system.PermissionChecker;
import system.ThemeManager;

/**
 * Every field must be assigned before any method runs, or the call throws NullPointerException.
 * Each method casts provider results, so a provider of the wrong type throws ClassCastException.
 */
public final class AppComponent {
    public NetworkFactory networkFactory1;
    public SwitchProvider switchProvider1;
    public NetworkFactory networkFactory2;
    public InstanceProvider subscriptionManagerProvider;
    public NetworkFactory networkFactory3;
    public SwitchProvider switchProvider2;
    public NetworkFactory networkFactory4;
    public InstanceProvider instanceProvider1;
    public NetworkFactory networkFactory5;
    public ModuleFactory moduleFactory1;
    public NetworkFactory networkFactory6;
    public ModuleFactory moduleFactory2;
    public NetworkFactory networkFactory7;
    public SwitchProvider switchProvider3;
    public NetworkFactory networkFactory8;
    public ModuleFactory moduleFactory3;
    public NetworkFactory networkFactory9;
    public ModuleFactory moduleFactory4;
    public NetworkFactory networkFactory10;
    public InstanceProvider blockingManagerProvider;
    public NetworkFactory networkFactory11;
    public InstanceProvider appSettingsProvider;
    public NetworkFactory networkFactory12;
    public ModuleFactory moduleFactory5;
    public NetworkFactory networkFactory13;
    public SwitchProvider switchProvider4;
    public NetworkFactory networkFactory14;
    public SwitchProvider switchProvider5;
    public NetworkFactory networkFactory15;
    public RepoFactory repoFactory1;
    public NetworkFactory networkFactory16;
    public ConversationFactory conversationFactory1;
    public NetworkFactory networkFactory17;
    public ConversationFactory conversationFactory2;
    public NetworkFactory networkFactory18;
    public SwitchProvider switchProvider6;
    public ServiceFactory serviceFactory1;
    public RepoFactory repoFactory2;
    public ServiceFactory serviceFactory2;
    public InstanceProvider contactRepositoryProvider;
    public ServiceFactory serviceFactory3;
    public SwitchProvider switchProvider7;
    public ServiceFactory serviceFactory4;
    public SwitchProvider switchProvider8;
    public InstanceProvider instanceProvider2;
    public SwitchProvider switchProvider9;
    public SwitchProvider switchProvider10;
    public SwitchProvider switchProvider11;
    public InstanceProvider instanceProvider3;
    public InstanceProvider dateFormatterProvider;
    public ApplicationHolder guard;
    public InstanceProvider instanceProvider4;
    public InstanceProvider draftManagerProvider;
    public SwitchProvider switchProvider12;
    public InstanceProvider contextProvider;
    public ModuleFactory moduleFactory6;
    public InstanceProvider phoneNumberUtilsProvider;
    public ModuleFactory moduleFactory7;
    public InstanceProvider instanceProvider5;
    public SwitchProvider switchProvider13;
    public InstanceProvider instanceProvider6;
    public SwitchProvider switchProvider14;
    public InstanceProvider prefsProvider;
    public RepoFactory repoFactory3;
    public NetworkFactory networkFactory19;
    public SwitchProvider switchProvider15;
    public NetworkFactory networkFactory20;
    public SwitchProvider switchProvider16;
    public ServiceFactory serviceFactory5;
    public SwitchProvider switchProvider17;
    public ServiceFactory serviceFactory6;
    public SwitchProvider switchProvider18;
    public ServiceFactory serviceFactory7;
    public NotificationChannelFactory notificationChannelFactory;
    public ServiceFactory serviceFactory8;
    public SwitchProvider switchProvider19;
    public ServiceFactory serviceFactory9;
    public RepoFactory repoFactory4;
    public ServiceFactory serviceFactory10;
    public SwitchProvider switchProvider20;
    public ServiceFactory serviceFactory11;
    public ModuleFactory moduleFactory8;
    public NetworkFactory networkFactory21;
    public SwitchProvider switchProvider21;
    public NetworkFactory networkFactory22;
    public ModuleFactory moduleFactory9;
    public NetworkFactory networkFactory23;
    public SwitchProvider switchProvider22;
    public NetworkFactory networkFactory24;
    public InstanceProvider syncRepositoryProvider;
    public NetworkFactory networkFactory25;
    public SwitchProvider switchProvider23;
    public NetworkFactory networkFactory26;
    public InstanceProvider backupRepositoryProvider;
    public NetworkFactory networkFactory27;
    public InstanceProvider colorsProvider;
    public NetworkFactory networkFactory28;
    public InstanceProvider instanceProvider7;
    public NetworkFactory networkFactory29;
    public SwitchProvider switchProvider24;
    public NetworkFactory networkFactory30;
    public InstanceProvider messageRepositoryProvider;

    /**
     * Pattern for the get methods: read guard, call the provider, then dereference guard. So the
     * provider's get() runs even when guard is null.
     */
    public final DraftManager getDraftManager() {
        ApplicationHolder applicationHolder = this.guard;
        DraftManager draftManager = (DraftManager) this.draftManagerProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(draftManager, "manager");
        return draftManager;
    }

    public final BackupRepositoryImpl getBackupRepository() {
        ApplicationHolder applicationHolder = this.guard;
        BackupRepositoryImpl backupRepositoryImpl = (BackupRepositoryImpl) this.backupRepositoryProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(backupRepositoryImpl, "repository");
        return backupRepositoryImpl;
    }

    public final BlockingManager getBlockingManager() {
        ApplicationHolder applicationHolder = this.guard;
        BlockingManager blockingManager = (BlockingManager) this.blockingManagerProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(blockingManager, "manager");
        return blockingManager;
    }

    public final BlockingDialog createBlockingDialog() {
        // Each call builds four ConversationRepositoryImpl instances: three passed here directly
        // and one inside createThreadInteractor via its ShortcutManager.
        return new BlockingDialog(getBlockingManager(), (Context) this.contextProvider.get(), getConversationRepository(), (Preferences) this.prefsProvider.get(), new BlockInteractor(getConversationRepository(), createThreadInteractor()), new UnblockInteractor(getConversationRepository()));
    }

    /**
     * Despite the get prefix, every call builds a new ConversationRepositoryImpl with fresh
     * mappers. Keep the result if you need the same instance.
     */
    public final ConversationRepositoryImpl getConversationRepository() {
        ApplicationHolder applicationHolder = this.guard;
        Context context = (Context) this.contextProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) this.phoneNumberUtilsProvider.get();
        // There are two separate PhoneNumberMapper instances. With the local above and the
        // constructor call below, phoneNumberUtilsProvider is queried three times.
        ConversationCursorMapper cursorMapper = new ConversationCursorMapper(new ConversationMapper(new RecipientMapper(new PhoneNumberMapper(phoneNumberUtils)), new PhoneNumberMapper((PhoneNumberUtils) this.phoneNumberUtilsProvider.get())));
        ApplicationHolder applicationHolder2 = this.guard;
        // BookmarkMapper and AttachmentMapper each get their own PermissionChecker, so each
        // repository creates two.
        BookmarkMapper bookmarkMapper = new BookmarkMapper((Context) this.contextProvider.get(), createContactLoader());
        applicationHolder2.getClass();
        ApplicationHolder applicationHolder3 = this.guard;
        AttachmentMapper attachmentMapper = new AttachmentMapper((Context) this.contextProvider.get(), createContactLoader());
        applicationHolder3.getClass();
        ConversationRepositoryImpl conversationRepositoryImpl = new ConversationRepositoryImpl(context, cursorMapper, bookmarkMapper, attachmentMapper, (PhoneNumberUtils) this.phoneNumberUtilsProvider.get());
        applicationHolder.getClass();
        return conversationRepositoryImpl;
    }

    public final ThreadInteractor createThreadInteractor() {
        // A new SearchInteractor is built on every call, which also means a new ShortcutManager
        // and conversation repository.
        return new ThreadInteractor(getMessageRepository(), getSubscriptionManager(), createSearchInteractor());
    }

    public final MessageRepositoryImpl getMessageRepository() {
        ApplicationHolder applicationHolder = this.guard;
        MessageRepositoryImpl messageRepositoryImpl = (MessageRepositoryImpl) this.messageRepositoryProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(messageRepositoryImpl, "repository");
        return messageRepositoryImpl;
    }

    public final SettingsManager getSubscriptionManager() {
        ApplicationHolder applicationHolder = this.guard;
        // The subscriptionManagerProvider result must be a SettingsManager, or the cast throws.
        SettingsManager settingsManager = (SettingsManager) this.subscriptionManagerProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(settingsManager, "manager");
        return settingsManager;
    }

    /**
     * New instance on every call. No null check is needed because a constructor result is never
     * null.
     */
    public final PermissionChecker createContactLoader() {
        ApplicationHolder applicationHolder = this.guard;
        PermissionChecker permissionChecker = new PermissionChecker((Context) this.contextProvider.get());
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
        SyncRepositoryImpl syncRepositoryImpl = (SyncRepositoryImpl) this.syncRepositoryProvider.get();
        applicationHolder.getClass();
        ParameterChecks.checkNotNullParameter(syncRepositoryImpl, "repository");
        return syncRepositoryImpl;
    }

    public final Notifier createNotifier() {
        // A new Notifier on every call. Unlike the get methods, this one never touches guard.
        return new Notifier((Preferences) this.prefsProvider.get(), (ColorScheme) this.colorsProvider.get(), (AppSettings) this.appSettingsProvider.get());
    }

    public final SearchInteractor createSearchInteractor() {
        ApplicationHolder applicationHolder = this.guard;
        // ShortcutManager gets its own fresh conversation repository, separate from any the caller
        // holds.
        ShortcutManager shortcutManager = new ShortcutManager((Context) this.contextProvider.get(), getConversationRepository(), getMessageRepository());
        applicationHolder.getClass();
        ApplicationHolder applicationHolder2 = this.guard;
        ThemeManager themeManager = new ThemeManager((Context) this.contextProvider.get());
        applicationHolder2.getClass();
        return new SearchInteractor(shortcutManager, themeManager);
    }
}
