package io.realm;

/**
 * Stand-in (in-memory Realm, see RealmStore): the obfuscated name of DynamicRealm, the Realm that
 * reaches objects by class name: t is its schema, J() opens one.
 */
public class l_2 extends BaseRealm {

    public final RealmSchema t;

    l_2(RealmConfiguration configuration) {
        super(configuration);
        t = new RealmSchema(this);
    }

    public static l_2 J(e0_2 configuration) {
        DynamicRealm realm = new DynamicRealm((RealmConfiguration) configuration);
        realm.open();
        return realm;
    }

    public RealmSchema getSchema() {
        return t;
    }
}
