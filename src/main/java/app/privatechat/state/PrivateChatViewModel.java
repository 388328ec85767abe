package app.privatechat.state;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;

import app.messages.ui.StateViewModel;
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations;
import com.soltetix.chating.mi.text.sms.interactor.MarkUnPrivate;
import app.nav.ActivityNavigator;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * ViewModel for the Private Chat screen.
 *
 * Seeds {@link PrivateChatState#data} with the private conversations
 * ({@link ConversationRepository#getPrivateConversations()}).
 * Passes a new {@link PrivateChatState} to the StateViewModel
 * constructor.
 */
public final class PrivateChatViewModel extends StateViewModel {

    /**
     * Read by PrivateChatCombiner type 0, as is deleteConversations by type 1.
     */
    public final MarkUnPrivate markUnPrivate;
    public final DeleteConversations deleteConversations;
    public final ActivityNavigator navigator;
    /** Where SwitchingCallback kind 10 sends its signal; no file reads it. */
    public final Subject<Object> events = PublishSubject.create();

    public PrivateChatViewModel(
            ConversationRepository scheduledMessageRepo,
            MarkUnPrivate markUnPrivate,
            DeleteConversations deleteConversations,
            ActivityNavigator navigator)
    {
        // Seed state with the private conversations
        super(new PrivateChatState(scheduledMessageRepo.getPrivateConversations(), 0, 0));

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduledMessageRepo, "scheduledMessageRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markUnPrivate, "markUnPrivate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteConversations, "deleteConversations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");

        this.markUnPrivate       = markUnPrivate;
        this.deleteConversations = deleteConversations;
        this.navigator           = navigator;
    }
}
