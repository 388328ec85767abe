package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): the obfuscated name of RealmConfiguration that the code uses. */
public abstract class e0_2 {
}
