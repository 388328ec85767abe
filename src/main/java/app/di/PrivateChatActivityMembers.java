/*
 * Wires a PrivateChatActivity. The constructor combines conversationsProvider, a wrapper of it,
 * contactActionFactory and navigatorProvider into a PrivateChatDependencyFactory and wraps that in
 * a ViewModelProvider2 kept for inject(). inject() sets the shared repositories and helpers, a
 * ConversationAdapterHelper as messageAdapter, and a view-model factory keyed by
 * PrivateChatViewModel.
 */
package app.di;

import dagger.android.AndroidInjector;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;

import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import conversations.ConversationAdapterHelper;
import phone.PhoneNumberUtils;
import app.modules.ActivityModule;
import prefs.Preferences;
import app.privatechat.state.PrivateChatDependencyFactory;
import app.privatechat.state.PrivateChatViewModel;
import util.ColorScheme;
import util.DateFormatter;
import providers.SingleDependencyProvider;
import app.bookmark.handler.ViewModelProvider2;

/**
 * Unlike the gallery, notification and quick-reply members classes, it never reads
 * builder.activity; only the builder's module is used.
 */
public final class PrivateChatActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;
    public final ViewModelProvider2 viewModelProvider;

    public PrivateChatActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
        // conversationsProvider is passed twice: directly and inside a SingleDependencyProvider
        // with trailing int 21.
        PrivateChatDependencyFactory privateChatDependencyFactory = new PrivateChatDependencyFactory(
                appComponent.conversationsProvider, new SingleDependencyProvider(appComponent.conversationsProvider, 21),
                appComponent.contactActionFactory, appComponent.navigatorProvider, 0);
        // Trailing int 3; the conversation and main members classes pass 2 and 1 to the same type.
        this.viewModelProvider = new ViewModelProvider2((ActivityModule) builder.module,
                privateChatDependencyFactory, 3);
    }

    @Override
    public final void inject(Object obj) {
        PrivateChatActivity privateChatActivity = (PrivateChatActivity) obj;
        AppComponent appComponent = this.appComponent;
        privateChatActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        privateChatActivity.conversationRepo = appComponent.getConversationRepository();
        privateChatActivity.messageRepo = appComponent.getMessageRepository();
        privateChatActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        privateChatActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // The helper type used as conversationsAdapter elsewhere is assigned to messageAdapter
        // here, with trailing int 1.
        privateChatActivity.messageAdapter = new ConversationAdapterHelper((ColorScheme) appComponent.colorsProvider.get(),
                (Context) appComponent.contextProvider.get(), (DateFormatter) appComponent.dateFormatterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get(),
                (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get(), 1);
        ApplicationHolder applicationHolder = appComponent.applicationHolder;
        collect.InjectorMap viewModelProviders = collect.InjectorMap.of(new collect.InjectorMap(1), PrivateChatViewModel.class, this.viewModelProvider);
        // getClass() throws NullPointerException if applicationHolder is null, before
        // viewModelFactory is assigned.
        applicationHolder.getClass();
        privateChatActivity.viewModelFactory = new ViewModelFactory(viewModelProviders);
    }
}
