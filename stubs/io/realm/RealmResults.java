/*
 * Holds a query's current objects, re-running the query only when the store's version differs from
 * the one last seen; where(), sorting and aggregates build new queries over those objects, and
 * listeners are registered with the store.
 */
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in (in-memory Realm, see RealmStore): the live result of a query. It re-runs its query after
 * each commit of its Realm; iterating walks the objects as they were when the iteration began.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    public final BaseRealm baseRealm;
    final RealmQuery<E> query;
    /** The registry of this results' listeners (the name the code reads). */
    public final OsResults osResults;
    private List<E> items;
    private long seenVersion = -1;

    RealmResults(BaseRealm realm, RealmQuery<E> query) {
        this.baseRealm = realm;
        this.query = query;
        this.osResults = new OsResults(this);
    }

    private List<E> items() {
        long v = baseRealm == null ? 0 : baseRealm.store.version;
        if (items == null || v != seenVersion) {
            items = query.evaluate();
            seenVersion = v;
        }
        return items;
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
    }

    @Override
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(baseRealm, query.clazz, this::items);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    /**
     * This stub does not check for a write transaction and removes the object at once, unlike
     * Realm, which throws IllegalStateException outside a transaction.
     */
    @Override
    public void deleteFromRealm(int location) {
        baseRealm.store.remove(Collections.singletonList((RealmModel) get(location)));
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(size() - 1);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(items());
        if (all.isEmpty()) return false;
        baseRealm.store.remove((List<RealmModel>) all);
        return true;
    }

    @Override
    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    /**
     * This stub is always loaded, unlike Realm, where an async query's results report false until
     * they have loaded.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return baseRealm == null || !baseRealm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /** The objects as they are now, unaffected by later commits. */
    public List<E> createSnapshot() {
        return Collections.unmodifiableList(new ArrayList<>(items()));
    }

    /** Checks that listeners may be added; there is nothing to check in memory (the code calls it). */
    public void checkForAddRemoveListener(Object listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
    }

    // ---- listeners -----------------------------------------------------------------------------

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        baseRealm.store.watchList(this, this::items, listener, false);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        baseRealm.store.watchList(this, this::items, listener, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        baseRealm.store.unwatch(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        baseRealm.store.unwatch(this, listener);
    }

    public void removeAllChangeListeners() {
        baseRealm.store.unwatch(this, null);
    }
}
