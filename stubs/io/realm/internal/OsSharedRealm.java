package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.internal.android.AndroidCapabilities;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): a Realm's shared state as the code reaches it
 * (BaseRealm.sharedRealm): its transactions and the capabilities of the thread that opened it.
 */
public final class OsSharedRealm {

    private final BaseRealm realm;
    public final AndroidCapabilities capabilities = new AndroidCapabilities();

    public OsSharedRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public BaseRealm realm() {
        return realm;
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }
}
