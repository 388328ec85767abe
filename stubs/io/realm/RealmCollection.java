package io.realm;

import java.util.Collection;

/** Stand-in (in-memory Realm, see RealmStore): a collection of stored objects. */
public interface RealmCollection<E> extends Collection<E> {

    RealmQuery<E> where();

    Number min(String fieldName);

    Number max(String fieldName);

    Number sum(String fieldName);

    boolean isLoaded();

    boolean isValid();

    boolean isManaged();

    boolean deleteAllFromRealm();
}
