package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): the Realm a migration receives. */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }
}
