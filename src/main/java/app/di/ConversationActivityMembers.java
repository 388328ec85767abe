/*
 * Wires a ConversationActivity. The constructor assembles a provider graph from AppComponent's
 * providers and keeps two results: a cached disposable provider and a view-model provider.
 * inject() casts its argument and sets repositories, helpers, adapters and a view-model factory on
 * it. Everything inject() reads comes from appComponent or from those two fields, so injection
 * only works once the constructor has returned. In the graph, conversationsProvider (held as
 * errorCode2) feeds five wrappers, and markReadFactory feeds three.
 */
package app.di;

import dagger.android.AndroidInjector;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity;

import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import conversations.ConversationAdapterFactory;
import conversations.ConversationAdapterHelper;
import disposables.DisposableModule;
import io.reactivex.disposables.CompositeDisposable;
import app.conversation.StateProviderFactory;
import app.modules.ActivityModule;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.conversation.ConversationViewModel;
import util.ColorScheme;
import util.DateFormatter;
import providers.PairDependencyProvider;
import providers.SingleDependencyProvider;
import wiring.TripleDependencyProvider;
import app.bookmark.handler.ViewModelProvider2;

/**
 * Builds the ConversationActivity provider graph once, in the constructor. inject() then fills the
 * fields of each activity it is given.
 */
public final class ConversationActivityMembers implements AndroidInjector {
    /**
     * Source of every application-wide dependency that inject() reads; it is stored because
     * inject() runs after the constructor has returned.
     */
    public final AppComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so after the first get() it hands back the same CompositeDisposable
     * for as long as this object lives.
     */
    public final javax.inject.Provider disposableProvider;
    /**
     * Built once in the constructor from the ActivityModule and the StateProviderFactory graph,
     * then handed to a new ViewModelFactory on each inject().
     */
    public final ViewModelProvider2 viewModelProvider;

    public ConversationActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
        // Kept in a field so that inject() takes both the activity's disposable and the adapter
        // factory's disposable from this one provider. The trailing int is 2 here and 1 in
        // MainActivityMembers.
        this.disposableProvider = dagger.internal.DoubleCheck.provider(new DisposableModule((ActivityModule) builder.module, 2));
        javax.inject.Provider errorCode = appComponent.messagesProvider;
        // messagesProvider (errorCode) is used twice: wrapped here and again in repoFactory4
        // further down.
        SingleDependencyProvider moduleFactory = new SingleDependencyProvider(errorCode, 20);
        TripleDependencyProvider conversationFactory = new TripleDependencyProvider(
                appComponent.settingsProvider, appComponent.preferencesProvider, appComponent.rxSettingsProvider, 8);
        javax.inject.Provider errorCode2 = appComponent.conversationsProvider;
        javax.inject.Provider conversationFactory2 = appComponent.conversationActionFactory;
        // Two pairs over the same conversationsProvider and conversationActionFactory that differ
        // only in the trailing int (10 and 11); each fills its own StateProviderFactory argument.
        PairDependencyProvider repoFactory = new PairDependencyProvider(errorCode2, conversationFactory2, 10);
        PairDependencyProvider repoFactory2 = new PairDependencyProvider(errorCode2, conversationFactory2, 11);
        javax.inject.Provider repoFactory3 = appComponent.markReadFactory;
        javax.inject.Provider errorCode3 = appComponent.contactsProvider;
        // Same three inputs as conversationFactory4 below; only the trailing int differs (5 versus
        // 7).
        TripleDependencyProvider conversationFactory3 = new TripleDependencyProvider(errorCode2, repoFactory3, errorCode3, 5);
        SingleDependencyProvider moduleFactory2 = new SingleDependencyProvider(errorCode2, 22);
        TripleDependencyProvider conversationFactory4 = new TripleDependencyProvider(errorCode2, repoFactory3, errorCode3, 7);
        PairDependencyProvider repoFactory4 = new PairDependencyProvider(errorCode, repoFactory3, 12);
        javax.inject.Provider errorCode4 = appComponent.syncProvider;
        // syncProvider is used twice: wrapped here and also passed directly as the fourth
        // StateProviderFactory argument.
        SingleDependencyProvider moduleFactory3 = new SingleDependencyProvider(errorCode4, 26);

        javax.inject.Provider errorCode5 = appComponent.billingProvider;
        javax.inject.Provider conversationFactory5 = appComponent.contactActionFactory;
        javax.inject.Provider provider = appComponent.navigatorProvider;
        javax.inject.Provider errorCode6 = appComponent.permissionsProvider;
        javax.inject.Provider errorCode7 = appComponent.ratingProvider;
        javax.inject.Provider repoFactory5 = appComponent.syncMessagesFactory;
        // Takes 19 providers and then the int 1, and the order must match StateProviderFactory's
        // parameters. MainActivityMembers passes the same providers in a different order, with 0.
        StateProviderFactory stateProviderFactory = new StateProviderFactory(
                errorCode5, moduleFactory, conversationFactory, errorCode4, errorCode2, conversationFactory5,
                repoFactory,
                repoFactory2,
                conversationFactory3,
                conversationFactory2,
                moduleFactory2,
                conversationFactory4, repoFactory4, provider, errorCode6, appComponent.preferencesProvider, errorCode7,
                moduleFactory3,
                repoFactory5, 1);
        // The same builder.module that the disposable module was built from, cast again for the
        // view-model provider.
        ActivityModule activityModule = (ActivityModule) builder.module;
        this.viewModelProvider = new ViewModelProvider2(activityModule, stateProviderFactory, 2);
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException if given anything other than a ConversationActivity.
        ConversationActivity conversationActivity = (ConversationActivity) obj;
        AppComponent appComponent = this.appComponent;
        conversationActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        conversationActivity.conversationRepo = appComponent.getConversationRepository();
        conversationActivity.messageRepo = appComponent.getMessageRepository();
        conversationActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        conversationActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // The same cached CompositeDisposable that itemTouchCallback receives below.
        conversationActivity.disposables = (CompositeDisposable) this.disposableProvider.get();
        // fetched, result not used
        appComponent.navigatorProvider.get();
        // Trailing int 2 here; MainActivityMembers passes 0 and PrivateChatActivityMembers 1, with
        // the same other arguments.
        conversationActivity.conversationsAdapter = new ConversationAdapterHelper(
                (ColorScheme) appComponent.colorsProvider.get(),
                (Context) appComponent.contextProvider.get(), (DateFormatter) appComponent.dateFormatterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get(),
                (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get(), 2);
        // Its disposable also comes from disposableProvider, so the callback and the activity
        // share one CompositeDisposable.
        conversationActivity.itemTouchCallback = new ConversationAdapterFactory(
                (ColorScheme) appComponent.colorsProvider.get(),
                (CompositeDisposable) this.disposableProvider.get(), (Preferences) appComponent.preferencesProvider.get(),
                (Context) appComponent.contextProvider.get());
        ApplicationHolder applicationHolder = appComponent.applicationHolder;
        // One-entry map from ConversationViewModel.class to the provider built in the constructor.
        collect.InjectorMap viewModelProviders = collect.InjectorMap.of(new collect.InjectorMap(1), ConversationViewModel.class, this.viewModelProvider);
        // getClass() throws NullPointerException if applicationHolder is null, so a missing holder
        // fails here, before viewModelFactory is set.
        applicationHolder.getClass();
        conversationActivity.viewModelFactory = new ViewModelFactory(viewModelProviders);
    }
}
