package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): the Realm a migration receives (see l_2). */
public class DynamicRealm extends l_2 {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return (DynamicRealm) J(configuration);
    }
}
