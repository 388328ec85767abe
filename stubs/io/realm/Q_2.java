package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in (in-memory Realm, see RealmStore): the instance side of Realm, under the obfuscated name
 * the code's transactions take (P_2.c(Q_2)); m0() is insertOrUpdate().
 */
public abstract class Q_2 extends BaseRealm {

    Q_2(RealmConfiguration configuration) {
        super(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        d();
        return new RealmQuery<>(this, clazz, () -> store.all(clazz));
    }

    private void checkWrite() {
        if (!isInTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update) {
        checkWrite();
        return (E) store.manage(this, (RealmModel) object, update, new IdentityHashMap<>());
    }

    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insert(Iterable<? extends RealmModel> objects) {
        for (RealmModel o : objects) store(o, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Iterable<? extends RealmModel> objects) {
        for (RealmModel o : objects) store(o, true);
    }

    public void m0(RealmModel object) {
        insertOrUpdate((RealmModel) object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(store(o, true));
        return out;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store(RealmStore.newInstance(clazz), false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = RealmStore.newInstance(clazz);
        RealmStore.set(RealmStore.primaryKey(clazz), object, primaryKeyValue);
        return store(object, false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.removeAll(clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copyOf(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(RealmStore.copyOf(o, seen));
        return out;
    }

    /** Runs the transaction; when it throws, every change it made is undone and the error rethrown. */
    public void executeTransaction(P_2 transaction) {
        beginTransaction();
        try {
            transaction.c(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once (nothing is gained in memory by a background thread). */
    public void executeTransactionAsync(P_2 transaction) {
        executeTransaction(transaction);
    }
}
