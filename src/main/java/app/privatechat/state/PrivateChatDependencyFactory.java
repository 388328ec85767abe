/*
 * Builds a new object of one of four types on every get call, with kind choosing the type. Each
 * branch calls get on all four providers and casts each result to the type that kind expects. The
 * providers handed in must therefore match the kind the factory was created with. A mismatch
 * surfaces only as a ClassCastException when get runs, not at construction.
 */
package app.privatechat.state;

import com.soltetix.chating.mi.text.sms.interactor.SendMessage;
import com.soltetix.chating.mi.text.sms.interactor.UpdateBadge;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnPrivate;
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations;
import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage;
import scheduled.ScheduledViewModel;
import com.soltetix.chating.mi.text.sms.manager.NotificationManager;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository;
import app.nav.ActivityNavigator;

/**
 * Provider that builds one of four objects, chosen by {@link #kind},
 * from four dependency providers.
 */
public final class PrivateChatDependencyFactory implements dagger.internal.Factory {

    /** 0 = PrivateChatViewModel, 1 = ScheduledViewModel, 2 = DeleteMessages, other = SendMessage */
    public final int kind;
    public final javax.inject.Provider firstProvider;  // ConversationRepository | Context
    public final javax.inject.Provider secondProvider; // MarkUnPrivate | ActivityNavigator | MessageRepository | ConversationRepository
    public final javax.inject.Provider thirdProvider;  // DeleteConversations | ScheduledMessageRepository | NotificationManager | MessageRepository
    public final javax.inject.Provider fourthProvider; // ActivityNavigator | SendScheduledMessage | UpdateBadge | UpdateBadge

    /**
     * Providers are only stored here; none is called until get, so creating the factory builds no
     * dependencies.
     */
    public PrivateChatDependencyFactory(
            javax.inject.Provider firstProvider,
            javax.inject.Provider secondProvider,
            javax.inject.Provider thirdProvider,
            javax.inject.Provider fourthProvider,
            int kind)
    {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Every branch passes the four providers' values as arguments in first-to-fourth order,
        // and Java evaluates arguments left to right, which fixes the order the dependencies are
        // created in.
        javax.inject.Provider fourthProvider = this.fourthProvider;
        javax.inject.Provider thirdProvider = this.thirdProvider;
        javax.inject.Provider secondProvider = this.secondProvider;
        javax.inject.Provider firstProvider = this.firstProvider;

        switch (this.kind) {

            case 0:
                // PrivateChatViewModel calls getPrivateConversations on the first provider's value
                // inside its constructor, so that repository must be usable at the moment get
                // runs.
                return new PrivateChatViewModel(
                        (ConversationRepository) firstProvider.get(),
                        (MarkUnPrivate) secondProvider.get(),
                        (DeleteConversations) thirdProvider.get(),
                        (ActivityNavigator) fourthProvider.get()
                );

            case 1:
                // Kind 1 is the only case where the second provider supplies a navigator rather
                // than a repository or use case.
                return new ScheduledViewModel(
                        (Context) firstProvider.get(),
                        (ActivityNavigator) secondProvider.get(),
                        (ScheduledMessageRepository) thirdProvider.get(),
                        (SendScheduledMessage) fourthProvider.get()
                );

            case 2:
                // Kind 2 and the default both take UpdateBadge fourth, but differ in the first
                // provider: a ConversationRepository here, a Context for SendMessage.
                return new DeleteMessages(
                        (ConversationRepository) firstProvider.get(),
                        (MessageRepository) secondProvider.get(),
                        (NotificationManager) thirdProvider.get(),
                        (UpdateBadge) fourthProvider.get()
                );

            // Any kind other than 0, 1 or 2 builds a SendMessage, so an unknown kind is never
            // rejected.
            default:
                return new SendMessage(
                        (Context) firstProvider.get(),
                        (ConversationRepository) secondProvider.get(),
                        (MessageRepository) thirdProvider.get(),
                        (UpdateBadge) fourthProvider.get()
                );
        }
    }
}
