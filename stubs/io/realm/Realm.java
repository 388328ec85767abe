/*
 * Each call to getInstance or getDefaultInstance builds and opens a new Realm over the shared
 * in-memory store, unlike Realm, which hands out one reference-counted instance per thread and
 * configuration.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in (in-memory Realm, see RealmStore): opens Realms of a configuration. Every instance of one
 * configuration shares one store, which lives as long as the process (deleteRealm() empties it).
 */
public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

    /** A write transaction; execute() runs it (see executeTransaction). */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration);
        realm.open();
        return realm;
    }

    /** Empties the configuration's store; true when it held anything. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration.getRealmFileName());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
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

    /**
     * The object is stored even when its class has a primary key, whereas Realm throws and asks
     * for createObject(Class, Object) instead.
     */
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

    /**
     * There is no check here that the object is managed and valid, whereas Realm throws
     * IllegalArgumentException for an unmanaged or deleted object.
     */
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
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once (nothing is gained in memory by a background thread). */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void addChangeListener(RealmChangeListener<Realm> realmListener) {
        RealmStore.Watch w = new RealmStore.Watch(this, realmListener) {
            @Override
            Object state() {
                return store.version;
            }

            @Override
            void deliver(Object before, Object after) {
                realmListener.onChange(Realm.this);
            }
        };
        w.last = w.state();
        store.watch(w);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.unwatch(this, listener);
    }

    public void removeAllChangeListeners() {
        store.unwatch(this, null);
    }
}
