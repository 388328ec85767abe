package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmChangeListener;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): what Realm's observable collections share. */
public interface ObservableCollection {

    /**
     * Wraps a plain change listener so that it can be registered where a collection listener is
     * taken. Two wrappers of equal listeners are equal, so a new wrapper removes the listener an
     * earlier one added.
     */
    final class RealmChangeListenerWrapper<T> implements OrderedRealmCollectionChangeListener<T> {

        private final RealmChangeListener<T> listener;

        public RealmChangeListenerWrapper(RealmChangeListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onChange(T t, OrderedCollectionChangeSet changeSet) {
            listener.onChange(t);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RealmChangeListenerWrapper && ((RealmChangeListenerWrapper<?>) o).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
