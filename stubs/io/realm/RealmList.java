/*
 * An unmanaged list still answers where(), the sort and aggregate methods, deleteFromRealm and
 * createSnapshot here, whereas Realm allows these only on a managed list and throws
 * UnsupportedOperationException otherwise.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import io.realm.internal.ListOperator;
import io.realm.internal.OsList;

/**
 * Stand-in (in-memory Realm, see RealmStore): a list field of a model. A list that belongs to a
 * stored object is managed: an unmanaged object added to it is stored first.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final List<E> list = new ArrayList<>();
    /** The Realm of the object the list belongs to (null while unmanaged). */
    public transient BaseRealm baseRealm;
    /** The list's listener registry, as the code reaches it (osListOperator.osList). */
    public final transient ListOperator osListOperator = new ListOperator(new OsList(this));

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        list.addAll(Arrays.asList(objects));
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (baseRealm != null && element instanceof RealmModel) {
            return (E) baseRealm.store.manage(baseRealm, (RealmModel) element, true, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, managed(element));
    }

    @Override
    public void add(int index, E element) {
        list.add(index, managed(element));
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    public void move(int oldPos, int newPos) {
        list.add(newPos, list.remove(oldPos));
    }

    @Override
    public E first() {
        if (list.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return list.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    @Override
    public E last() {
        if (list.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return list.get(list.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(baseRealm, null, () -> new ArrayList<>(list));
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

    @Override
    public void deleteFromRealm(int location) {
        E e = list.get(location);
        if (e instanceof RealmObject) ((RealmObject) e).deleteFromRealm();
        else list.remove(location);
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (list.isEmpty()) return false;
        List<RealmModel> models = new ArrayList<>();
        for (E e : list) if (e instanceof RealmModel) models.add((RealmModel) e);
        if (baseRealm != null) baseRealm.store.remove(models);
        list.clear();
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

    @Override
    public boolean isLoaded() {
        return true;
    }

    /**
     * This is always true here, whereas Realm reports false for a managed list once its Realm is
     * closed or the list is no longer attached.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return baseRealm != null;
    }

    /** An unmodifiable copy of the current elements. */
    public List<E> createSnapshot() {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    // ---- listeners (a managed list only) -----------------------------------------------------------

    private RealmStore store() {
        if (baseRealm == null) throw new IllegalStateException("Only a managed RealmList can be observed.");
        return baseRealm.store;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        store().watchList(this, this::createSnapshot, listener, false);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        store().watchList(this, this::createSnapshot, listener, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        store().unwatch(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        store().unwatch(this, listener);
    }

    public void removeAllChangeListeners() {
        store().unwatch(this, null);
    }
}
