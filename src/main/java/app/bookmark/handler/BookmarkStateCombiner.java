/*
 * Combines pairs of values from RxJava streams for the compose view model, and the constructor
 * index picks which of five pairings apply handles. Index 0 sets or clears the active conversation
 * and passes the thread id to the markRead step. Indexes 1 and 2 pass a message list to
 * starMessages. Index 3 turns a message id into a one-based position state. Any other index asks
 * the repository for bookmarked messages for a thread and a query. The branches that only cause
 * side effects return kotlin Unit; the last branch returns what the repository gives.
 */
package app.bookmark.handler;

import app.interactor.ConversationMover;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import app.state.PositionState;

import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState;
import com.soltetix.chating.mi.text.sms.model.Message;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import io.reactivex.functions.BiFunction;

import java.util.Iterator;
import java.util.List;

public final class BookmarkStateCombiner implements BiFunction {
    /**
     * Fixed at construction; it chooses the branch of apply for the life of the instance.
     */
    public final int index;
    public final ComposeViewModel2 viewModel;

    public BookmarkStateCombiner(ComposeViewModel2 composeViewModel, int index) {
        this.index = index;
        this.viewModel = composeViewModel;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                ComposeViewModel2 viewModel = this.viewModel;
                Boolean isActive = (Boolean) obj;
                Long threadId = (Long) obj2;
                // A null flag matches neither branch, so the active conversation is left unchanged
                // and nothing is marked.
                if (kotlin.jvm.internal.Intrinsics.areEqual(isActive, Boolean.TRUE)) {
                    ((ActiveConversationManager) viewModel.activeConversationManager).setActiveConversation(threadId);
                    // The single thread id is wrapped in a one-element list because the markRead
                    // step takes a list.
                    List<Long> threadIds = kotlin.collections.CollectionsKt.listOf(threadId);
                    ConversationMover.execute(viewModel.markRead, threadIds);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(isActive, Boolean.FALSE)) {
                    ((ActiveConversationManager) viewModel.activeConversationManager).setActiveConversation(null);
                }
                return unit;
            }
            case 1: {
                ComposeViewModel2 viewModel = this.viewModel;
                // The first value only triggers the combine; its count is not used in this branch.
                Integer count = (Integer) obj;
                List<? extends Message> list = (List) obj2;
                MessageListMapper messageListMapper = viewModel.starMessages;
                // A null list throws here, before starMessages runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                ConversationMover.execute(messageListMapper, list);
                return unit;
            }
            case 2: {
                ComposeViewModel2 viewModel = this.viewModel;
                Integer count = (Integer) obj;
                List<? extends Message> list = (List) obj2;
                MessageListMapper messageListMapper = viewModel.starMessages;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                ConversationMover.execute(messageListMapper, list);
                return unit;
            }
            case 3: {
                ComposeViewModel2 viewModel = this.viewModel;
                Long messageId = (Long) obj;
                List<? extends Message> messages = (List) obj2;
                // -1 selects the first message of the list instead of locating one by its id.
                if (messageId != null && messageId.longValue() == -1) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(messages);
                    Message firstMessage = (Message) kotlin.collections.CollectionsKt.firstOrNull(messages);
                    // An empty list leaves conversationIdSubject untouched.
                    if (firstMessage != null) {
                        viewModel.conversationIdSubject.onNext(firstMessage.getId());
                        return unit;
                    }
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(messages);
                // Linear search for the first message whose id matches. A null id never matches,
                // so every element is counted and the search ends at -1.
                Iterator iterator = messages.iterator();
                int indexOfFirst = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        indexOfFirst = -1;
                        break;
                    }
                    Object next = iterator.next();
                    long id = ((Message) next).getId();
                    if (messageId == null || id != messageId.longValue()) {
                        indexOfFirst++;
                    } else {
                        break;
                    }
                }
                // The position is one-based, and 0 when the id is not found. For ids [7, 9, 12]
                // and messageId 9, the loop stops at index 1, which gives position 2. An id that
                // is not in the list gives -1 + 1 = 0.
                viewModel.newState(new PositionState(indexOfFirst + 1, messages));
                return unit;
            }
            default: {
                ComposeViewModel2 viewModel = this.viewModel;
                Long threadId = (Long) obj;
                ComposeState state = (ComposeState) obj2;
                MessageRepository messageRepository = viewModel.messageRepo;
                // A null thread id throws here and never reaches the repository.
                kotlin.jvm.internal.Intrinsics.checkNotNull(threadId);
                // The query comes from the compose state that arrived with this thread id.
                return messageRepository.getMessagesBookmark(threadId, state.getQuery());
            }
        }
    }
}
