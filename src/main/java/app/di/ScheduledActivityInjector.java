package app.di;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;

import checks.ParameterChecks;
import app.splash.AppSettings;
import util.ColorScheme;
import util.DateFormatter;
import injection.TargetInjector;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import scheduled.ScheduledAdapter;

/**
 * Fills a ScheduledActivity's fields from AppComponent.
 */
public final class ScheduledActivityInjector implements TargetInjector {
    public final AppComponent component;

    // No ScheduledViewModel exists: the screen keeps its scheduled messages itself, so this
    // injector builds no view model and sets no viewModelFactory.
    public ScheduledActivityInjector(AppComponent component, ActivitySubcomponentBuilder namedRunnable) {
        this.component = component;
    }

    @Override // injection.TargetInjector
    public final void inject(Object obj) {
        // Throws ClassCastException if given anything other than a ScheduledActivity.
        ScheduledActivity scheduledActivity = (ScheduledActivity) obj;
        AppComponent component = this.component;
        scheduledActivity.colors = (ColorScheme) component.colorsProvider.get();
        scheduledActivity.conversationRepo = component.getConversationRepository();
        scheduledActivity.messageRepo = component.getMessageRepository();
        // The activity and the adapter each get their own get() result from
        // phoneNumberUtilsProvider.
        scheduledActivity.phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
        scheduledActivity.prefs = (Preferences) component.prefsProvider.get();
        scheduledActivity.dialog = component.createMessageSender();
        AppSettings appSettings = (AppSettings) component.appSettingsProvider.get();
        Context context = (Context) component.contextProvider.get();
        ApplicationHolder guard = component.guard;
        ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) component.contactRepositoryImplProvider.get();
        // This dereferences guard and discards the result, so a null guard throws
        // NullPointerException here, before the adapter is built.
        guard.getClass();
        ParameterChecks.checkNotNullParameter(contactRepositoryImpl, "repository");
        DateFormatter dateFormatter = (DateFormatter) component.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
        scheduledActivity.adapter = new ScheduledAdapter(context, contactRepositoryImpl, dateFormatter, phoneNumberUtils);
    }
}
