/*
 * Adapts one upstream provider into a Dagger factory, where the index picks the type the upstream
 * value is expected to have. get() fetches that value, casts it, rejects null with a parameter
 * label and returns it. Three indices transform the value instead: 7 returns the Context's
 * ContentResolver, 21 wraps SharedPreferences in RxSharedPreferences, and 23 returns a Context's
 * default SharedPreferences. The holder is only dereferenced, never read, and each case calls the
 * upstream provider exactly once.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.MessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.SyncRepositoryImpl;

import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.manager.AlarmManager;
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager;
import com.soltetix.chating.mi.text.sms.manager.KeyManager;
import com.soltetix.chating.mi.text.sms.manager.NotificationManager;
import com.soltetix.chating.mi.text.sms.manager.PermissionManager;
import com.soltetix.chating.mi.text.sms.manager.RatingManager;
import com.soltetix.chating.mi.text.sms.manager.ShortcutManager;
import com.soltetix.chating.mi.text.sms.manager.WidgetManager;
import contacts.ContactMapper;
import mapper.AttachmentMapper;
import mapper.ConversationMapper;
import mapper.MessageMapper;
import mapping.RecipientMapper;

/**
 * Holds no state apart from three final fields; every get() re-runs the switch and calls upstream
 * again, so no result is cached here.
 */
public final class SwitchProvider implements dagger.internal.Factory {
    /**
     * Its fields are not read; each case only calls getClass() on it, which throws
     * NullPointerException if it is null.
     */
    public final ApplicationHolder appModule;
    /**
     * Must yield the type the index expects; a value of another type fails the cast with
     * ClassCastException before the null check runs.
     */
    public final javax.inject.Provider factory;
    /**
     * Values 0 through 25 have explicit cases; any other value, negative ones included, falls to
     * the default WidgetManager branch.
     */
    public final int index;


    public SwitchProvider(ApplicationHolder appModule, javax.inject.Provider provider, int index) {
        this.index = index;
        this.appModule = appModule;
        this.factory = provider;
    }

    @Override
    public final Object get() {
        // Copies the fields to locals; nothing is written back, so get() has no side effect of its
        // own beyond the upstream call.
        int index = this.index;
        ApplicationHolder appModule = this.appModule;
        javax.inject.Provider provider = this.factory;
        // Cases run the same three steps in this order: fetch and cast, call getClass on the
        // holder, then pass the value with a label to Intrinsics.checkNotNullParameter.
        switch (index) {
            case 0:
                // Example: index 0 returns the upstream ActiveConversationManager unchanged if it
                // is non-null.
                ActiveConversationManager accountManager = (ActiveConversationManager) provider.get();
                appModule.getClass();
                // Throws if the value is null, with the label in the message; the value itself is
                // never altered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManager, "manager");
                return accountManager;
            case 1:
                AlarmManager conversationManager = (AlarmManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationManager, "manager");
                return conversationManager;
            case 2:
                AnalyticsManager draftManager = (AnalyticsManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draftManager, "manager");
                return draftManager;
            case 3:
                // Repository cases such as this one use the label repository; the label changes
                // only the exception message.
                BlockingRepositoryImpl blockingRepositoryImpl = (BlockingRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockingRepositoryImpl, "repository");
                return blockingRepositoryImpl;
            case 4:
                BookmarkedMessageRepositoryImpl bookmarkedMessageRepositoryImpl = (BookmarkedMessageRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookmarkedMessageRepositoryImpl, "repository");
                return bookmarkedMessageRepositoryImpl;
            case 5:
                // The cast is to Object, so index 5 accepts any non-null upstream value, and only
                // the null check can fail.
                Object messageListener = (Object) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageListener, "listener");
                return messageListener;
            case 6:
                ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactRepositoryImpl, "repository");
                return contactRepositoryImpl;
            case 7:
                Context context = (Context) provider.get();
                appModule.getClass();
                // Runs before getContentResolver, so a null Context fails with a labelled
                // exception instead of a bare NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // Index 7 returns the ContentResolver obtained from the upstream Context, not the
                // Context itself.
                ContentResolver contentResolver = context.getContentResolver();
                // Guards the platform call's result: a null ContentResolver throws here, with the
                // call named in the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                return contentResolver;
            case 8:
                ConversationRepositoryImpl conversationRepositoryImpl = (ConversationRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationRepositoryImpl, "repository");
                return conversationRepositoryImpl;
            case 9:
                // The cast type, AttachmentMapper, fixes what index 9 returns, whatever the local
                // variable is called.
                AttachmentMapper contactMapper = (AttachmentMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactMapper, "mapper");
                return contactMapper;
            case 10:
                ConversationMapper conversationMapper = (ConversationMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationMapper, "mapper");
                return conversationMapper;
            case 11:
                MessageMapper messageMapper = (MessageMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageMapper, "mapper");
                return messageMapper;
            case 12:
                // Index 12 casts to the same MessageMapper type as index 11; the two differ only
                // in which upstream provider is supplied.
                MessageMapper bookmarkMapper = (MessageMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookmarkMapper, "mapper");
                return bookmarkMapper;
            case 13:
                ContactMapper scheduleMapper = (ContactMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleMapper, "mapper");
                return scheduleMapper;
            case 14:
                // Indices 13 and 14 likewise share ContactMapper.
                ContactMapper syncMapper = (ContactMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncMapper, "mapper");
                return syncMapper;
            case 15:
                // Index 15 expects a RecipientMapper from upstream.
                RecipientMapper attachmentMapper = (RecipientMapper) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentMapper, "mapper");
                return attachmentMapper;
            case 16:
                KeyManager notificationManager2 = (KeyManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationManager2, "manager");
                return notificationManager2;
            case 17:
                // Example: index 17 casts to MessageRepositoryImpl and returns it once the null
                // check passes.
                MessageRepositoryImpl messageRepositoryImpl = (MessageRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageRepositoryImpl, "repository");
                return messageRepositoryImpl;
            case 18:
                NotificationManager settingsManager = (NotificationManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "manager");
                return settingsManager;
            case 19:
                PermissionManager permissionChecker = (PermissionManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChecker, "manager");
                return permissionChecker;
            case 20:
                RatingManager phoneManager = (RatingManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneManager, "manager");
                return phoneManager;
            case 21:
                // Unlike the other cases, the fetched preferences are wrapped, and every call
                // creates a new RxSharedPreferences around them.
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();
                appModule.getClass();
                // The null check runs before wrapping, so a null preferences object fails here
                // rather than inside RxSharedPreferences.create.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
                return com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreferences);
            case 22:
                ScheduledMessageRepositoryImpl scheduledMessageRepositoryImpl = (ScheduledMessageRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduledMessageRepositoryImpl, "repository");
                return scheduledMessageRepositoryImpl;
            case 23:
                Context context2 = (Context) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                // Index 23 turns a Context into its default SharedPreferences through
                // PreferenceManager; the result is null-checked like index 7's.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            case 24:
                ShortcutManager shortcutManager = (ShortcutManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortcutManager, "manager");
                return shortcutManager;
            case 25:
                SyncRepositoryImpl syncRepositoryImpl = (SyncRepositoryImpl) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncRepositoryImpl, "repository");
                return syncRepositoryImpl;
            default:
                // Reached for index 26 and any value outside 0 to 25, so an unexpected index casts
                // the upstream value to WidgetManager.
                WidgetManager themeManager = (WidgetManager) provider.get();
                appModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeManager, "manager");
                return themeManager;
        }
    }
}
