package app.di;

import android.content.Context;

import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import util.DateFormatter;
import app.inject.ActivitySubcomponent;
import app.inject.internal.InstanceFactory;
import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeViewModel;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.interactor.SendMessage;

/**
 * Injector for ComposeActivity. The view model's provider is wired once in the constructor and
 * reused for every injection. injectMembers fills the base fields first, then the compose-specific
 * ones.
 */
public final class ComposeActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final InstanceFactory activityModule;

    public final s5.a_2 composeViewModelProvider;

    public ComposeActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;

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

        Context context3 = (Context) appComponent2.contextProvider.get();
        DateFormatter dateFormatter2 = (DateFormatter) appComponent2.dateFormatterProvider.get();
        MessagesAdapter messagesAdapter = new MessagesAdapter(context3, dateFormatter2);
        instance.messageAdapter = messagesAdapter;

        ActivityNavigator navigator = (ActivityNavigator) appComponent2.navigatorProvider.get();
        instance.navigator = navigator;

        // Only ComposeViewModel is registered with this factory.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ComposeViewModel.class, this.composeViewModelProvider));
        instance.viewModelFactory = viewModelFactory;
    }
}
