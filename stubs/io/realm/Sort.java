package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): sort direction. */
public enum Sort {
    ASCENDING, DESCENDING
}
