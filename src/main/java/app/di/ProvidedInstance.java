/*
 * Fills the dependency fields of the app's activities, broadcast receivers, services and widget
 * provider from one AppComponent, acting as a single Injector that serves many target types. Each
 * instance carries an integer target id fixed by whichever constructor built it, and inject()
 * switches on that id, casts its argument to the matching type and writes dependencies into it,
 * either by direct field assignment or through the target's MembersInjector helpers.
 * Provider-backed values come from the component's provider fields via get(), while use-case
 * objects such as SendMessage, SyncMessage or ReceiveSms are built fresh on every inject() call
 * from the component's repository getters and create methods. The caller must pass an object whose
 * type matches the instance's id, or the cast throws ClassCastException before anything is
 * written.
 */
package app.di;

import android.content.Context;

import blocking.BlockingManager;
import cache.CacheService;
import checks.NullChecks;
import com.soltetix.chating.mi.text.sms.data.receiver.BlockThreadReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.BlockThreadReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.BootReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.BootReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.DefaultSmsChangedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.DefaultSmsChangedReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.DeleteMessagesReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.DeleteMessagesReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkArchivedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkArchivedReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceivedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceivedReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsSentReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsSentReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsUpdatedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsUpdatedReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.NightModeReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.NightModeReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SendSmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SendSmsReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsDeliveredReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsDeliveredReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsProviderChangedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsProviderChangedReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsSentReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsSentReceiver_MembersInjector;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.service.AutoDeleteService;
import com.soltetix.chating.mi.text.sms.data.service.HeadlessSmsSendService;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity;
import com.soltetix.chating.mi.text.sms.feature.backup.RestoreBackupService;
import com.soltetix.chating.mi.text.sms.feature.backup.RestoreBackupService_MembersInjector;
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity;
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity;
import com.soltetix.chating.mi.text.sms.feature.widget.WidgetProvider;
import util.ColorScheme;
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat;
import com.soltetix.chating.mi.text.sms.interactor.AutoDeleteInteractor;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived;
import com.soltetix.chating.mi.text.sms.interactor.MarkBlocked;
import com.soltetix.chating.mi.text.sms.interactor.MarkDelivered;
import com.soltetix.chating.mi.text.sms.interactor.MarkDeliveryFailed;
import com.soltetix.chating.mi.text.sms.interactor.MarkFailed;
import com.soltetix.chating.mi.text.sms.interactor.MarkSeen;
import com.soltetix.chating.mi.text.sms.interactor.MarkSent;
import com.soltetix.chating.mi.text.sms.interactor.ReceiveMms;
import com.soltetix.chating.mi.text.sms.interactor.ReceiveSms;
import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.interactor.SendMessage;
import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage;
import com.soltetix.chating.mi.text.sms.interactor.SyncMessage;
import com.soltetix.chating.mi.text.sms.interactor.SyncMessages;
import com.soltetix.chating.mi.text.sms.interactor.UpdateBadge;
import com.soltetix.chating.mi.text.sms.interactor.UpdateScheduledMessageAlarms;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.manager.AlarmManagerImpl;
import com.soltetix.chating.mi.text.sms.manager.NotificationManager;
import com.soltetix.chating.mi.text.sms.manager.ShortcutManagerImpl;
import injection.Injector;
import prefs.Preferences;
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager;
import phone.PhoneNumberUtils;

/**
 * Holds no state beyond its two fields, so one instance can inject any number of objects of its
 * one target type; inject() reads the component's providers on every call instead of keeping the
 * results.
 */
public final class ProvidedInstance implements Injector {
    // Selects which injection target inject() handles
    public int $r8$classId;
    /**
     * Source of every dependency inject() hands out, read afresh inside each branch; all branches
     * of one instance draw from this same component.
     */
    public final AppComponent component;

    // The second constructor argument only selects the injection target
    public ProvidedInstance(AppComponent appComponent) {
        // Id 0 routes inject() to the AutoDeleteService branch.
        this.$r8$classId = 0;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, int i2) {
        // Id 1 routes inject() to the BackupActivity branch.
        this.$r8$classId = 1;
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                // Gets the same five members as the activities in cases 3, 5, 17 and 22, plus
                // backupRepo, which only this branch sets.
                BackupActivity backupActivity = (BackupActivity) obj;
                AppComponent appComponent = this.component;
                // The explicit cast fixes the static type of the provider result; a provider
                // yielding a different type throws ClassCastException on this line.
                backupActivity.colors = (ColorScheme) appComponent.colorSchemeProvider.get();
                backupActivity.conversationRepo = appComponent.getConversationRepository();
                backupActivity.messageRepo = appComponent.getMessageRepository();
                backupActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
                backupActivity.prefs = (Preferences) appComponent.prefsProvider.get();
                backupActivity.backupRepo = appComponent.getBackupRepository();
                return;
            case 3:
                // Same five members as the BackupActivity branch, without backupRepo.
                BlockingActivity blockingActivity = (BlockingActivity) obj;
                AppComponent appComponent2 = this.component;
                blockingActivity.colors = (ColorScheme) appComponent2.colorSchemeProvider.get();
                blockingActivity.conversationRepo = appComponent2.getConversationRepository();
                blockingActivity.messageRepo = appComponent2.getMessageRepository();
                blockingActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent2.phoneNumberUtilsProvider.get();
                blockingActivity.prefs = (Preferences) appComponent2.prefsProvider.get();
                return;
            case 2:
                // Reached through the constructor whose second parameter is a plain Object.
                BlockThreadReceiver blockThreadReceiver = (BlockThreadReceiver) obj;
                AppComponent appComponent3 = this.component;
                BlockThreadReceiver_MembersInjector.injectBlockingClient(blockThreadReceiver, appComponent3.getBlockingManager());
                BlockThreadReceiver_MembersInjector.injectConversationRepo(blockThreadReceiver, appComponent3.getConversationRepository());
                // MarkBlocked is created anew on each injection from its own
                // getConversationRepository() call, separate from the call that fed
                // injectConversationRepo just above, and from the createThreadInteractor() result.
                BlockThreadReceiver_MembersInjector.injectMarkBlocked(blockThreadReceiver, new MarkBlocked(appComponent3.getConversationRepository(), appComponent3.createThreadInteractor()));
                BlockThreadReceiver_MembersInjector.injectPrefs(blockThreadReceiver, (Preferences) appComponent3.prefsProvider.get());
                return;
            case 4:
                BootReceiver bootReceiver = (BootReceiver) obj;
                AppComponent appComponent4 = this.component;
                // Calling getClass() on guard throws NullPointerException when it is null; the
                // same check recurs before each guard use, so a missing guard stops this branch
                // before the receiver is touched.
                ApplicationHolder applicationHolder = appComponent4.guard;
                Context context = (Context) appComponent4.contextProvider.get();
                applicationHolder.getClass();
                // Built directly from the provided Context rather than from a provider, so every
                // BootReceiver injection gets a new AlarmManagerImpl.
                AlarmManagerImpl conversationManager = new AlarmManagerImpl(context);
                ApplicationHolder applicationHolder2 = appComponent4.guard;
                ScheduledMessageRepositoryImpl scheduledMessageRepositoryImpl = new ScheduledMessageRepositoryImpl();
                applicationHolder2.getClass();
                Context context2 = (Context) appComponent4.contextProvider.get();
                ApplicationHolder applicationHolder3 = appComponent4.guard;
                // A second repository instance, separate from the one handed to
                // UpdateScheduledMessageAlarms, goes to SendScheduledMessage.
                ScheduledMessageRepositoryImpl scheduledMessageRepositoryImpl2 = new ScheduledMessageRepositoryImpl();
                applicationHolder3.getClass();
                // The nested constructors finish innermost first: SendMessage, then
                // SendScheduledMessage wrapping it, then UpdateScheduledMessageAlarms taking the
                // alarm manager, the first repository and that sender; only the outermost object
                // reaches the receiver.
                BootReceiver_MembersInjector.injectUpdateScheduledMessageAlarms(bootReceiver, new UpdateScheduledMessageAlarms(conversationManager, scheduledMessageRepositoryImpl, new SendScheduledMessage(context2, scheduledMessageRepositoryImpl2, new SendMessage((Context) appComponent4.contextProvider.get(), appComponent4.getConversationRepository(), appComponent4.getMessageRepository(), appComponent4.createSearchInteractor()))));
                return;
            case 5:
                // Same five members as the BlockingActivity branch.
                ConversationInfoActivity conversationInfoActivity = (ConversationInfoActivity) obj;
                AppComponent appComponent5 = this.component;
                conversationInfoActivity.colors = (ColorScheme) appComponent5.colorSchemeProvider.get();
                conversationInfoActivity.conversationRepo = appComponent5.getConversationRepository();
                conversationInfoActivity.messageRepo = appComponent5.getMessageRepository();
                conversationInfoActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent5.phoneNumberUtilsProvider.get();
                conversationInfoActivity.prefs = (Preferences) appComponent5.prefsProvider.get();
                return;
            case 6:
                DefaultSmsChangedReceiver defaultSmsChangedReceiver = (DefaultSmsChangedReceiver) obj;
                AppComponent appComponent6 = this.component;
                DefaultSmsChangedReceiver_MembersInjector.injectPrefs(defaultSmsChangedReceiver, (Preferences) appComponent6.prefsProvider.get());
                // SyncMessages pairs the sync repository with the object from
                // createSearchInteractor(), which the SmsReceiver branch types as UpdateBadge.
                DefaultSmsChangedReceiver_MembersInjector.injectSyncMessages(defaultSmsChangedReceiver, new SyncMessages(appComponent6.getSyncRepository(), appComponent6.createSearchInteractor()));
                return;
            case 7:
                DeleteMessagesReceiver deleteMessagesReceiver = (DeleteMessagesReceiver) obj;
                AppComponent appComponent7 = this.component;
                // DeleteMessages takes both repositories, the NotificationManager returned by
                // getSubscriptionManager() and the UpdateBadge, in that order.
                DeleteMessagesReceiver_MembersInjector.injectDeleteMessages(deleteMessagesReceiver, new DeleteMessages(appComponent7.getConversationRepository(), appComponent7.getMessageRepository(), appComponent7.getSubscriptionManager(), appComponent7.createSearchInteractor()));
                return;
            case 8:
                HeadlessSmsSendService headlessSmsSendService = (HeadlessSmsSendService) obj;
                AppComponent appComponent8 = this.component;
                // Assigned directly rather than through a MembersInjector helper; the repository
                // passed into SendMessage on the next line comes from a separate
                // getConversationRepository() call.
                headlessSmsSendService.conversationRepo = appComponent8.getConversationRepository();
                headlessSmsSendService.sendMessage = new SendMessage((Context) appComponent8.contextProvider.get(), appComponent8.getConversationRepository(), appComponent8.getMessageRepository(), appComponent8.createSearchInteractor());
                return;
            case 9:
                MarkArchivedReceiver markArchivedReceiver = (MarkArchivedReceiver) obj;
                AppComponent appComponent9 = this.component;
                MarkArchivedReceiver_MembersInjector.injectMarkArchived(markArchivedReceiver, new MarkArchived(appComponent9.getConversationRepository(), appComponent9.createThreadInteractor()));
                return;
            case 10:
                // The createThreadInteractor() result is handed over as the mark-read action
                // itself, the same call whose result cases 2 and 9 wrap in MarkBlocked and
                // MarkArchived.
                MarkReadReceiver_MembersInjector.injectMarkRead((MarkReadReceiver) obj, this.component.createThreadInteractor());
                return;
            case 11:
                MarkSeenReceiver markSeenReceiver = (MarkSeenReceiver) obj;
                // MarkSeen needs only the message repository.
                MarkSeenReceiver_MembersInjector.injectMarkSeen(markSeenReceiver, new MarkSeen(this.component.getMessageRepository()));
                return;
            case 12:
                MmsReceivedReceiver mmsReceivedReceiver = (MmsReceivedReceiver) obj;
                AppComponent appComponent10 = this.component;
                ApplicationHolder applicationHolder4 = appComponent10.guard;
                // Read from accountManagerProvider and cast to ActiveConversationManager before
                // the guard check below.
                ActiveConversationManager accountManager = (ActiveConversationManager) appComponent10.accountManagerProvider.get();
                applicationHolder4.getClass();
                // NullChecks.requireNonNull is applied with the label "manager" before the value
                // goes into ReceiveMms.
                NullChecks.requireNonNull(accountManager, "manager");
                // ReceiveMms receives eight collaborators positionally, so their order must stay
                // aligned with its constructor; each getter is called here, inline, in argument
                // order.
                MmsReceivedReceiver_MembersInjector.injectReceiveMms(mmsReceivedReceiver, new ReceiveMms(accountManager, appComponent10.getConversationRepository(), appComponent10.getBlockingManager(), (Preferences) appComponent10.prefsProvider.get(), appComponent10.getSyncRepository(), appComponent10.getMessageRepository(), appComponent10.getSubscriptionManager(), appComponent10.createSearchInteractor()));
                return;
            case 13:
                // Only casts the argument, so an object that is not an MmsReceiver throws
                // ClassCastException; this branch writes no dependency.
                obj = (MmsReceiver) obj;
                return;
            case 14:
                MmsSentReceiver mmsSentReceiver = (MmsSentReceiver) obj;
                AppComponent appComponent11 = this.component;
                // SyncMessage is assembled identically in cases 14, 15 and 24: conversation
                // repository, sync repository and badge updater.
                MmsSentReceiver_MembersInjector.injectSyncMessage(mmsSentReceiver, new SyncMessage(appComponent11.getConversationRepository(), appComponent11.getSyncRepository(), appComponent11.createSearchInteractor()));
                return;
            case 15:
                MmsUpdatedReceiver mmsUpdatedReceiver = (MmsUpdatedReceiver) obj;
                AppComponent appComponent12 = this.component;
                MmsUpdatedReceiver_MembersInjector.injectSyncMessage(mmsUpdatedReceiver, new SyncMessage(appComponent12.getConversationRepository(), appComponent12.getSyncRepository(), appComponent12.createSearchInteractor()));
                return;
            case 16:
                // The NightModeManager comes straight from its provider, with no wrapper object
                // built.
                NightModeReceiver_MembersInjector.injectNightModeManager((NightModeReceiver) obj, (NightModeManager) this.component.nightModeManagerProvider.get());
                return;
            case 17:
                PrivateChatSettingActivity privateChatSettingActivity = (PrivateChatSettingActivity) obj;
                AppComponent appComponent13 = this.component;
                // Same five members as the other settings-style activity branches.
                privateChatSettingActivity.colors = (ColorScheme) appComponent13.colorSchemeProvider.get();
                privateChatSettingActivity.conversationRepo = appComponent13.getConversationRepository();
                privateChatSettingActivity.messageRepo = appComponent13.getMessageRepository();
                privateChatSettingActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent13.phoneNumberUtilsProvider.get();
                privateChatSettingActivity.prefs = (Preferences) appComponent13.prefsProvider.get();
                return;
            case 18:
                RemoteMessagingReceiver remoteMessagingReceiver = (RemoteMessagingReceiver) obj;
                AppComponent appComponent14 = this.component;
                RemoteMessagingReceiver_MembersInjector.injectConversationRepo(remoteMessagingReceiver, appComponent14.getConversationRepository());
                // As in case 10, the createThreadInteractor() result serves directly as the
                // mark-read action.
                RemoteMessagingReceiver_MembersInjector.injectMarkRead(remoteMessagingReceiver, appComponent14.createThreadInteractor());
                RemoteMessagingReceiver_MembersInjector.injectMessageRepo(remoteMessagingReceiver, appComponent14.getMessageRepository());
                RemoteMessagingReceiver_MembersInjector.injectSendMessage(remoteMessagingReceiver, new SendMessage((Context) appComponent14.contextProvider.get(), appComponent14.getConversationRepository(), appComponent14.getMessageRepository(), appComponent14.createSearchInteractor()));
                // Unlike the getSubscriptionManager() result other branches use, this subscription
                // manager is a new SubscriptionManagerCompat built from the Context and
                // createContactLoader().
                RemoteMessagingReceiver_MembersInjector.injectSubscriptionManager(remoteMessagingReceiver, new SubscriptionManagerCompat((Context) appComponent14.contextProvider.get(), appComponent14.createContactLoader()));
                return;
            case 19:
                RestoreBackupService restoreBackupService = (RestoreBackupService) obj;
                AppComponent appComponent15 = this.component;
                RestoreBackupService_MembersInjector.injectBackupRepo(restoreBackupService, appComponent15.getBackupRepository());
                // injectNotificationManager is given getSubscriptionManager(), whose result the
                // SmsReceiver branch types as NotificationManager.
                RestoreBackupService_MembersInjector.injectNotificationManager(restoreBackupService, appComponent15.getSubscriptionManager());
                return;
            case 20:
                SendScheduledMessageReceiver sendScheduledMessageReceiver = (SendScheduledMessageReceiver) obj;
                AppComponent appComponent16 = this.component;
                SendScheduledMessageReceiver_MembersInjector.injectMessageRepo(sendScheduledMessageReceiver, appComponent16.getMessageRepository());
                Context context3 = (Context) appComponent16.contextProvider.get();
                ApplicationHolder applicationHolder5 = appComponent16.guard;
                // A fresh ScheduledMessageRepositoryImpl is created after the Context is read and
                // before the guard check, as in the BootReceiver branch.
                ScheduledMessageRepositoryImpl scheduledMessageRepositoryImpl3 = new ScheduledMessageRepositoryImpl();
                applicationHolder5.getClass();
                // Same SendScheduledMessage chain as in the BootReceiver branch, minus the alarm
                // wrapper; the message repository injected above is a separate
                // getMessageRepository() call.
                SendScheduledMessageReceiver_MembersInjector.injectSendScheduledMessage(sendScheduledMessageReceiver, new SendScheduledMessage(context3, scheduledMessageRepositoryImpl3, new SendMessage((Context) appComponent16.contextProvider.get(), appComponent16.getConversationRepository(), appComponent16.getMessageRepository(), appComponent16.createSearchInteractor())));
                return;
            case 21:
                SendSmsReceiver sendSmsReceiver = (SendSmsReceiver) obj;
                AppComponent appComponent17 = this.component;
                SendSmsReceiver_MembersInjector.injectMessageRepo(sendSmsReceiver, appComponent17.getMessageRepository());
                // RetrySending and the injected messageRepo each come from their own
                // getMessageRepository() call.
                SendSmsReceiver_MembersInjector.injectRetrySending(sendSmsReceiver, new RetrySending(appComponent17.getMessageRepository()));
                return;
            case 22:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                AppComponent appComponent18 = this.component;
                // Same five members as the other settings-style activity branches.
                settingsActivity.colors = (ColorScheme) appComponent18.colorSchemeProvider.get();
                settingsActivity.conversationRepo = appComponent18.getConversationRepository();
                settingsActivity.messageRepo = appComponent18.getMessageRepository();
                settingsActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent18.phoneNumberUtilsProvider.get();
                settingsActivity.prefs = (Preferences) appComponent18.prefsProvider.get();
                return;
            case 23:
                SmsDeliveredReceiver smsDeliveredReceiver = (SmsDeliveredReceiver) obj;
                AppComponent appComponent19 = this.component;
                // MarkDelivered and MarkDeliveryFailed below each get their own
                // getMessageRepository() result.
                SmsDeliveredReceiver_MembersInjector.injectMarkDelivered(smsDeliveredReceiver, new MarkDelivered(appComponent19.getMessageRepository()));
                SmsDeliveredReceiver_MembersInjector.injectMarkDeliveryFailed(smsDeliveredReceiver, new MarkDeliveryFailed(appComponent19.getMessageRepository()));
                return;
            case 24:
                SmsProviderChangedReceiver smsProviderChangedReceiver = (SmsProviderChangedReceiver) obj;
                AppComponent appComponent20 = this.component;
                SmsProviderChangedReceiver_MembersInjector.injectSyncMessage(smsProviderChangedReceiver, new SyncMessage(appComponent20.getConversationRepository(), appComponent20.getSyncRepository(), appComponent20.createSearchInteractor()));
                return;
            case 25:
                SmsReceiver smsReceiver = (SmsReceiver) obj;
                AppComponent appComponent21 = this.component;
                // Collaborators are gathered into locals in the order ReceiveSms takes them, then
                // a second round of Context and repository calls feeds the ShortcutManagerImpl
                // passed last.
                ConversationRepositoryImpl conversationRepository = appComponent21.getConversationRepository();
                BlockingManager blockingManager = appComponent21.getBlockingManager();
                Preferences preferences = (Preferences) appComponent21.prefsProvider.get();
                MessageRepositoryImpl messageRepository = appComponent21.getMessageRepository();
                NotificationManager subscriptionManager = appComponent21.getSubscriptionManager();
                UpdateBadge searchInteractor = appComponent21.createSearchInteractor();
                ApplicationHolder applicationHolder7 = appComponent21.guard;
                Context context4 = (Context) appComponent21.contextProvider.get();
                ConversationRepositoryImpl conversationRepository2 = appComponent21.getConversationRepository();
                MessageRepositoryImpl messageRepository2 = appComponent21.getMessageRepository();
                // The guard null check runs after all collaborators are read but before ReceiveSms
                // and ShortcutManagerImpl are constructed.
                applicationHolder7.getClass();
                SmsReceiver_MembersInjector.injectReceiveMessage(smsReceiver, new ReceiveSms(conversationRepository, blockingManager, preferences, messageRepository, subscriptionManager, searchInteractor, new ShortcutManagerImpl(context4, conversationRepository2, messageRepository2)));
                return;
            case 26:
                SmsSentReceiver smsSentReceiver = (SmsSentReceiver) obj;
                AppComponent appComponent22 = this.component;
                SmsSentReceiver_MembersInjector.injectMarkSent(smsSentReceiver, new MarkSent(appComponent22.getMessageRepository()));
                // MarkFailed also receives the NotificationManager from getSubscriptionManager(),
                // unlike MarkSent, which takes only the message repository.
                SmsSentReceiver_MembersInjector.injectMarkFailed(smsSentReceiver, new MarkFailed(appComponent22.getMessageRepository(), appComponent22.getSubscriptionManager()));
                return;
            default:
                // Serves id 28 from the WidgetModule constructor and any id without a case,
                // including out-of-range ids set through the three-int constructor; all of these
                // must be given a WidgetProvider.
                WidgetProvider widgetProvider = (WidgetProvider) obj;
                ColorScheme colorScheme = (ColorScheme) this.component.colorSchemeProvider.get();
                // Casting null succeeds in Java, so this getClass() call is what throws
                // NullPointerException when obj is null, before prefs is written.
                widgetProvider.getClass();
                widgetProvider.prefs = (Preferences) this.component.prefsProvider.get();
                return;
            case 27:
                // Throws for a null argument before the color scheme provider is read; no
                // constructor here sets 27 except the three-int one.
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                ColorScheme colorScheme2 = (ColorScheme) this.component.colorSchemeProvider.get();
                throw null;
            case 0:
                AutoDeleteService autoDeleteService = (AutoDeleteService) obj;
                AppComponent appComponent23 = this.component;
                // AutoDeleteInteractor is created anew per injection from both repositories and
                // the preferences provider.
                autoDeleteService.interactor = new AutoDeleteInteractor(appComponent23.getConversationRepository(), appComponent23.getMessageRepository(), (Preferences) appComponent23.prefsProvider.get());
                return;
        }
    }

    /**
     * Many two-argument overloads take a reference type, so a bare null second argument is
     * ambiguous and will not compile; a typed value or cast null picks the target, here id 2 for
     * BlockThreadReceiver.
     */
    public ProvidedInstance(AppComponent appComponent, Object obj) {
        this.$r8$classId = 2;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, CacheService cacheService) {
        // Id 3 selects the BlockingActivity branch.
        this.$r8$classId = 3;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SmsDeliveredModule smsDeliveredModule) {
        // Id 23 selects the SmsDeliveredReceiver branch.
        this.$r8$classId = 23;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SettingsModule settingsModule) {
        // Id 22 selects the SettingsActivity branch.
        this.$r8$classId = 22;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MmsReceiverModule mmsReceiverModule) {
        // Id 13 selects the MmsReceiver branch, which only casts its argument.
        this.$r8$classId = 13;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MmsReceivedModule mmsReceivedModule) {
        // Id 12 selects the MmsReceivedReceiver branch with its null-checked manager.
        this.$r8$classId = 12;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SendSmsModule sendSmsModule) {
        // Id 21 selects the SendSmsReceiver branch.
        this.$r8$classId = 21;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, DeleteMessagesModule deleteMessagesModule) {
        // Id 7 selects the DeleteMessagesReceiver branch.
        this.$r8$classId = 7;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MarkSeenModule markSeenModule) {
        // Id 11 selects the MarkSeenReceiver branch.
        this.$r8$classId = 11;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MarkArchivedModule markArchivedModule) {
        // Id 9 selects the MarkArchivedReceiver branch.
        this.$r8$classId = 9;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SendScheduledMessageModule sendScheduledMessageModule) {
        // Id 20 selects the SendScheduledMessageReceiver branch.
        this.$r8$classId = 20;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, NightModeModule nightModeModule) {
        // Id 16 selects the NightModeReceiver branch.
        this.$r8$classId = 16;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, DefaultSmsChangedModule defaultSmsChangedModule) {
        // Id 6 selects the DefaultSmsChangedReceiver branch.
        this.$r8$classId = 6;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SmsReceiverModule smsReceiverModule) {
        // Id 25 selects the SmsReceiver branch.
        this.$r8$classId = 25;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, RestoreBackupModule restoreBackupModule) {
        // Id 19 selects the RestoreBackupService branch.
        this.$r8$classId = 19;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MmsSentModule mmsSentModule) {
        // Id 14 selects the MmsSentReceiver branch.
        this.$r8$classId = 14;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, BootModule bootModule) {
        // Id 4 selects the BootReceiver branch, which builds the alarm chain.
        this.$r8$classId = 4;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, WidgetModule widgetModule) {
        // No case is labelled 28, so this id lands in the default branch and expects a
        // WidgetProvider.
        this.$r8$classId = 28;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SmsSentModule smsSentModule) {
        // Id 26 selects the SmsSentReceiver branch.
        this.$r8$classId = 26;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, RemoteMessagingModule remoteMessagingModule) {
        // Id 18 selects the RemoteMessagingReceiver branch.
        this.$r8$classId = 18;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, PrivateChatSettingModule privateChatSettingModule) {
        // Id 17 selects the PrivateChatSettingActivity branch.
        this.$r8$classId = 17;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, SmsProviderChangedModule smsProviderChangedModule) {
        // Id 24 selects the SmsProviderChangedReceiver branch.
        this.$r8$classId = 24;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, ConversationInfoModule conversationInfoModule) {
        // Id 5 selects the ConversationInfoActivity branch.
        this.$r8$classId = 5;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MmsUpdatedModule mmsUpdatedModule) {
        // Id 15 selects the MmsUpdatedReceiver branch.
        this.$r8$classId = 15;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, MarkReadModule markReadModule) {
        // Id 10 selects the MarkReadReceiver branch.
        this.$r8$classId = 10;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, HeadlessSmsSendModule headlessSmsSendModule) {
        // Id 8 selects the HeadlessSmsSendService branch.
        this.$r8$classId = 8;
        this.component = appComponent;
    }

    public ProvidedInstance(AppComponent appComponent, int i2, int i3) {
        // Stores the caller's id unchecked, so it can reach any case, including 27, which no other
        // constructor sets; an id with no case falls to the WidgetProvider default branch.
        this.$r8$classId = i2;
        this.component = appComponent;
    }
}
