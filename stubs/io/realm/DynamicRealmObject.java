package io.realm;

import io.realm.internal.CheckedRow;

import java.util.IdentityHashMap;

/**
 * Stand-in (in-memory Realm, see RealmStore): DynamicRealmObject, a stored object reached by field
 * names: set() sets a field (storing what it links to), getString() reads one.
 */
public class DynamicRealmObject {

    public final ProxyState a;

    public DynamicRealmObject(BaseRealm realm, CheckedRow row) {
        this.a = new ProxyState(realm, row);
    }

    private Object object() {
        return a.c.object;
    }

    public Object get(String fieldName) {
        return RealmStore.get(RealmStore.field(object().getClass(), fieldName), object());
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void set(String fieldName, Object value) {
        BaseRealm realm = a.e;
        if (value instanceof RealmModel) {
            value = realm.store.manage(realm, (RealmModel) value, true, new IdentityHashMap<>());
        } else if (value instanceof RealmList) {
            RealmList list = new RealmList();
            list.baseRealm = realm;
            for (Object element : (RealmList) value) list.add(element);
            value = list;
        }
        RealmStore.set(RealmStore.field(object().getClass(), fieldName), object(), value);
    }
}
