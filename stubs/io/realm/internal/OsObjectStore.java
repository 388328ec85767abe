package io.realm.internal;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): schema version access under the obfuscated
 * names the code calls: c() reads it (-1 when the store has none yet), e() sets the opening
 * configuration's version.
 */
public final class OsObjectStore {

    private OsObjectStore() {
    }

    public static long c(OsSharedRealm sharedRealm) {
        return sharedRealm.realm().getVersion();
    }

    public static void e(OsSharedRealm sharedRealm) {
        sharedRealm.realm().setVersion(sharedRealm.realm().getConfiguration().getSchemaVersion());
    }
}
