package io.realm;

import java.util.List;

/** Stand-in (in-memory Realm, see RealmStore): an ordered collection of stored objects. */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {

    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    void deleteFromRealm(int location);
}
