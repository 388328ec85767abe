package io.realm;

import io.realm.internal.CheckedRow;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

/** Stand-in (in-memory Realm, see RealmStore): one model class of a schema. */
public class RealmObjectSchema {

    private final BaseRealm realm;
    private final Class<?> cls;

    RealmObjectSchema(BaseRealm realm, Class<?> cls) {
        this.realm = realm;
        this.cls = cls;
    }

    /** A change applied by transform() to each object; apply() makes it. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return cls.getSimpleName();
    }

    /** Applies function to every stored object of the class, through its DynamicRealmObject. */
    public RealmObjectSchema transform(Function function) {
        Table table = new Table(cls);
        for (Object o : realm.store.all(cls)) function.apply(new DynamicRealmObject(realm, new CheckedRow(new UncheckedRow(table, o))));
        return this;
    }
}
