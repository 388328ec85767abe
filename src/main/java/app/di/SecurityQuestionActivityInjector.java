/*
 * Fills a SecurityQuestionActivity with shared nodes and a ViewModelFactory whose map keys
 * ConversationViewModel to a ViewModelProvider2. The constructor reads the component's prepare()
 * aliases once. From them it builds the single-, pair- and triple-input providers that a
 * StateProviderFactory takes, then wraps that factory with code 1. inject runs once per activity
 * and creates only the map and the factory each time.
 */
package app.di;

import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

import util.ColorScheme;
import app.conversation.ConversationViewModel;
import app.conversation.StateProviderFactory;
import injection.TargetInjector;
import maps.KeyedMap;
import app.modules.ActivityModule;
import providers.PairDependencyProvider;
import providers.SingleDependencyProvider;
import wiring.TripleDependencyProvider;
import app.bookmark.handler.ViewModelProvider2;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;

public final class SecurityQuestionActivityInjector implements TargetInjector {
    public final AppComponent component;
    public final ViewModelProvider2 injector;

    public SecurityQuestionActivityInjector(AppComponent component, ActivitySubcomponentBuilder namedRunnable) {
        this.component = component;
        // After prepare() this is messageRepoProvider; it feeds moduleFactory20 and repoFactory12.
        javax.inject.Provider switchProvider1 = component.messagesProvider;
        SingleDependencyProvider moduleFactory20 = new SingleDependencyProvider(switchProvider1, 20);
        javax.inject.Provider instanceProvider3 = component.settingsProvider;
        javax.inject.Provider prefsProvider = component.prefsProvider;
        javax.inject.Provider instanceProvider6 = component.rxSettingsProvider;
        // Built from the shared-preferences and Rx preferences nodes, with the Preferences node
        // between them.
        TripleDependencyProvider conversationFactory8 = new TripleDependencyProvider(instanceProvider3, prefsProvider, instanceProvider6, 8);
        // After prepare() this is conversationRepoProvider, and it is the first input of five of
        // the providers below.
        javax.inject.Provider switchProvider16 = component.conversationsProvider;
        javax.inject.Provider conversationFactory2 = component.conversationActionFactory;
        PairDependencyProvider repoFactory10 = new PairDependencyProvider(switchProvider16, conversationFactory2, 10);
        javax.inject.Provider repoFactory1 = component.markReadFactory;
        javax.inject.Provider switchProvider5 = component.contactsProvider;
        // conversationFactory5 and conversationFactory7 take the same three providers and differ
        // only in their code, as repoFactory10 and repoFactory11 do with their two.
        TripleDependencyProvider conversationFactory5 = new TripleDependencyProvider(switchProvider16, repoFactory1, switchProvider5, 5);
        SingleDependencyProvider moduleFactory22 = new SingleDependencyProvider(switchProvider16, 22);
        TripleDependencyProvider conversationFactory7 = new TripleDependencyProvider(switchProvider16, repoFactory1, switchProvider5, 7);
        PairDependencyProvider repoFactory11 = new PairDependencyProvider(switchProvider16, conversationFactory2, 11);
        PairDependencyProvider repoFactory12 = new PairDependencyProvider(switchProvider1, repoFactory1, 12);
        javax.inject.Provider switchProvider23 = component.syncProvider;
        SingleDependencyProvider moduleFactory26 = new SingleDependencyProvider(switchProvider23, 26);
        // After prepare() this is the single AppSettings instance that prepare() created.
        javax.inject.Provider switchProvider4 = component.billingProvider;
        javax.inject.Provider conversationFactory1 = component.contactActionFactory;
        javax.inject.Provider instanceProvider1 = component.navigatorProvider;
        javax.inject.Provider switchProvider13 = component.permissionsProvider;
        javax.inject.Provider switchProvider6 = component.ratingProvider;
        javax.inject.Provider repoFactory2 = component.syncMessagesFactory;
        // StateProviderFactory takes 19 providers plus a trailing 0, matched by position only.
        // Because they all share the Provider type, a swapped pair still compiles, so this order
        // must stay in step with the constructor.
        StateProviderFactory stateProviderFactory = new StateProviderFactory(switchProvider4, moduleFactory20, conversationFactory8, switchProvider23, switchProvider16, conversationFactory1, repoFactory10, conversationFactory5, conversationFactory2, moduleFactory22, conversationFactory7, repoFactory11, repoFactory12, instanceProvider1, switchProvider13, prefsProvider, switchProvider6, moduleFactory26, repoFactory2,
                0);
        ActivityModule activityModule = (ActivityModule) namedRunnable.module;
        this.injector = new ViewModelProvider2(activityModule, stateProviderFactory, 1);
    }

    @Override // injection.TargetInjector
    public final void inject(Object obj) {
        SecurityQuestionActivity securityQuestionActivity = (SecurityQuestionActivity) obj;
        AppComponent component = this.component;
        securityQuestionActivity.colors = (ColorScheme) component.colorsProvider.get();
        securityQuestionActivity.conversationRepo = component.getConversationRepository();
        securityQuestionActivity.messageRepo = component.getMessageRepository();
        securityQuestionActivity.phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
        securityQuestionActivity.prefs = (Preferences) component.prefsProvider.get();
        ApplicationHolder guard = component.guard;
        // The only map entry is ConversationViewModel.class, pointing at the ViewModelProvider2
        // shared by every activity this injector fills.
        ViewModelFactory viewModelFactory = new ViewModelFactory(KeyedMap.of(ConversationViewModel.class, this.injector));
        guard.getClass();
        securityQuestionActivity.viewModelFactory = viewModelFactory;
    }
}
