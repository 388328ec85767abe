package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): a write transaction (Realm.Transaction); c() runs it. */
public interface P_2 {
    void c(Q_2 realm);
}
