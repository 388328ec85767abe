/*
 * Holds the private chat screen state: the conversation results (possibly null), a selected value
 * and a thread id. copy replaces data and selected unless flag bits say to keep them, and it
 * always carries threadId over unchanged. equals, hashCode and toString cover all three fields.
 */
package app.privatechat.state;

import io.realm.RealmResults;

/**
 * Immutable UI state for the Private Chat screen.
 *
 * <ul>
 *   <li>[data] — private conversations; may be null</li>
 * </ul>
 */
public final class PrivateChatState {

    /** Private conversations; may be null */
    public final RealmResults data;
    public final int selected;
    public final long threadId;

    public PrivateChatState(RealmResults data, int selected, long threadId) {
        this.data = data;
        this.selected = selected;
        this.threadId = threadId;
    }

    /** Each set bit in flags keeps the old value instead of the given one. */
    public static PrivateChatState copy(PrivateChatState state, RealmResults newData, int selected, int flags) {
        // Bit 1 keeps the old data and bit 2 keeps the old selected. Example: copy(s, r, 3, 1)
        // gives data s.data, selected 3 and threadId s.threadId.
        RealmResults data = (flags & 1) != 0 ? state.data : newData;
        if ((flags & 2) != 0) {
            selected = state.selected;
        }
        return new PrivateChatState(data, selected, state.threadId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateChatState)) {
            return false;
        }
        PrivateChatState privateChatState = (PrivateChatState) obj;
        // areEqual treats two null data values as equal, and hashCode maps null data to 0, so two
        // such states also hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, privateChatState.data)
                && this.selected == privateChatState.selected
                && this.threadId == privateChatState.threadId;
    }

    public final int hashCode() {
        RealmResults data = this.data;
        return Long.hashCode(this.threadId)
                + util.DataClassHelpers.hashStep(this.selected, (data == null ? 0 : data.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder()
                .append("PrivateChatState(data=")
                .append(this.data)
                .append(", selected=")
                .append(this.selected)
                .append(", threadId=");
        long threadId = this.threadId;
        return util.DataClassHelpers.appendAll(builder, threadId, ")");
    }
}
