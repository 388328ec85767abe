package io.realm.internal;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): the listener registry of one managed RealmList,
 * under the names the code calls: addListener() and removeListener().
 */
public final class OsList {

    private final RealmList<?> list;

    public OsList(RealmList<?> list) {
        this.list = list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addListener(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmList) observer).addChangeListener((OrderedRealmCollectionChangeListener) pair);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void removeListener(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmList) observer).removeChangeListener((OrderedRealmCollectionChangeListener) pair);
    }
}
