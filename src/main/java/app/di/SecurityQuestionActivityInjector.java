package app.di;

import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

import util.ColorScheme;
import common.ModuleFactory;
import common.RepoFactory;
import app.conversation.ConversationViewModel;
import app.conversation.StateProviderFactory;
import inject.InstanceProvider;
import injection.TargetInjector;
import maps.KeyedMap;
import modules.ActivityModule;
import app.nav.ConversationFactory;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.bookmark.handler.ViewModelProvider2;

/**
 * Fills a SecurityQuestionActivity's fields. The large StateProviderFactory graph is built once
 * per injector, not on each inject call.
 */
public final class SecurityQuestionActivityInjector implements TargetInjector {
    public final AppComponent component;
    public final ViewModelProvider2 injector;

    public SecurityQuestionActivityInjector(AppComponent component, ActivitySubcomponentBuilder namedRunnable) {
        this.component = component;
        SwitchProvider switchProvider1 = component.switchProvider1;
        // Factories created here are new for each injector instance. Those read from component
        // fields are shared with other injectors.
        ModuleFactory moduleFactory20 = new ModuleFactory(switchProvider1, 20);
        InstanceProvider instanceProvider3 = component.instanceProvider3;
        InstanceProvider prefsProvider = component.prefsProvider;
        InstanceProvider instanceProvider6 = component.instanceProvider6;
        ConversationFactory conversationFactory8 = new ConversationFactory(instanceProvider3, prefsProvider, instanceProvider6, 8);
        SwitchProvider switchProvider16 = component.switchProvider16;
        ConversationFactory conversationFactory2 = component.conversationFactory2;
        // repoFactory10 and repoFactory11 take the same inputs and differ only in the trailing
        // int. They are separate arguments below, so don't merge them.
        RepoFactory repoFactory10 = new RepoFactory(switchProvider16, conversationFactory2, 10);
        RepoFactory repoFactory1 = component.repoFactory1;
        SwitchProvider switchProvider5 = component.switchProvider5;
        // conversationFactory5 and conversationFactory7 differ only in the trailing int, as with
        // the RepoFactory pair.
        ConversationFactory conversationFactory5 = new ConversationFactory(switchProvider16, repoFactory1, switchProvider5, 5);
        ModuleFactory moduleFactory22 = new ModuleFactory(switchProvider16, 22);
        ConversationFactory conversationFactory7 = new ConversationFactory(switchProvider16, repoFactory1, switchProvider5, 7);
        RepoFactory repoFactory11 = new RepoFactory(switchProvider16, conversationFactory2, 11);
        RepoFactory repoFactory12 = new RepoFactory(switchProvider1, repoFactory1, 12);
        SwitchProvider switchProvider23 = component.switchProvider23;
        ModuleFactory moduleFactory26 = new ModuleFactory(switchProvider23, 26);
        SwitchProvider switchProvider4 = component.switchProvider4;
        ConversationFactory conversationFactory1 = component.conversationFactory1;
        InstanceProvider instanceProvider1 = component.instanceProvider1;
        SwitchProvider switchProvider13 = component.switchProvider13;
        SwitchProvider switchProvider6 = component.switchProvider6;
        RepoFactory repoFactory2 = component.repoFactory2;
        // All 19 arguments are positional, and many share a type. Swapping two SwitchProviders or
        // two ConversationFactories still compiles but wires the wrong dependency.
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
        // The provider is registered under ConversationViewModel.class, the only key here.
        ViewModelFactory viewModelFactory = new ViewModelFactory(KeyedMap.of(ConversationViewModel.class, this.injector));
        // A null guard throws here, after the factory is built but before the activity receives
        // it.
        guard.getClass();
        securityQuestionActivity.viewModelFactory = viewModelFactory;
    }
}
