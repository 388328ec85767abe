package app.di;

import android.content.Context;

import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import util.DateFormatter;
import app.inject.ActivitySubcomponent;
import app.inject.internal.InstanceFactory;
import app.messages.MessageFactory;
import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeViewModel;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder_Factory;
import com.soltetix.chating.mi.text.sms.interactor.SendMessage;

/**
 * Injector for ComposeActivity. The view model's provider is wired once in the constructor and
 * reused for every injection. injectMembers fills the base fields first, then the compose-specific
 * ones.
 */
public final class ComposeActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final FileBinder_Factory fileBinderFactory;
    public final MediaBinder_Factory mediaBinderFactory;
    public final PartsAdapter_Factory partsAdapterFactory;
    public final InstanceFactory activityModule;

    public final s5.a_2 composeViewModelProvider;

    public ComposeActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;

        // The file, media and vCard binder factories share the color scheme and context providers.
        // The parts adapter factory holds all three and is later given to each MessagesAdapter.
        this.fileBinderFactory = FileBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.mediaBinderFactory = MediaBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        VCardBinder_Factory vCardFactory = VCardBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.partsAdapterFactory = PartsAdapter_Factory.create(component.colorSchemeProvider, this.fileBinderFactory, this.mediaBinderFactory, vCardFactory);

        // Captures the activity set on the builder at construction time; the module reads the
        // view model's query and thread from its intent. builder.activity must be a
        // ComposeActivity and builder.module a ComposeActivityModule.
        this.activityModule = InstanceFactory.create((ComposeActivity) builder.activity);
        ComposeActivityModule module = (ComposeActivityModule) builder.module;
        ComposeActivity activity = (ComposeActivity) this.activityModule.get();

        // A new view model, with its own interactors, on each get().
        this.composeViewModelProvider = () -> new ComposeViewModel(module.provideQuery(activity), module.provideThreadId(activity),
                module.provideAddresses(activity), component.getConversationRepository(), component.getMessageRepository(),
                component.createThreadInteractor(), new SendMessage((Context) component.contextProvider.get(),
                component.getConversationRepository(), component.getMessageRepository(), component.createSearchInteractor()));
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

        // Same object as appComponent. The context, colors and formatter are fetched again for
        // each adapter rather than reused.
        AppComponent appComponent2 = this.appComponent;
        DateFormatter dateFormatter = (DateFormatter) appComponent2.dateFormatterProvider.get();
        instance.dateFormatter = dateFormatter;

        Context context2 = (Context) appComponent2.contextProvider.get();
        // createContactLoader is called on every injection, and each activity instance gets a new
        // MessageFactory.
        MessageFactory messageFactory = new MessageFactory(context2, appComponent2.createContactLoader());

        Context context3 = (Context) appComponent2.contextProvider.get();
        ColorScheme colorScheme = (ColorScheme) appComponent2.colorSchemeProvider.get();
        DateFormatter dateFormatter2 = (DateFormatter) appComponent2.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) appComponent2.phoneNumberUtilsProvider.get();
        Preferences prefs = (Preferences) appComponent2.prefsProvider.get();

        // Receives the shared partsAdapterFactory, not a new one. Every activity injected by this
        // subcomponent uses the same binder factories.
        MessagesAdapter messagesAdapter = new MessagesAdapter(messageFactory, context3, colorScheme, dateFormatter2, this.partsAdapterFactory, phoneNumberUtils, prefs, appComponent2.createNotifier());
        instance.messageAdapter = messagesAdapter;

        ActivityNavigator navigator = (ActivityNavigator) appComponent2.navigatorProvider.get();
        instance.navigator = navigator;

        // Only ComposeViewModel is registered with this factory.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ComposeViewModel.class, this.composeViewModelProvider));
        instance.viewModelFactory = viewModelFactory;
    }
}
