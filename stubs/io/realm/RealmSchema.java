package io.realm;

/**
 * Stand-in (in-memory Realm, see RealmStore): the model classes of a Realm by name. In memory a class
 * is known once an object of it was stored or read.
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
}
