package io.realm;

/**
 * Stand-in (in-memory Realm, see RealmStore): the Realm a migration receives, which reaches objects
 * by class name: schema is its schema, getInstance() opens one.
 */
public class DynamicRealm extends BaseRealm {

    public final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        schema = new RealmSchema(this);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        DynamicRealm realm = new DynamicRealm(configuration);
        realm.open();
        return realm;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
