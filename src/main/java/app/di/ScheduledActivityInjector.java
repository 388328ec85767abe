/*
 * Fills a ScheduledActivity's fields from an AppComponent. The constructor wires a chain of three
 * factories once and keeps the resulting ViewModelProvider2 in injector. inject then copies the
 * shared nodes into the activity, builds a new ScheduledAdapter, and builds a ViewModelFactory
 * that maps ScheduledViewModel to that same injector. The constructor reads the component's alias
 * fields, so it sees whatever prepare() has assigned by that point.
 */
package app.di;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;

import checks.ParameterChecks;
import app.splash.AppSettings;
import util.ColorScheme;
import util.DateFormatter;
import app.privatechat.state.PrivateChatDependencyFactory;
import injection.TargetInjector;
import maps.KeyedMap;
import maps.SingleKeyMap;
import app.modules.ActivityModule;
import wiring.TripleDependencyProvider;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import scheduled.ScheduledAdapter;
import scheduled.ScheduledViewModel;
import app.bookmark.handler.ViewModelProvider2;

public final class ScheduledActivityInjector implements TargetInjector {
    public final AppComponent component;
    public final ViewModelProvider2 injector;

    public ScheduledActivityInjector(AppComponent component, ActivitySubcomponentBuilder namedRunnable) {
        this.component = component;
        // The same context provider goes into all three factories below.
        javax.inject.Provider contextProvider = component.contextProvider;
        // The conversations, the messages and the badge updater (SendMessage's), as
        // SecurityQuestionActivityInjector names them.
        javax.inject.Provider switchProvider16 = component.conversationRepoProvider;
        javax.inject.Provider switchProvider1 = component.messageRepoProvider;
        javax.inject.Provider repoFactory1 = component.widgetRefreshProvider;
        // Order matters: interactorFactory3 (SendMessage) feeds conversationFactory9
        // (SendScheduledMessage), which feeds interactorFactory1 (ScheduledViewModel). The trailing
        // ints are passed on as they stand.
        PrivateChatDependencyFactory interactorFactory3 = new PrivateChatDependencyFactory(contextProvider, switchProvider16, switchProvider1, repoFactory1, 3);
        // The scheduled-message node, which feeds both conversationFactory9 and
        // interactorFactory1.
        javax.inject.Provider switchProvider8 = component.scheduledMessageRepoProvider;
        TripleDependencyProvider conversationFactory9 = new TripleDependencyProvider(contextProvider, switchProvider8, interactorFactory3, 9);
        // After prepare() this is the notification-receiver node.
        javax.inject.Provider instanceProvider1 = component.navigatorProvider;
        PrivateChatDependencyFactory interactorFactory1 = new PrivateChatDependencyFactory(contextProvider, instanceProvider1, switchProvider8, conversationFactory9, 1);
        // The builder's module is cast to ActivityModule; a module of any other type throws
        // ClassCastException here.
        ActivityModule activityModule = (ActivityModule) namedRunnable.module;
        this.injector = new ViewModelProvider2(activityModule, interactorFactory1, 4);
    }

    @Override // injection.TargetInjector
    public final void inject(Object obj) {
        // Throws ClassCastException for anything other than a ScheduledActivity.
        ScheduledActivity scheduledActivity = (ScheduledActivity) obj;
        AppComponent component = this.component;
        scheduledActivity.colors = (ColorScheme) component.colorsProvider.get();
        scheduledActivity.conversationRepo = component.getConversationRepository();
        scheduledActivity.messageRepo = component.getMessageRepository();
        scheduledActivity.phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
        scheduledActivity.prefs = (Preferences) component.prefsProvider.get();
        scheduledActivity.messageSender = component.createMessageSender();
        AppSettings appSettings = (AppSettings) component.appSettingsProvider.get();
        Context context = (Context) component.contextProvider.get();
        ApplicationHolder guard = component.guard;
        // The adapter takes contactRepositoryImplProvider directly rather than the
        // contactRepoProvider node. Its result goes through the guard check and ParameterChecks
        // under the label repository.
        ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) component.contactRepositoryImplProvider.get();
        guard.getClass();
        ParameterChecks.checkNotNullParameter(contactRepositoryImpl, "repository");
        DateFormatter dateFormatter = (DateFormatter) component.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
        scheduledActivity.adapter = new ScheduledAdapter(context, contactRepositoryImpl, dateFormatter, phoneNumberUtils);
        ApplicationHolder guard2 = component.guard;
        // Every activity this injector fills shares the one ViewModelProvider2 built in the
        // constructor; only the map and the factory are new on each call.
        SingleKeyMap map = KeyedMap.of(ScheduledViewModel.class, this.injector);
        ViewModelFactory viewModelFactory = new ViewModelFactory(map);
        guard2.getClass();
        scheduledActivity.viewModelFactory = viewModelFactory;
    }
}
