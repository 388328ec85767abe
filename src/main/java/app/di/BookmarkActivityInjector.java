/*
 * Injects a BookmarkActivity. The constructor builds one view-model provider from the builder's
 * ActivityModule and a provider pair over the navigator and bookmarked-message repository. Each
 * injectMembers call then sets the shared base fields, a new message adapter, and a
 * ViewModelFactory mapped to that provider.
 */
package app.di;

import app.bookmark.handler.BookmarkViewModel;
import app.bookmark.handler.BookmarkedMessagesAdapter;
import app.bookmark.handler.ViewModelProvider2;
import collect.InjectorMap;
import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import util.DateFormatter;
import app.inject.ActivitySubcomponent;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.modules.ActivityModule;
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity;
import providers.PairDependencyProvider;

public final class BookmarkActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final ViewModelProvider2 factory;

    public BookmarkActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;
        javax.inject.Provider navigatorProvider = component.navigatorProvider;
        javax.inject.Provider errorCodeProvider = component.bookmarkedMessageRepoProvider;
        // The int 7 is passed unchanged with the two providers.
        PairDependencyProvider repoFactory = new PairDependencyProvider(navigatorProvider, errorCodeProvider, 7);
        // Requires the builder's module to be an ActivityModule, which id 0 supplies by default. Any other
        // type throws ClassCastException.
        ActivityModule module = (ActivityModule) builder.module;
        this.factory = new ViewModelProvider2(module, repoFactory, 0);
    }

    @Override
    public void injectMembers(Object obj) {
        BookmarkActivity instance = (BookmarkActivity) obj;
        AppComponent appComponent = this.appComponent;
        instance.colors = (ColorScheme) appComponent.colorSchemeProvider.get();
        instance.conversationRepo = appComponent.getConversationRepository();
        instance.messageRepo = appComponent.getMessageRepository();
        instance.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        instance.prefs = (Preferences) appComponent.prefsProvider.get();
        DateFormatter dateFormatter = (DateFormatter) appComponent.dateFormatterProvider.get();
        // A new repository is created on each injection and handed straight to the adapter.
        BookmarkedMessageRepositoryImpl bookmarkedMessageRepositoryImpl = new BookmarkedMessageRepositoryImpl();
        // Dereferences guard so that a null guard fails here with NullPointerException; the
        // returned class is discarded.
        appComponent.guard.getClass();
        BookmarkedMessagesAdapter adapter = new BookmarkedMessagesAdapter(dateFormatter, bookmarkedMessageRepositoryImpl);
        instance.messageAdapter = adapter;
        appComponent.guard.getClass();
        // The map holds only BookmarkViewModel, keyed to the provider built in the constructor,
        // and it is the sole content of the new ViewModelFactory.
        InjectorMap providerMap = ViewModelKeyFactory.create(BookmarkViewModel.class, this.factory);
        ViewModelFactory viewModelFactory = new ViewModelFactory(providerMap);
        instance.viewModelFactory = viewModelFactory;
    }
}
