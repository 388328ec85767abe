/*
 * Wires ComposeBookmarkActivity. The builder's IntentDataReader module and activity feed five
 * IntentExtrasProvider instances that differ only in mode. These, together with app-wide
 * providers, go into a ComposeViewModelFactory. A sixth IntentExtrasProvider in mode 1 wraps that
 * factory as the ComposeViewModel2 provider. injectMembers then fills base fields, a
 * MessagesAdapter, the navigator and a ViewModelFactory on each call.
 */
package app.di;

import android.content.Context;

import app.bookmark.handler.ComposeViewModel2;
import app.bookmark.handler.ComposeViewModelFactory;
import app.bookmark.handler.IntentDataReader;
import app.bookmark.handler.IntentExtrasProvider;
import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import util.DateFormatter;
import providers.SingleDependencyProvider;
import providers.PairDependencyProvider;
import app.inject.ActivitySubcomponent;
import app.inject.internal.InstanceFactory;
import app.messages.MessageFactory;
import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.privatechat.state.PrivateChatDependencyFactory;
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder_Factory;

public final class ComposeBookmarkActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final FileBinder_Factory fileBinderFactory;
    public final MediaBinder_Factory mediaBinderFactory;
    /**
     * Built once, so every MessagesAdapter created by injectMembers shares it.
     */
    public final PartsAdapter_Factory partsAdapterFactory;
    /**
     * Built in mode 1 around the view-model factory; it is the only provider registered in the
     * ViewModelFactory.
     */
    public final IntentExtrasProvider viewModelProvider;

    public ComposeBookmarkActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;

        this.fileBinderFactory = FileBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.mediaBinderFactory = MediaBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        VCardBinder_Factory vCardFactory = VCardBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.partsAdapterFactory = PartsAdapter_Factory.create(component.colorSchemeProvider, this.fileBinderFactory, this.mediaBinderFactory, vCardFactory);

        InstanceFactory instanceFactory = InstanceFactory.create((ComposeBookmarkActivity) builder.activity);
        // The cast needs the IntentDataReader that id 2 supplies by default; any other module type
        // throws ClassCastException.
        IntentDataReader module = (IntentDataReader) builder.module;

        // All five share the module and activity and differ only in the trailing mode value, which
        // is passed through unchanged.
        IntentExtrasProvider extraProviderMode2 = new IntentExtrasProvider(module, instanceFactory, 2);
        IntentExtrasProvider extraProviderMode5 = new IntentExtrasProvider(module, instanceFactory, 5);
        IntentExtrasProvider extraProviderMode0 = new IntentExtrasProvider(module, instanceFactory, 0);
        IntentExtrasProvider extraProviderMode4 = new IntentExtrasProvider(module, instanceFactory, 4);
        IntentExtrasProvider extraProviderMode3 = new IntentExtrasProvider(module, instanceFactory, 3);

        javax.inject.Provider conversationRepoProvider = component.conversationsProvider;
        javax.inject.Provider threadIdSource = component.threadIdSource;
        javax.inject.Provider messageRepoProvider = component.sharedTextSource;
        javax.inject.Provider sharedRepoFactory = component.repoFactory;
        // Same construction as the shared-text dependency factory in ComposeActivityInjector, from
        // the same four component fields.
        PrivateChatDependencyFactory sharedTextDependencyFactory = new PrivateChatDependencyFactory(conversationRepoProvider, threadIdSource, messageRepoProvider, sharedRepoFactory, 2);
        // Together with secondThreadModuleFactory, wraps the same thread-id source and differs
        // only in the int passed (19 and 23).
        SingleDependencyProvider threadModuleFactory = new SingleDependencyProvider(threadIdSource, 19);
        SingleDependencyProvider secondThreadModuleFactory = new SingleDependencyProvider(threadIdSource, 23);
        javax.inject.Provider contextProvider = component.contextProvider;
        javax.inject.Provider sendingProvider = component.sendingProvider;
        PairDependencyProvider sendingRepoFactory = new PairDependencyProvider(contextProvider, sendingProvider, 1);

        javax.inject.Provider notificationsProvider = component.notificationsProvider;
        javax.inject.Provider conversationFactory = component.conversationFactory;
        javax.inject.Provider navigatorProvider = component.navigatorProvider;
        javax.inject.Provider prefsProvider = component.prefsProvider;

        // Arguments are positional. The extras providers must stay in the order 2, 5, 0, 4, 3.
        // Many of the other arguments share the provider type, so a swap still
        // compiles but wires the wrong source.
        ComposeViewModelFactory factory = new ComposeViewModelFactory(extraProviderMode2, extraProviderMode5, extraProviderMode0, extraProviderMode4, extraProviderMode3, contextProvider, notificationsProvider, conversationRepoProvider, sharedTextDependencyFactory, threadModuleFactory, conversationFactory, threadIdSource, navigatorProvider, sendingProvider, prefsProvider, secondThreadModuleFactory, sendingRepoFactory);
        // Unlike the five extras providers, this one wraps the factory instead of the activity, in
        // mode 1.
        this.viewModelProvider = new IntentExtrasProvider(module, factory, 1);
    }

    @Override
    public void injectMembers(Object obj) {
        ComposeBookmarkActivity instance = (ComposeBookmarkActivity) obj;
        AppComponent appComponent = this.appComponent;
        instance.colors = (ColorScheme) appComponent.colorSchemeProvider.get();
        instance.conversationRepo = appComponent.getConversationRepository();
        instance.messageRepo = appComponent.getMessageRepository();
        instance.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        instance.prefs = (Preferences) appComponent.prefsProvider.get();

        DateFormatter dateFormatter = (DateFormatter) appComponent.dateFormatterProvider.get();

        Context context = (Context) appComponent.contextProvider.get();
        // Pairs the context with the contact loader returned by createContactLoader.
        MessageFactory messageFactory = new MessageFactory(context, appComponent.createContactLoader());

        Context context2 = (Context) appComponent.contextProvider.get();
        ColorScheme colorScheme = (ColorScheme) appComponent.colorSchemeProvider.get();
        DateFormatter dateFormatter2 = (DateFormatter) appComponent.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        Preferences prefs = (Preferences) appComponent.prefsProvider.get();

        // Argument order follows the MessagesAdapter constructor; the notifier comes from
        // createNotifier on each call.
        MessagesAdapter messagesAdapter = new MessagesAdapter(messageFactory, context2, colorScheme, dateFormatter2, this.partsAdapterFactory, phoneNumberUtils, prefs, appComponent.createNotifier());
        // Fields here are assigned directly, with no members-injector helper. Unlike
        // ComposeActivity, no attachment or chips adapter is set.
        instance.messageAdapter = messagesAdapter;

        ActivityNavigator navigator = (ActivityNavigator) appComponent.navigatorProvider.get();
        instance.navigator = navigator;

        // Registers only ComposeViewModel2, keyed to the mode-1 provider built in the constructor.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ComposeViewModel2.class, this.viewModelProvider));
        instance.viewModelFactory = viewModelFactory;
    }
}
