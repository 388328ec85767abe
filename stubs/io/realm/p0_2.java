package io.realm;

/**
 * Stand-in (in-memory Realm, see RealmStore): the obfuscated name of RealmModel that the code uses
 * (CallbackDispatcher, BookmarkedMessagesAdapter). Every model object is a p0_2.
 */
public interface p0_2 {
}
