package io.realm.internal;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

/**
 * Stand-in (in-memory Realm, see io.realm.RealmStore): the listener registry of one RealmResults, under
 * the names the code calls: addListener(), removeListener(), and isLoaded(), whether the results
 * are loaded.
 */
public final class OsResults {

    private final RealmResults<?> results;

    public OsResults(RealmResults<?> results) {
        this.results = results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addListener(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmResults) observer).addChangeListener((OrderedRealmCollectionChangeListener) pair);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void removeListener(Object observer, ObservableCollection.RealmChangeListenerWrapper pair) {
        ((RealmResults) observer).removeChangeListener((OrderedRealmCollectionChangeListener) pair);
    }

    public boolean isLoaded() {
        return results.isLoaded();
    }
}
