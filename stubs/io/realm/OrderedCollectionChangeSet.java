package io.realm;

/**
 * Stand-in (in-memory Realm, see RealmStore): which indices of an ordered collection were deleted
 * (old indices), inserted and changed (new indices) by one commit.
 */
public final class OrderedCollectionChangeSet {

    public enum State { INITIAL, UPDATE, ERROR }

    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    private final State state;

    OrderedCollectionChangeSet(int[] deletions, int[] insertions, int[] changes, State state) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
        this.state = state;
    }

    public int[] getDeletions() { return deletions; }

    public int[] getInsertions() { return insertions; }

    public int[] getChanges() { return changes; }

    public State getState() { return state; }
}
