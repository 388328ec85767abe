package io.realm;

import io.realm.internal.Table;

/**
 * Stand-in (in-memory Realm, see RealmStore): the model classes of a Realm by name. In memory a class
 * is known once an object of it was stored or read; getTable() gives a class's table.
 */
public class RealmSchema {

    final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        Class<?> cls = RealmStore.modelClass(className);
        return cls == null ? null : new RealmObjectSchema(realm, cls);
    }

    public boolean contains(String className) {
        return RealmStore.modelClass(className) != null;
    }

    public Table getTable(String className) {
        Class<?> cls = RealmStore.modelClass(className);
        if (cls == null) throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
        return new Table(cls);
    }

    public Table getTable(Class<?> cls) {
        return new Table(cls);
    }
}
