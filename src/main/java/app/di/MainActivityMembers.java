/*
 * Wires a MainActivity with the same provider graph as ConversationActivityMembers: a cached
 * disposable provider and a ViewModelProvider2, both built once in the constructor. inject() sets
 * the shared repositories and helpers, the blocking dialog and the navigator. It then fills a
 * DrawerBuilder describing a two-variant "Drawer Badges" feature whose variant and value come
 * lazily from DrawerBadgeFactory. Last, it sets the search adapter, the swipe callback and a
 * view-model factory keyed by ConversationViewModel. Both fields outlive inject(), and the
 * disposable provider returns one CompositeDisposable to every caller.
 */
package app.di;

import dagger.android.AndroidInjector;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import conversations.ConversationAdapterFactory;
import conversations.ConversationAdapterHelper;
import disposables.DisposableModule;
import drawer.DrawerBadgeFactory;
import drawer.FeatureVariant;
import experiment.DrawerBuilder;
import io.reactivex.disposables.CompositeDisposable;
import app.conversation.DrawerBadgesFactory;
import app.conversation.ConversationViewModel;
import app.conversation.StateProviderFactory;
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager;
import app.modules.ActivityModule;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.ColorScheme;
import util.DateFormatter;
import providers.PairDependencyProvider;
import providers.SingleDependencyProvider;
import wiring.TripleDependencyProvider;
import app.bookmark.handler.ViewModelProvider2;

/**
 * Same shape as ConversationActivityMembers. inject() also sets a blocking dialog, the navigator and
 * the drawer badges factory.
 */
public final class MainActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * DoubleCheck caches the first CompositeDisposable, so the activity's disposables and
     * itemTouchCallback get the same object.
     */
    public final javax.inject.Provider disposableProvider;
    public final ViewModelProvider2 viewModelProvider;

    public MainActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder activitySubcomponentBuilder) {
        this.appComponent = appComponent;
        // Trailing int 1 here and 2 in ConversationActivityMembers; the cast throws
        // ClassCastException if builder.module is not an ActivityModule.
        this.disposableProvider = dagger.internal.DoubleCheck.provider(new DisposableModule((ActivityModule) activitySubcomponentBuilder.module, 1));
        javax.inject.Provider errorCode = appComponent.messagesProvider;
        SingleDependencyProvider moduleFactory = new SingleDependencyProvider(errorCode, 20);
        TripleDependencyProvider conversationFactory = new TripleDependencyProvider(appComponent.settingsProvider, appComponent.preferencesProvider, appComponent.rxSettingsProvider, 8);
        javax.inject.Provider errorCode2 = appComponent.conversationsProvider;
        javax.inject.Provider conversationFactory2 = appComponent.conversationActionFactory;
        PairDependencyProvider repoFactory = new PairDependencyProvider(errorCode2, conversationFactory2, 10);
        javax.inject.Provider repoFactory2 = appComponent.markReadFactory;
        javax.inject.Provider errorCode3 = appComponent.contactsProvider;
        // Same three inputs as conversationFactory4 below; only the trailing int differs (5 versus
        // 7).
        TripleDependencyProvider conversationFactory3 = new TripleDependencyProvider(errorCode2, repoFactory2, errorCode3, 5);
        SingleDependencyProvider moduleFactory2 = new SingleDependencyProvider(errorCode2, 22);
        TripleDependencyProvider conversationFactory4 = new TripleDependencyProvider(errorCode2, repoFactory2, errorCode3, 7);
        // Same inputs as repoFactory but with trailing int 11. It goes to StateProviderFactory
        // after conversationFactory4, whereas ConversationActivityMembers places its int-11 pair
        // right after repoFactory.
        PairDependencyProvider repoFactory3 = new PairDependencyProvider(errorCode2, conversationFactory2, 11);
        PairDependencyProvider repoFactory4 = new PairDependencyProvider(errorCode, repoFactory2, 12);
        javax.inject.Provider errorCode4 = appComponent.syncProvider;
        SingleDependencyProvider moduleFactory3 = new SingleDependencyProvider(errorCode4, 26);
        javax.inject.Provider errorCode5 = appComponent.billingProvider;
        javax.inject.Provider conversationFactory5 = appComponent.contactActionFactory;
        javax.inject.Provider provider = appComponent.navigatorProvider;

        javax.inject.Provider errorCode6 = appComponent.permissionsProvider;
        javax.inject.Provider errorCode7 = appComponent.ratingProvider;
        javax.inject.Provider repoFactory5 = appComponent.syncMessagesFactory;
        // Takes 19 providers and then 0. ConversationActivityMembers passes 1 and orders the
        // int-11 pair differently, so the two calls cannot be copied across unchanged.
        StateProviderFactory stateProviderFactory = new StateProviderFactory(
                errorCode5, moduleFactory, conversationFactory, errorCode4, errorCode2, conversationFactory5,
                repoFactory,
                conversationFactory3,
                conversationFactory2,
                moduleFactory2,
                conversationFactory4,
                repoFactory3, repoFactory4, provider, errorCode6, appComponent.preferencesProvider, errorCode7,
                moduleFactory3,
                repoFactory5, 0);
        ActivityModule activityModule = (ActivityModule) activitySubcomponentBuilder.module;
        // Trailing int 1; ConversationActivityMembers uses 2 and PrivateChatActivityMembers 3.
        this.viewModelProvider = new ViewModelProvider2(activityModule, stateProviderFactory, 1);
    }

    @Override
    public final void inject(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        AppComponent appComponent = this.appComponent;
        mainActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        mainActivity.conversationRepo = appComponent.getConversationRepository();
        mainActivity.messageRepo = appComponent.getMessageRepository();
        mainActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        mainActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // The dialog comes from a createBlockingDialog() call made on every inject(), not from a
        // cached provider.
        mainActivity.blockingDialog = appComponent.createBlockingDialog();
        // The same CompositeDisposable that itemTouchCallback receives below.
        mainActivity.disposables = (CompositeDisposable) this.disposableProvider.get();
        mainActivity.navigator = (ActivityNavigator) appComponent.navigatorProvider.get();
        // Trailing int 0; the other members classes pass 2 and 1 to the same helper.
        mainActivity.conversationsAdapter = new ConversationAdapterHelper((ColorScheme) appComponent.colorsProvider.get(),
                (Context) appComponent.contextProvider.get(), (DateFormatter) appComponent.dateFormatterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get(),
                (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get(), 0);
        // built here but not assigned to the activity
        Context context = (Context) appComponent.contextProvider.get();
        AnalyticsManager manager = appComponent.getDraftManager();
        // Kotlin's parameter null check fails fast before a null context is stored in the builder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DrawerBuilder drawerBuilder = new DrawerBuilder();
        drawerBuilder.context = context;
        drawerBuilder.manager = manager;
        // Each DrawerBadgeFactory holds the builder and a selector, 0 or 1. Wrapped in Kotlin
        // lazy, it runs only when variant or value is first read, so name, variants and enabled
        // are already set by then.
        DrawerBadgeFactory drawerBadgeFactory = new DrawerBadgeFactory(drawerBuilder, 0);
        drawerBuilder.variant = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) drawerBadgeFactory);
        DrawerBadgeFactory drawerBadgeFactory2 = new DrawerBadgeFactory(drawerBuilder, 1);
        drawerBuilder.value = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) drawerBadgeFactory2);
        drawerBuilder.name = "Drawer Badges";
        // asList gives a fixed-size list backed by the array: variant_a carries false and
        // variant_b carries true.
        drawerBuilder.variants = kotlin.collections.ArraysKt.asList(new FeatureVariant[]{new FeatureVariant("variant_a", (Boolean) false), new FeatureVariant("variant_b", (Boolean) true)});
        drawerBuilder.enabled = true;
        // Built from colours, context, date formatter and navigator; unlike conversationsAdapter,
        // it takes no PhoneNumberUtils.
        mainActivity.searchAdapter = new DrawerBadgesFactory((ColorScheme) appComponent.colorsProvider.get(),
                (Context) appComponent.contextProvider.get(), (DateFormatter) appComponent.dateFormatterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get());
        // Gets the cached CompositeDisposable, the same one stored in mainActivity.disposables.
        mainActivity.itemTouchCallback = new ConversationAdapterFactory((ColorScheme) appComponent.colorsProvider.get(),
                (CompositeDisposable) this.disposableProvider.get(), (Preferences) appComponent.preferencesProvider.get(),
                (Context) appComponent.contextProvider.get());
        ApplicationHolder applicationHolder = appComponent.applicationHolder;
        collect.InjectorMap viewModelProviders = collect.InjectorMap.of(new collect.InjectorMap(1), ConversationViewModel.class, this.viewModelProvider);
        // getClass() throws NullPointerException if applicationHolder is null, before
        // viewModelFactory is assigned.
        applicationHolder.getClass();
        mainActivity.viewModelFactory = new ViewModelFactory(viewModelProviders);
    }
}
