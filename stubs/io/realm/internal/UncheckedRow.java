package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): one stored object of a table. */
public class UncheckedRow {

    public final Table table;
    public final Object object;

    public UncheckedRow(Table table, Object object) {
        this.table = table;
        this.object = object;
    }
}
