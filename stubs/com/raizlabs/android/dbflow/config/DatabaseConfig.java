/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.config;

/**
 * One database: the class that stands for it (e.g. app.cache.DbConfig), its name and its version.
 * The file on disk is {@code <databaseName>.db}.
 */
public final class DatabaseConfig {

    private final Class<?> databaseClass;
    private final String databaseName;
    private final int databaseVersion;

    private DatabaseConfig(Builder builder) {
        this.databaseClass = builder.databaseClass;
        this.databaseName = builder.databaseName != null ? builder.databaseName : builder.databaseClass.getSimpleName();
        this.databaseVersion = builder.databaseVersion;
    }

    public Class<?> getDatabaseClass() {
        return databaseClass;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass);
    }

    public static final class Builder {
        private final Class<?> databaseClass;
        private String databaseName;
        private int databaseVersion = 1;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder databaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public Builder databaseVersion(int databaseVersion) {
            this.databaseVersion = databaseVersion;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
