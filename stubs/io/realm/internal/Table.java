package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): the objects of one model class. */
public class Table {

    public final Class<?> modelClass;

    public Table(Class<?> modelClass) {
        this.modelClass = modelClass;
    }
}
