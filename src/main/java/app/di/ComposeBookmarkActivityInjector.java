package app.di;

import android.content.Context;

import app.bookmark.handler.ComposeViewModel2;
import app.bookmark.handler.MessageListMapper;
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
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat;
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder_Factory;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.model.Attachments;

/**
 * Injector for ComposeBookmarkActivity. Its first-commit graph of ComposeBookmarkActivityModule_*
 * factories and IntentExtrasProvider modes (classes no file defines) is one provider
 * here: the view model of the thread the intent's "threadId" names (no query, recipients, shared
 * text or attachments: the bookmarked thread only shows its starred messages). It assigns fields
 * directly instead of through a members injector.
 */
public final class ComposeBookmarkActivityInjector implements ActivitySubcomponent {

    public final AppComponent appComponent;
    public final FileBinder_Factory fileBinderFactory;
    public final MediaBinder_Factory mediaBinderFactory;
    public final PartsAdapter_Factory partsAdapterFactory;
    public final s5.a_2 viewModelProvider;

    public ComposeBookmarkActivityInjector(AppComponent component, ActivitySubcomponentBuilder builder) {
        this.appComponent = component;

        this.fileBinderFactory = FileBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.mediaBinderFactory = MediaBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        VCardBinder_Factory vCardFactory = VCardBinder_Factory.create(component.colorSchemeProvider, component.contextProvider);
        this.partsAdapterFactory = PartsAdapter_Factory.create(component.colorSchemeProvider, this.fileBinderFactory, this.mediaBinderFactory, vCardFactory);

        InstanceFactory instanceFactory = InstanceFactory.create((ComposeBookmarkActivity) builder.activity);
        ComposeBookmarkActivity activity = (ComposeBookmarkActivity) instanceFactory.get();

        this.viewModelProvider = () -> {
            Context context = (Context) component.contextProvider.get();
            return new ComposeViewModel2("", activity.getIntent().getLongExtra("threadId", 0L), kotlin.collections.CollectionsKt.emptyList(),
                    "", new Attachments(kotlin.collections.CollectionsKt.emptyList()), context,
                    (ActiveConversationManager) component.accountManagerProvider.get(), component.getConversationRepository(),
                    new DeleteMessages(component.getConversationRepository(), component.getMessageRepository(),
                            component.getSubscriptionManager(), component.createSearchInteractor()),
                    new MessageListMapper(component.getMessageRepository()), component.createThreadInteractor(),
                    component.getMessageRepository(), (ActivityNavigator) component.navigatorProvider.get(),
                    component.createContactLoader(), (Preferences) component.prefsProvider.get(),
                    new RetrySending(component.getMessageRepository()),
                    new SubscriptionManagerCompat(context, component.createContactLoader()));
        };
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
        // Built on every injection, so each activity gets its own message factory and its own
        // createContactLoader call.
        MessageFactory messageFactory = new MessageFactory(context, appComponent.createContactLoader());

        Context context2 = (Context) appComponent.contextProvider.get();
        ColorScheme colorScheme = (ColorScheme) appComponent.colorSchemeProvider.get();
        DateFormatter dateFormatter2 = (DateFormatter) appComponent.dateFormatterProvider.get();
        PhoneNumberUtils phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        Preferences prefs = (Preferences) appComponent.prefsProvider.get();

        // Shares the single partsAdapterFactory built in the constructor.
        MessagesAdapter messagesAdapter = new MessagesAdapter(messageFactory, context2, colorScheme, dateFormatter2, this.partsAdapterFactory, phoneNumberUtils, prefs, appComponent.createNotifier());
        instance.messageAdapter = messagesAdapter;

        ActivityNavigator navigator = (ActivityNavigator) appComponent.navigatorProvider.get();
        instance.navigator = navigator;

        // Only ComposeViewModel2 is registered with this factory.
        ViewModelFactory viewModelFactory = new ViewModelFactory(ViewModelKeyFactory.create(ComposeViewModel2.class, this.viewModelProvider));
        instance.viewModelFactory = viewModelFactory;
    }
}
