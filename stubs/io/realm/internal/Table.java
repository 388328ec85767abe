package io.realm.internal;

/** Stand-in (in-memory Realm, see io.realm.RealmStore): the objects of one model class; g() is its name. */
public class Table {

    public final Class<?> modelClass;

    public Table(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public String g() {
        return modelClass.getSimpleName();
    }

    /** Whether both tables hold the same class. */
    public boolean q(Table other) {
        return other != null && other.modelClass == modelClass;
    }
}
