package io.realm.internal;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): the listener registry of one managed RealmList,
 * under the obfuscated names the code calls: g() adds a listener, K() removes it.
 */
public final class OsList {

    private final RealmList<?> list;

    public OsList(RealmList<?> list) {
        this.list = list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void g(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmList) observer).addChangeListener((OrderedRealmCollectionChangeListener) pair);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void K(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmList) observer).removeChangeListener((OrderedRealmCollectionChangeListener) pair);
    }

    /** The number of elements. */
    public long Y() {
        return list.size();
    }
}
