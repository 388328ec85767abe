package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): marks a class whose objects the Realm stores. */
public interface RealmModel {
}
