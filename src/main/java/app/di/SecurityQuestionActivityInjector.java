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

/**
 * Fills a SecurityQuestionActivity's fields. The large StateProviderFactory graph is built once
 * per injector, not on each inject call.
 */
public final class SecurityQuestionActivityInjector implements TargetInjector {
    public final AppComponent component;
    public final ViewModelProvider2 injector;

    public SecurityQuestionActivityInjector(AppComponent component, ActivitySubcomponentBuilder namedRunnable) {
        this.component = component;
        // The view model's actions, built from the graph's repositories as MainActivityMembers
        // builds them.
        s5.a_2 switchProvider1 = component.messageRepoProvider;
        s5.a_2 switchProvider16 = component.conversationRepoProvider;
        SingleDependencyProvider moduleFactory20 = new SingleDependencyProvider(switchProvider16, 20);
        s5.a_2 conversationFactory2 = component.messageUpdaterProvider;
        PairDependencyProvider repoFactory10 = new PairDependencyProvider(switchProvider16, conversationFactory2, 10);
        s5.a_2 repoFactory1 = component.widgetRefreshProvider;
        TripleDependencyProvider conversationFactory5 = new TripleDependencyProvider(switchProvider16, component.notificationManagerProvider, repoFactory1, 4);
        SingleDependencyProvider moduleFactory22 = new SingleDependencyProvider(switchProvider16, 22);
        SingleDependencyProvider conversationFactory7 = new SingleDependencyProvider(switchProvider16, 27);
        PairDependencyProvider repoFactory11 = new PairDependencyProvider(switchProvider16, conversationFactory2, 11);
        PairDependencyProvider repoFactory12 = new PairDependencyProvider(switchProvider1, repoFactory1, 12);
        s5.a_2 switchProvider23 = component.syncRepoProvider;
        SingleDependencyProvider moduleFactory26 = new SingleDependencyProvider(switchProvider16, 26);
        s5.a_2 instanceProvider1 = component.navigatorProvider;
        s5.a_2 switchProvider13 = component.phoneNumberHelperProvider;
        s5.a_2 prefsProvider = component.prefsProvider;
        // All 19 arguments are positional; the null slots are the ones the view model takes
        // nothing from.
        StateProviderFactory stateProviderFactory = new StateProviderFactory(null, moduleFactory20, null, switchProvider23, switchProvider16, null, repoFactory10, conversationFactory5, conversationFactory2, moduleFactory22, conversationFactory7, repoFactory11, repoFactory12, instanceProvider1, switchProvider13, prefsProvider, null, moduleFactory26, null,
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
        // The provider is registered under ConversationViewModel.class, the only key here.
        ViewModelFactory viewModelFactory = new ViewModelFactory(KeyedMap.of(ConversationViewModel.class, this.injector));
        // A null guard throws here, after the factory is built but before the activity receives
        // it.
        guard.getClass();
        securityQuestionActivity.viewModelFactory = viewModelFactory;
    }
}
