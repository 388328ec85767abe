package io.realm;

import android.content.Context;

/**
 * Stand-in (in-memory Realm, see RealmStore): opens Realms of a configuration. Every instance of one
 * configuration shares one store, which lives as long as the process (deleteRealm() empties it).
 */
public class Realm extends Q_2 {

    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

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
