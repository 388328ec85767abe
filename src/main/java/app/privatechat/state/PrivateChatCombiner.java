package app.privatechat.state;

import android.util.Log;

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeState;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;

import io.reactivex.functions.BiFunction;

import java.util.List;

import app.bookmark.handler.BookmarkComponent;
import app.bookmark.handler.ComposeViewModel2;
import app.bookmark.handler.ConversationFunctions;

/**
 * Two-input Rx combiner shared by [PrivateChatViewModel] and the compose
 * bookmark screen.
 *
 * •type=0 — unmark private on selected convs      (PrivateChatViewModel)
 * •type=1 — delete selected conversations         (PrivateChatViewModel)
 * •other  — clear message selection, or set a new state when none is selected (ComposeBookmark)
 */
public final class PrivateChatCombiner implements BiFunction {

    /** Determines the action to perform when both inputs arrive. */
    public final int type;
    /** First captured collaborator; meaning depends on [type]. */
    public final Object owner;
    /** Second captured collaborator; meaning depends on [type]. */
    public final Object target;

    public PrivateChatCombiner(int type, Object owner, Object target) {
        this.type   = type;
        this.owner  = owner;
        this.target = target;
    }

    @Override
    public final Object apply(Object input1, Object input2) {
        // input1 is cast in every branch but its value is never used. A wrong type still throws
        // ClassCastException here.
        switch (this.type) {

            case 0: {
                // Unmark the selected private conversations, then exit selection.
                List<Long> list = (List) input2;
                Integer num = (Integer) input1;
                Log.e("TAG", "bindView:" + list);
                // For types 0 and 1, owner must be a PrivateChatViewModel and target a
                // PrivateChatActivity. Other types throw ClassCastException.
                ((PrivateChatViewModel) this.owner).markUnPrivate.execute(list);
                ((PrivateChatActivity) (PrivateChatCallback) this.target).clearSelection();
                // Every branch returns kotlin.Unit.INSTANCE, whatever it did.
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // Delete the selected private conversations, then exit selection.
                List<Long> list = (List) input2;
                Integer num = (Integer) input1;
                Log.e("TAG", "bindView:" + list);
                ((PrivateChatViewModel) this.owner).deleteConversations.execute(list);
                ((PrivateChatActivity) (PrivateChatCallback) this.target).clearSelection();
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Clear the message selection if there is one, otherwise set a new state.
                ComposeState composeState = (ComposeState) input2;
                kotlin.Unit unit = (kotlin.Unit) input1;
                // A count above zero only clears the adapter selection. At zero, only the view
                // model state changes.
                if (composeState.getSelectedMessages() > 0) {
                    ((ComposeBookmarkActivity) (BookmarkComponent) this.owner)
                            .getMessageAdapter().clearSelection();
                } else {
                    ((ComposeViewModel2) this.target)
                            .newState(ConversationFunctions.HAS_ERROR_STATE_ALT);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
