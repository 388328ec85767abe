/*
 * Wires ContactsActivity. The constructor builds two ContactsProviderFactory instances over the
 * builder's ActivityModule and activity. It feeds them, with app-wide providers, into a
 * PartsBinderFactory, which a third ContactsProviderFactory in mode 1 wraps as the
 * ContactsViewModel provider. injectMembers sets base fields, a ComposeItemAdapter, a
 * PhoneNumberPickerAdapter and the ViewModelFactory on each call.
 */
package app.di;

import android.content.Context;

import app.collect.ViewModelKeyFactory;
import util.ColorScheme;
import providers.SingleDependencyProvider;
import app.contacts.ContactsProviderFactory;
import app.contacts.ContactsViewModel;
import app.contacts.PartsBinderFactory;
import app.inject.ActivitySubcomponent;
import app.inject.internal.InstanceFactory;
import app.nav.ViewModelFactory;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.modules.ActivityModule;
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItemAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.editing.PhoneNumberPickerAdapter;
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity;

public final class ContactsActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final ContactsProviderFactory contactsViewModelProvider;

    public ContactsActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;
        // The cast throws ClassCastException if the builder holds an activity of another type.
        InstanceFactory instanceFactory = InstanceFactory.create((ContactsActivity) builder.activity);
        // Requires an ActivityModule, which id 3 supplies by default. Other module types throw
        // ClassCastException.
        ActivityModule module = (ActivityModule) builder.module;

        // Modes 2 and 0 read the same module and activity and fill the first two
        // PartsBinderFactory arguments in that order.
        ContactsProviderFactory extraProviderMode2 = new ContactsProviderFactory(module, instanceFactory, 2);
        ContactsProviderFactory extraProviderMode0 = new ContactsProviderFactory(module, instanceFactory, 0);

        SingleDependencyProvider moduleFactory = component.moduleFactory;
        // moduleFactory is passed both bare and wrapped with mode 8, and the SMS manager provider
        // both bare and wrapped with mode 25. Each pair fills two separate arguments.
        SingleDependencyProvider wrappedModuleFactory = new SingleDependencyProvider(moduleFactory, 8);
        javax.inject.Provider smsManagerProvider = component.smsManagerProvider;
        SingleDependencyProvider smsManagerModuleFactory = new SingleDependencyProvider(smsManagerProvider, 25);
        javax.inject.Provider conversationsProvider = component.conversationsProvider;
        javax.inject.Provider phoneNumberUtilsProvider = component.phoneNumberUtilsProvider;

        PartsBinderFactory partsBinderFactory = new PartsBinderFactory(extraProviderMode2, extraProviderMode0, moduleFactory, wrappedModuleFactory, smsManagerProvider, conversationsProvider, phoneNumberUtilsProvider, smsManagerModuleFactory, 0);
        // Wraps the parts binder factory in mode 1; built once and shared by every injected
        // activity.
        this.contactsViewModelProvider = new ContactsProviderFactory(module, partsBinderFactory, 1);
    }

    @Override
    public void injectMembers(Object obj) {
        ContactsActivity instance = (ContactsActivity) obj;
        AppComponent appComponent = this.appComponent;
        instance.colors = (ColorScheme) appComponent.colorSchemeProvider.get();
        instance.conversationRepo = appComponent.getConversationRepository();
        instance.messageRepo = appComponent.getMessageRepository();
        instance.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        instance.prefs = (Preferences) appComponent.prefsProvider.get();
        ColorScheme colorScheme = (ColorScheme) appComponent.colorSchemeProvider.get();
        // The adapter gets its own getConversationRepository call, separate from the one assigned
        // to conversationRepo above.
        ComposeItemAdapter composeItemAdapter = new ComposeItemAdapter(colorScheme, appComponent.getConversationRepository());
        instance.composeItemAdapter = composeItemAdapter;
        Context context = (Context) appComponent.contextProvider.get();
        PhoneNumberPickerAdapter phoneNumberPickerAdapter = new PhoneNumberPickerAdapter(context);
        instance.phoneNumberPickerAdapter = phoneNumberPickerAdapter;
        // Registers only ContactsViewModel, keyed to the provider built in the constructor.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ContactsViewModel.class, this.contactsViewModelProvider));
        instance.viewModelFactory = viewModelFactory;
    }
}
