package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmChangeListener;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): wraps a plain change listener so that it can
 * be registered where a collection listener is taken. Two wrappers of equal listeners are equal, so
 * a new wrapper removes the listener an earlier one added.
 */
public final class l_2<T> implements OrderedRealmCollectionChangeListener<T> {

    private final RealmChangeListener<T> listener;

    public l_2(RealmChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(T t, OrderedCollectionChangeSet changeSet) {
        listener.onChange(t);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2<?>) o).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
