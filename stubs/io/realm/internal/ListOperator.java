package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): what a RealmList reaches its OsList through (b). */
public final class ListOperator {

    public final OsList b;

    public ListOperator(OsList b) {
        this.b = b;
    }
}
