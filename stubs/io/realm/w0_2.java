package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): RealmObjectSchema.Function, applied by transform() to each object. */
public interface w0_2 {
    void b(o_2 object);
}
