/*
 * Wires ComposeActivity. The constructor turns the builder's ComposeActivityModule and activity
 * into providers for query, thread id, addresses, shared text and attachments. It combines them
 * with app-wide providers into one ComposeViewModel provider and also keeps a parts-adapter
 * factory. injectMembers then fills base fields, adapters, the navigator and a ViewModelFactory on
 * each call. Construction must follow build, because it casts both builder.module and
 * builder.activity.
 */
package app.di;

import android.content.Context;

import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import util.DateFormatter;
import providers.SingleDependencyProvider;
import providers.PairDependencyProvider;
import app.inject.ActivitySubcomponent;
import app.inject.internal.InstanceFactory;
import app.messages.MessageFactory;
import app.nav.ActivityNavigator;
import wiring.TripleDependencyProvider;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.privatechat.state.PrivateChatDependencyFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.AttachmentAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideAddressesFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideComposeViewModelFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideQueryFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideSharedAttachmentsFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideSharedTextFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule_ProvideThreadIdFactory;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity_MembersInjector;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeViewModel;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeViewModel_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ChipsAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder_Factory;

public final class ComposeActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final FileBinder_Factory fileBinderFactory;
    public final MediaBinder_Factory mediaBinderFactory;
    /**
     * Shared by every MessagesAdapter this injector creates, since it is built once here.
     */
    public final PartsAdapter_Factory partsAdapterFactory;
    /**
     * Holds the builder's activity, so each module-backed provider below reads from that same
     * activity instance.
     */
    public final InstanceFactory activityModule;
    public final ComposeActivityModule_ProvideQueryFactory queryProvider;
    public final ComposeActivityModule_ProvideThreadIdFactory threadIdProvider;
    public final ComposeActivityModule_ProvideAddressesFactory addressesProvider;
    public final ComposeActivityModule_ProvideSharedTextFactory sharedTextProvider;

    /**
     * The single provider registered for ComposeViewModel in injectMembers.
     */
    public final ComposeActivityModule_ProvideComposeViewModelFactory composeViewModelProvider;

    public ComposeActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;

        // File, media and vCard binders all take the same color-scheme and context providers; the
        // parts adapter combines all three with the color scheme.
        this.fileBinderFactory = FileBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.mediaBinderFactory = MediaBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        VCardBinder_Factory vCardFactory = VCardBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.partsAdapterFactory = PartsAdapter_Factory.create(component.colorSchemeProvider, this.fileBinderFactory, this.mediaBinderFactory, vCardFactory);

        // The cast throws ClassCastException if the builder holds an activity of another type.
        this.activityModule = InstanceFactory.create((ComposeActivity) builder.activity);
        // All five module-backed factories read the same module and activity. A builder module
        // that is not a ComposeActivityModule fails at this first cast.
        this.queryProvider = ComposeActivityModule_ProvideQueryFactory.create((ComposeActivityModule) builder.module, this.activityModule);
        this.threadIdProvider = ComposeActivityModule_ProvideThreadIdFactory.create((ComposeActivityModule) builder.module, this.activityModule);
        this.addressesProvider = ComposeActivityModule_ProvideAddressesFactory.create((ComposeActivityModule) builder.module, this.activityModule);
        this.sharedTextProvider = ComposeActivityModule_ProvideSharedTextFactory.create((ComposeActivityModule) builder.module, this.activityModule);

        // Kept local, because only the view-model factory below uses it.
        ComposeActivityModule_ProvideSharedAttachmentsFactory sharedAttachments = ComposeActivityModule_ProvideSharedAttachmentsFactory.create((ComposeActivityModule) builder.module, this.activityModule);

        javax.inject.Provider contextProvider = component.contextProvider;
        javax.inject.Provider conversationsProvider = component.conversationsProvider;
        javax.inject.Provider threadIdSource = component.threadIdSource;
        javax.inject.Provider subscriptionsProvider = component.subscriptionsProvider;
        // The local names differ from the fields they read: conversationRepoProvider holds
        // conversationDaoProvider, and messageRepoProvider holds sharedTextSource. Track the
        // field, not the local name, when editing arguments.
        javax.inject.Provider conversationRepoProvider = component.conversationDaoProvider;
        javax.inject.Provider messageRepoProvider = component.sharedTextSource;
        javax.inject.Provider dateFormatterProvider = component.dateFormatterProvider;
        javax.inject.Provider sharedRepoFactory = component.repoFactory;

        // These providers nest: contextDependencyFactory feeds contextConversationFactory, which
        // feeds daoConversationFactory, which feeds subscriptionRepoFactory. Each must therefore
        // be built before the next. contextDependencyFactory is also passed to the view model
        // directly.
        PrivateChatDependencyFactory contextDependencyFactory = new PrivateChatDependencyFactory(contextProvider, conversationsProvider, threadIdSource, sharedRepoFactory, 3);
        TripleDependencyProvider contextConversationFactory = new TripleDependencyProvider(contextProvider, subscriptionsProvider, contextDependencyFactory, 9);
        TripleDependencyProvider daoConversationFactory = new TripleDependencyProvider(conversationRepoProvider, subscriptionsProvider, contextConversationFactory, 10);
        PairDependencyProvider subscriptionRepoFactory = new PairDependencyProvider(subscriptionsProvider, daoConversationFactory, 8);
        PairDependencyProvider threadRepoFactory = new PairDependencyProvider(conversationsProvider, threadIdSource, 9);
        PrivateChatDependencyFactory sharedTextDependencyFactory = new PrivateChatDependencyFactory(conversationsProvider, threadIdSource, messageRepoProvider, sharedRepoFactory, 2);
        // This provider and secondThreadModuleFactory wrap the same thread-id source and differ
        // only in the int passed (19 and 23). They fill separate view-model parameters.
        SingleDependencyProvider threadModuleFactory = new SingleDependencyProvider(threadIdSource, 19);
        PairDependencyProvider dateRepoFactory = new PairDependencyProvider(contextProvider, dateFormatterProvider, 0);
        SingleDependencyProvider secondThreadModuleFactory = new SingleDependencyProvider(threadIdSource, 23);
        javax.inject.Provider sendingProvider = component.sendingProvider;
        // Same context and sending pair with mode 1 as the one built in
        // ComposeBookmarkActivityInjector.
        PairDependencyProvider sendingRepoFactory = new PairDependencyProvider(contextProvider, sendingProvider, 1);

        // Arguments are positional, and many share the provider type. Swapping two of
        // them still compiles but wires the wrong dependency. Keep this order in step with the
        // ComposeViewModel_Factory.create parameters.
        ComposeViewModel_Factory vm = ComposeViewModel_Factory.create(queryProvider, threadIdProvider, addressesProvider, sharedTextProvider, sharedAttachments, component.smsManagerProvider, contextProvider, component.notificationsProvider, subscriptionRepoFactory, threadRepoFactory, conversationsProvider, sharedTextDependencyFactory, threadModuleFactory, component.conversationFactory, dateRepoFactory, threadIdSource, component.navigatorProvider, sendingProvider, component.phoneNumberUtilsProvider, component.prefsProvider, secondThreadModuleFactory, contextDependencyFactory, sendingRepoFactory);
        // Combines the module with the view-model factory into the provider that injectMembers
        // registers.
        this.composeViewModelProvider = ComposeActivityModule_ProvideComposeViewModelFactory.create((ComposeActivityModule) builder.module, vm);
    }

    @Override
    public void injectMembers(Object obj) {
        ComposeActivity instance = (ComposeActivity) obj;
        AppComponent appComponent = this.appComponent;
        instance.colors = (ColorScheme) appComponent.colorSchemeProvider.get();
        instance.conversationRepo = appComponent.getConversationRepository();
        instance.messageRepo = appComponent.getMessageRepository();
        instance.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        instance.prefs = (Preferences) appComponent.prefsProvider.get();

        // Refers to the same graph as appComponent above.
        AppComponent appComponent2 = this.appComponent;
        // Context is requested from the provider separately for each consumer, three times in this
        // method.
        Context context = (Context) appComponent2.contextProvider.get();
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(context);
        // Set through ComposeActivity_MembersInjector, whereas the base fields above are assigned
        // directly.
        ComposeActivity_MembersInjector.injectAttachmentAdapter(instance, attachmentAdapter);

        ChipsAdapter chipsAdapter = new ChipsAdapter();
        ComposeActivity_MembersInjector.injectChipsAdapter(instance, chipsAdapter);

        DateFormatter dateFormatter = (DateFormatter) appComponent2.dateFormatterProvider.get();
        ComposeActivity_MembersInjector.injectDateFormatter(instance, dateFormatter);

        Context context2 = (Context) appComponent2.contextProvider.get();
        // Pairs the context with the contact loader returned by createContactLoader.
        MessageFactory messageFactory = new MessageFactory(context2, appComponent2.createContactLoader());

        Context context3 = (Context) appComponent2.contextProvider.get();
        ColorScheme colorScheme = (ColorScheme) appComponent2.colorSchemeProvider.get();
        DateFormatter dateFormatter2 = (DateFormatter) appComponent2.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) appComponent2.phoneNumberUtilsProvider.get();
        Preferences prefs = (Preferences) appComponent2.prefsProvider.get();

        // Argument order follows the MessagesAdapter constructor. The parts-adapter factory is the
        // one shared across injections, while the notifier comes from createNotifier on each call.
        MessagesAdapter messagesAdapter = new MessagesAdapter(messageFactory, context3, colorScheme, dateFormatter2, this.partsAdapterFactory, phoneNumberUtils, prefs, appComponent2.createNotifier());
        ComposeActivity_MembersInjector.injectMessageAdapter(instance, messagesAdapter);

        ActivityNavigator navigator = (ActivityNavigator) appComponent2.navigatorProvider.get();
        ComposeActivity_MembersInjector.injectNavigator(instance, navigator);

        // Registers only ComposeViewModel, keyed to the provider built in the constructor.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ComposeViewModel.class, this.composeViewModelProvider));
        ComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
    }
}
