/*
 * Wires a QkReplyActivity. The constructor creates binder factories for files, media and vCards
 * and combines them into one parts adapter factory. It also builds the view-model chain: an inner
 * QkReplyViewModelFactory carrying the builder's activity feeds a PartsBinderFactory, which the
 * outer factory wraps. inject() sets the shared fields, builds a MessagesAdapter from a fresh
 * MessageFactory and the stored parts adapter factory, and sets a view-model factory keyed by
 * QkReplyViewModel.
 */
package app.di;

import dagger.internal.InstanceFactory;
import dagger.android.AndroidInjector;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.MediaBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.PartsAdapter_Factory;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder_Factory;
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity;

import app.nav.ViewModelFactory;
import app.contacts.PartsBinderFactory;
import app.messages.MessageFactory;
import app.modules.ActivityModule;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.privatechat.state.PrivateChatDependencyFactory;
import qkreply.QkReplyViewModel;
import qkreply.QkReplyViewModelFactory;
import util.ColorScheme;
import util.DateFormatter;
import providers.PairDependencyProvider;

/**
 * Builds the part binders and the quick-reply view-model chain once per members object. inject() reuses
 * them for each activity it injects.
 */
public final class QkReplyActivityMembers implements AndroidInjector {

    public final AppComponent appComponent;
    /**
     * Kept as a field, like mediaBinderFactory, and passed into partsAdapterFactory; the vCard
     * binder factory stays a constructor local.
     */
    public final FileBinder_Factory fileBinderFactory;
    public final MediaBinder_Factory mediaBinderFactory;
    public final PartsAdapter_Factory partsAdapterFactory;

    public final QkReplyViewModelFactory qkReplyViewModelProvider;

    public QkReplyActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
        this.fileBinderFactory = FileBinder_Factory.create(appComponent.colorsProvider,
                appComponent.contextProvider);
        this.mediaBinderFactory = MediaBinder_Factory.create(appComponent.colorsProvider,
                appComponent.contextProvider);
        // All three binder factories take the same colours and context providers.
        VCardBinder_Factory vCardBinderFactory = VCardBinder_Factory.create(appComponent.colorsProvider,
                appComponent.contextProvider);
        // Built once here, so every MessagesAdapter created in inject() shares this parts adapter
        // factory.
        this.partsAdapterFactory = PartsAdapter_Factory.create(appComponent.colorsProvider, this.fileBinderFactory,
                this.mediaBinderFactory, vCardBinderFactory);

        // Inner factory with trailing int 1; the cast throws ClassCastException if the builder
        // holds another activity type.
        QkReplyViewModelFactory qkReplyViewModelFactory = new QkReplyViewModelFactory(
                (ActivityModule) builder.module, InstanceFactory.create((QkReplyActivity) builder.activity), 1);

        javax.inject.Provider errorCode = appComponent.conversationsProvider;
        // Eight providers with the inner factory first. messagesProvider appears three times
        // (directly and inside both PrivateChatDependencyFactory instances), and markReadFactory
        // appears inside both; those two use trailing ints 2 and 3 with different argument lists.
        PartsBinderFactory partsBinderFactory = new PartsBinderFactory(qkReplyViewModelFactory,
                errorCode, new PrivateChatDependencyFactory(errorCode, appComponent.messagesProvider,
                appComponent.senderProvider, appComponent.markReadFactory, 2), appComponent.conversationActionFactory,
                appComponent.messagesProvider, appComponent.navigatorProvider,
                new PrivateChatDependencyFactory(appComponent.contextProvider, errorCode, appComponent.messagesProvider,
                        appComponent.markReadFactory, 3), new PairDependencyProvider(appComponent.contextProvider,
                appComponent.permissionsProvider, 1), 1);

        // Outer factory with trailing int 0; inject() reuses it for every activity.
        this.qkReplyViewModelProvider =
                new QkReplyViewModelFactory((ActivityModule) builder.module, partsBinderFactory, 0);
    }

    @Override
    public final void inject(Object obj) {
        QkReplyActivity qkReplyActivity = (QkReplyActivity) obj;
        AppComponent appComponent = this.appComponent;
        qkReplyActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        qkReplyActivity.conversationRepo = appComponent.getConversationRepository();
        qkReplyActivity.messageRepo = appComponent.getMessageRepository();
        qkReplyActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        qkReplyActivity.prefs = (Preferences) appComponent.preferencesProvider.get();

        // A new MessageFactory and contact loader are made on every inject(), unlike the parts
        // adapter factory shared across calls.
        MessageFactory messageFactory = new MessageFactory((Context) appComponent.contextProvider.get(),
                appComponent.createContactLoader());
        // createNotifier() is called once per inject() to supply the adapter's last argument.
        qkReplyActivity.messagesAdapter = new MessagesAdapter(messageFactory,
                (Context) appComponent.contextProvider.get(),
                (ColorScheme) appComponent.colorsProvider.get(),
                (DateFormatter) appComponent.dateFormatterProvider.get(), this.partsAdapterFactory,
                (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get(),
                (Preferences) appComponent.preferencesProvider.get(), appComponent.createNotifier());

        // One-entry map keyed by QkReplyViewModel.class over the outer factory from the
        // constructor.
        qkReplyActivity.viewModelFactory = new ViewModelFactory(
                collect.InjectorMap.of(new collect.InjectorMap(1), QkReplyViewModel.class, this.qkReplyViewModelProvider));
    }
}
