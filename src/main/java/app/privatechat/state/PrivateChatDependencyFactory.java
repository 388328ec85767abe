package app.privatechat.state;

import interactor.ContactService;
import interactor.ContactStore;
import interactor.DeleteMessages;
import interactor.MarkUnPrivate;
import interactor.DeleteConversations;
import interactor.MediaService;
import scheduling.MessageScheduler;
import cache.ConversationCache;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository;
import app.nav.ActivityNavigator;

/**
 * Provider that builds one of four objects, chosen by {@link #kind},
 * from four dependency providers.
 */
public final class PrivateChatDependencyFactory implements e5.b_2 {

    /** 0 = PrivateChatViewModel, 1 = MessageScheduler, 2 = DeleteMessages, other = ContactService */
    public final int kind;
    public final s5.a_2 firstProvider;  // ConversationRepository | Context
    public final s5.a_2 secondProvider; // MarkUnPrivate | ActivityNavigator | MessageRepository | ConversationRepository
    public final s5.a_2 thirdProvider;  // DeleteConversations | ScheduledMessageRepository | ConversationCache | MessageRepository
    public final s5.a_2 fourthProvider; // ActivityNavigator | MediaService | ContactStore | ContactStore

    /**
     * The providers are only stored here. Nothing is built until get() is called.
     */
    public PrivateChatDependencyFactory(
            s5.a_2 firstProvider,
            s5.a_2 secondProvider,
            e5.b_2 thirdProvider,
            s5.a_2 fourthProvider,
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
        s5.a_2 fourthProvider = this.fourthProvider;
        s5.a_2 thirdProvider = this.thirdProvider;
        s5.a_2 secondProvider = this.secondProvider;
        s5.a_2 firstProvider = this.firstProvider;

        // The casts must follow the per-kind order in the field comments. A mismatch throws
        // ClassCastException in get(), not at construction.
        switch (this.kind) {

            case 0:
                return new PrivateChatViewModel(
                        (ConversationRepository) firstProvider.get(),
                        (MarkUnPrivate) secondProvider.get(),
                        (DeleteConversations) thirdProvider.get(),
                        (ActivityNavigator) fourthProvider.get()
                );

            case 1:
                return new MessageScheduler(
                        (Context) firstProvider.get(),
                        (ActivityNavigator) secondProvider.get(),
                        (ScheduledMessageRepository) thirdProvider.get(),
                        (MediaService) fourthProvider.get()
                );

            case 2:
                return new DeleteMessages(
                        (ConversationRepository) firstProvider.get(),
                        (MessageRepository) secondProvider.get(),
                        (ConversationCache) thirdProvider.get(),
                        (ContactStore) fourthProvider.get()
                );

            // Any kind other than 0, 1 or 2 builds a ContactService, so an unknown kind is never
            // rejected.
            default:
                return new ContactService(
                        (Context) firstProvider.get(),
                        (ConversationRepository) secondProvider.get(),
                        (MessageRepository) thirdProvider.get(),
                        (ContactStore) fourthProvider.get()
                );
        }
    }
}
