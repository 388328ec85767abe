package io.realm;

import io.realm.internal.OsSharedRealm;

import java.io.Closeable;

/**
 * Stand-in (in-memory Realm, see RealmStore): what Realm and DynamicRealm share: the store of their
 * configuration, write transactions and closing. Opening a store whose objects were written under an
 * older schema version runs the configuration's migration (or empties the store when the
 * configuration says so).
 */
public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    /** The shared state (transactions, thread capabilities) as the code reaches it. */
    public final OsSharedRealm sharedRealm;
    private boolean closed;
    private Object undo;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        this.sharedRealm = new OsSharedRealm(this);
    }

    /** Brings the store to the configuration's schema version; called when a Realm is opened. */
    void open() {
        synchronized (store) {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (stored >= 0 && stored < wanted && !store.isEmpty()) {
                if (configuration.getMigration() != null) {
                    DynamicRealm dynamic = new DynamicRealm(configuration);
                    dynamic.beginTransaction();
                    configuration.getMigration().migrate(dynamic, stored, wanted);
                    dynamic.commitTransaction();
                } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.removeEverything();
                } else {
                    throw new IllegalStateException("Migration is required due to schema version " + stored + " -> " + wanted);
                }
            }
            if (stored < wanted) store.schemaVersion = wanted;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public void setVersion(long version) {
        store.schemaVersion = version;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Throws when this instance is closed. */
    public void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    /** Adding or removing a collection's change listener: the listener must be given and the realm open. */
    public static void checkListener(BaseRealm realm, Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
    }

    public boolean isInTransaction() {
        return undo != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (undo != null) throw new IllegalStateException("The Realm is already in a write transaction");
        store.writeLock.lock();
        undo = store.snapshot();
    }

    /** Ends the transaction and tells the change listeners what it changed. */
    public void commitTransaction() {
        if (undo == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        undo = null;
        store.writeLock.unlock();
        store.committed();
    }

    /** Ends the transaction and puts back every object as it was when it began. */
    public void cancelTransaction() {
        if (undo == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        store.restore(undo);
        undo = null;
        store.writeLock.unlock();
    }

    /** The schema: the model classes by name. */
    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public void refresh() {
    }

    public boolean isEmpty() {
        return store.isEmpty();
    }

    public void deleteAll() {
        store.removeEverything();
    }
}
