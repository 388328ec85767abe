/*
 * Wires a NotificationPrefsActivity. The constructor wraps the builder's activity in an inner
 * NotificationPrefsViewModelFactory and feeds it, with the context, conversation repository,
 * navigator and preferences providers, into a NotificationChannelFactory. The outer factory wraps
 * that for inject(). inject() sets the shared fields, two message senders and a view-model factory
 * keyed by NotificationPrefsViewModel.
 */
package app.di;

import dagger.internal.InstanceFactory;
import dagger.android.AndroidInjector;
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity;

import app.nav.ViewModelFactory;
import app.modules.ActivityModule;
import app.notificationprefs.state.NotificationPrefsViewModel;
import app.notificationprefs.state.NotificationPrefsViewModelFactory;
import notifications.NotificationChannelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.ColorScheme;

/**
 * Builds the notification-preferences view-model chain once. inject() sets the fields of each activity
 * passed in.
 */
public final class NotificationPrefsActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * Outer factory with trailing int 0; every inject() call reuses it.
     */
    public final NotificationPrefsViewModelFactory notificationPrefsViewModelProvider;

    public NotificationPrefsActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
        // This inner factory (trailing int 1) carries the activity instance, and the cast throws
        // ClassCastException for any other activity type. notificationChannelFactory takes it, and
        // the outer factory (trailing int 0) wraps that for inject().
        NotificationPrefsViewModelFactory notificationPrefsViewModelFactory = new NotificationPrefsViewModelFactory(
                (ActivityModule) builder.module, InstanceFactory.create((NotificationPrefsActivity) builder.activity), 1);
        // The inner factory is the first of five providers, followed by context, conversation
        // repository, navigator and preferences; trailing int 2.
        NotificationChannelFactory notificationChannelFactory = new NotificationChannelFactory(
                notificationPrefsViewModelFactory, appComponent.contextProvider, appComponent.conversationRepoProvider,
                appComponent.navigatorProvider, appComponent.preferencesProvider, 2);
        this.notificationPrefsViewModelProvider = new NotificationPrefsViewModelFactory(
                (ActivityModule) builder.module, notificationChannelFactory, 0);
    }

    @Override
    public final void inject(Object obj) {
        NotificationPrefsActivity notificationPrefsActivity = (NotificationPrefsActivity) obj;
        AppComponent appComponent = this.appComponent;
        notificationPrefsActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        notificationPrefsActivity.conversationRepo = appComponent.getConversationRepository();
        notificationPrefsActivity.messageRepo = appComponent.getMessageRepository();
        notificationPrefsActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        notificationPrefsActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // Each sender comes from its own createMessageSender() call, made anew on every inject().
        notificationPrefsActivity.primarySender = appComponent.createMessageSender();
        notificationPrefsActivity.secondarySender = appComponent.createMessageSender();
        ApplicationHolder applicationHolder = appComponent.applicationHolder;
        // One-entry map keyed by NotificationPrefsViewModel.class, pointing at the provider built
        // in the constructor.
        collect.InjectorMap viewModelProviders = collect.InjectorMap.of(new collect.InjectorMap(1), NotificationPrefsViewModel.class, this.notificationPrefsViewModelProvider);
        // getClass() throws NullPointerException if applicationHolder is null, so no factory is
        // set in that case.
        applicationHolder.getClass();
        notificationPrefsActivity.viewModelFactory = new ViewModelFactory(viewModelProviders);
    }
}
