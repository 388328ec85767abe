package app.di;

import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity;

import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.ColorScheme;

/**
 * a() sets the fields of each notification-preferences activity passed in.
 */
public final class NotificationPrefsActivityMembers implements d5.b_2 {
    public final AppComponent appComponent;

    // No NotificationPrefsViewModel exists: the screen reads and writes the prefs itself, so this
    // builds no view model and sets no viewModelFactory.
    public NotificationPrefsActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
    }

    @Override
    public final void a(Object obj) {
        NotificationPrefsActivity notificationPrefsActivity = (NotificationPrefsActivity) obj;
        AppComponent appComponent = this.appComponent;
        notificationPrefsActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        notificationPrefsActivity.conversationRepo = appComponent.getConversationRepository();
        notificationPrefsActivity.messageRepo = appComponent.getMessageRepository();
        notificationPrefsActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        notificationPrefsActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // primarySender and secondarySender each come from a separate createMessageSender call.
        notificationPrefsActivity.primarySender = appComponent.createMessageSender();
        notificationPrefsActivity.secondarySender = appComponent.createMessageSender();
    }
}
