package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): a row whose field names are checked on use. */
public class CheckedRow extends UncheckedRow {

    public CheckedRow(UncheckedRow row) {
        super(row.table, row.object);
    }
}
