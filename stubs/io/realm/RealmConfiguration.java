/*
 * getPath returns only the name, whereas Realm gives the file's absolute path; compactOnLaunch,
 * inMemory and the UI-thread switches are ignored.
 */
package io.realm;

/** Stand-in (in-memory Realm, see RealmStore): names a store and how it is opened. */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
        }

        /**
         * A null or empty name is accepted here, whereas Realm throws IllegalArgumentException.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** The store is in memory: there is nothing to compact. */
        public Builder compactOnLaunch() {
            return this;
        }

        /** Writes on the UI thread are always allowed in memory. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueryOnUiThread(boolean allow) {
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
