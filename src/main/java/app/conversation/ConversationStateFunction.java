/*
 * Turns two reactive inputs into view-model state changes, with kind choosing the branch. Kind 0
 * takes a list of selected conversation ids and the current MainState. It looks the conversations
 * up, works out three flags by simple votes, and pushes a rebuilt inbox or archived page state
 * through viewModel.newState. Any other kind takes the search query text and the state, asks for
 * the search to be cleared when the query is empty, and passes the query on.
 */
package app.conversation;


import com.soltetix.chating.mi.text.sms.model.Conversation;
import com.soltetix.chating.mi.text.sms.model.Recipient;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;

import extensions.StringUtils;

import io.reactivex.functions.BiFunction;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import scope.AppScope;

public final class ConversationStateFunction
implements BiFunction {

    /**
     * 0 selects the selection branch; every other value, negative included, selects the query
     * branch.
     */
    public final int kind;
    public final ConversationViewModel viewModel;

    public ConversationStateFunction(
            ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                List selected = (List) a;
                final MainState p = (MainState) b;

                final ConversationRepository conversationRepository = this.viewModel.conversationRepo;

                // Ids the repository cannot resolve are dropped, so l can be shorter than
                // selected; the size passed to the new page state is still selected.size().
                final ArrayList l = new ArrayList();
                for (Number number : (Iterable<Number>) selected) {
                    final Conversation conversation = conversationRepository.getConversation(number.longValue());
                    if (conversation != null) {
                        l.add(conversation);
                    }
                }

                // A single selected conversation with one recipient that has no contact.
                Conversation conversation1 = (Conversation) StringUtils.firstOrNull(l);
                Recipient recipient = null;
                if (conversation1 != null) {
                    // Two or more found conversations rule out the single-conversation case, so
                    // recipient stays null and hasUnknownContact is false.
                    if (l.size() != 1) {
                        conversation1 = null;
                    }
                    if (conversation1 != null) {
                        if (conversation1.getRecipients().size() != 1) {
                            conversation1 = null;
                        }
                        if (conversation1 != null) {
                            RealmList recipients = conversation1.getRecipients();
                            if (recipients != null) {
                                Recipient first = (Recipient) recipients.first();
                                if (first != null && first.getContact() == null) {
                                    recipient = first;
                                }
                            }
                        }
                    }
                }

                boolean hasUnknownContact = (recipient != null);
                Iterator var = l.iterator();
                // Vote: each pinned conversation counts -1 and each unpinned one +1. For example,
                // two pinned and one unpinned give i = -1, so mostlyUnpinned is false; a tie, or
                // an empty list, gives true.
                int i = 0;

                while (var.hasNext()) {
                    Conversation c = (Conversation) var.next();
                    i += (c.getPinned() ? -1 : 1);
                }

                boolean mostlyUnpinned = (i >= 0);
                Iterator var1 = l.iterator();
                // Same vote for unread: +1 unread, -1 read. One of each gives j = 0, so a tie
                // counts as unread.
                int j = 0;

                while (var1.hasNext()) {
                    Conversation c = (Conversation) var1.next();
                    j += (c.getUnread() ? 1 : -1);
                }

                boolean isUnread = (j >= 0);
                int size = selected.size();
                MainPage currentPage = p.page;
                // Only inbox and archived pages are rebuilt, each keeping its existing data
                // results; on any other page no state is pushed, but AppScope.INSTANCE is still
                // returned.
                if (currentPage instanceof InboxState2) {
                    RealmResults data = ((InboxState2) currentPage).data;
                    InboxState2 inboxState = new InboxState2(hasUnknownContact, mostlyUnpinned, isUnread, data, size);
                    this.viewModel.newState(new InboxPageReducer(inboxState));
                } else if (currentPage instanceof ArchivedState2) {
                    RealmResults data = ((ArchivedState2) currentPage).data;
                    ArchivedState2 archivedState = new ArchivedState2(hasUnknownContact, mostlyUnpinned, isUnread, data, size);
                    this.viewModel.newState(new ArchivedPageReducer(archivedState));
                }

                return AppScope.INSTANCE;
            }
            default: {
                CharSequence query = (CharSequence) a;
                final MainState p = (MainState) b;

                final CharSequence charSequence = query;
                ConversationViewModel object = this.viewModel;

                // Leaving an empty query while searching clears the search.
                if (charSequence.length() == 0) {
                    // A non-empty query, or an empty one on any page other than SearchingState,
                    // changes no state; the query is returned unchanged in every case.
                    if (p.page instanceof SearchingState) {
                        object.newState(new ClearSearchState(object));
                    }
                }

                return charSequence;
            }
        }
    }
}
