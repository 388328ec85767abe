package io.realm;

import io.realm.internal.CheckedRow;

/** Stand-in (in-memory Realm, see RealmStore): a managed object's state (ProxyState): its Realm e and row c. */
public final class O_2 {

    public final BaseRealm e;
    public final CheckedRow c;

    O_2(BaseRealm realm, CheckedRow row) {
        this.e = realm;
        this.c = row;
    }
}
