package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): told after a commit that changed what it watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
