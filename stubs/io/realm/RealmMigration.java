package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): moves stored data from an older schema version. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
