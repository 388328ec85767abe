package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): what a RealmList reaches its OsList through (osList). */
public final class ListOperator {

    public final OsList osList;

    public ListOperator(OsList osList) {
        this.osList = osList;
    }
}
