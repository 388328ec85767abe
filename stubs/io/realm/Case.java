package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): case sensitivity of string conditions. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
