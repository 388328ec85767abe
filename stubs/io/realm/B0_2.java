package io.realm;

import io.realm.internal.OsResults;

/**
 * Stand-in (in-memory Realm, see RealmStore): the obfuscated, untyped name of RealmResults that the
 * screens' states and mappers use. f() is isLoaded(); getO() is the results' listener registry.
 */
public interface B0_2 {

    boolean f();

    OsResults getO();
}
