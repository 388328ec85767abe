package app.di;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;

import app.nav.ActivityNavigator;
import app.nav.ViewModelFactory;
import conversations.ConversationAdapterHelper;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import app.privatechat.state.PrivateChatViewModel;
import util.ColorScheme;
import util.DateFormatter;
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnPrivate;

/**
 * Unlike the gallery, notification and quick-reply members, this graph never reads the builder's
 * activity instance, only its module.
 */
public final class PrivateChatActivityMembers implements d5.b_2 {
    public final AppComponent appComponent;
    public final s5.a_2 viewModelProvider;

    public PrivateChatActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this.appComponent = appComponent;
        // PrivateChatDependencyFactory kind 0 (its other kinds name classes no file defines): the
        // private list's view model over the conversations, MarkUnPrivate, DeleteConversations and
        // the navigator.
        this.viewModelProvider = () -> new PrivateChatViewModel(appComponent.getConversationRepository(),
                new MarkUnPrivate(appComponent.getConversationRepository()),
                (DeleteConversations) appComponent.conversationUpdaterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get());
    }

    @Override
    public final void a(Object obj) {
        PrivateChatActivity privateChatActivity = (PrivateChatActivity) obj;
        AppComponent appComponent = this.appComponent;
        privateChatActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        privateChatActivity.conversationRepo = appComponent.getConversationRepository();
        privateChatActivity.messageRepo = appComponent.getMessageRepository();
        privateChatActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        privateChatActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        // messageAdapter holds a ConversationAdapterHelper. The trailing int is 1 here, 0 in
        // MainActivityMembers and 2 in ConversationActivityMembers.
        privateChatActivity.messageAdapter = new ConversationAdapterHelper((ColorScheme) appComponent.colorsProvider.get(),
                (Context) appComponent.contextProvider.get(), (DateFormatter) appComponent.dateFormatterProvider.get(),
                (ActivityNavigator) appComponent.navigatorProvider.get(),
                (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get(), 1);
        ApplicationHolder applicationHolder = appComponent.applicationHolder;
        F3.E_2 viewModelProviders = F3.r_2.a(PrivateChatViewModel.class, this.viewModelProvider);
        // Throws NullPointerException if applicationHolder is null, before viewModelFactory is
        // set.
        applicationHolder.getClass();
        privateChatActivity.viewModelFactory = new ViewModelFactory(viewModelProviders);
    }
}
