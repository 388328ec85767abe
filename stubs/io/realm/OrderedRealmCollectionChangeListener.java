package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): told after a commit, with what changed at which index. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
