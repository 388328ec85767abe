package io.realm;

import io.realm.internal.CheckedRow;

/** Stand-in (in-memory Realm, see RealmStore): a managed object's state: its Realm e and row c. */
public final class ProxyState {

    public final BaseRealm e;
    public final CheckedRow c;

    ProxyState(BaseRealm realm, CheckedRow row) {
        this.e = realm;
        this.c = row;
    }
}
