package io.realm;

import java.util.Collections;

/**
 * Stand-in (in-memory Realm, see RealmStore): base class of the stored models. An object made with
 * its constructor is unmanaged; the one a Realm stores or returns is managed and stays valid until
 * it is deleted.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore store;
    transient BaseRealm realm;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final boolean isFrozen() {
        return false;
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        store.remove(Collections.singletonList(this));
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final void removeChangeListener(RealmChangeListener<?> listener) {
        if (store != null) store.unwatch(this, listener);
    }

    public final void removeAllChangeListeners() {
        if (store != null) store.unwatch(this, null);
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static void deleteFromRealm(RealmModel object) {
        ((RealmObject) object).deleteFromRealm();
    }

    /** Tells listener each time a commit changes the object (or deletes it). */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmObject o = (RealmObject) object;
        if (o.store == null) throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject");
        RealmStore.Watch w = new RealmStore.Watch(o, listener) {
            @Override
            Object state() {
                return RealmStore.fingerprint(o, 1);
            }

            @Override
            void deliver(Object before, Object after) {
                ((RealmChangeListener<E>) listener).onChange(object);
            }
        };
        w.last = w.state();
        o.store.watch(w);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        ((RealmObject) object).removeChangeListener(listener);
    }

    /** There are no frozen copies in memory: the object itself is returned. */
    public static <E extends RealmModel> E freeze(E object) {
        return object;
    }
}
