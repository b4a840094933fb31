/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What {@link FlowManager#init(FlowConfig)} needs: the application context and the databases. */
public final class FlowConfig {

    private final Context context;
    private final List<DatabaseConfig> databaseConfigs;

    private FlowConfig(Builder builder) {
        this.context = builder.context;
        this.databaseConfigs = Collections.unmodifiableList(new ArrayList<>(builder.databaseConfigs));
    }

    public Context getContext() {
        return context;
    }

    public List<DatabaseConfig> getDatabaseConfigs() {
        return databaseConfigs;
    }

    public static final class Builder {
        private final Context context;
        private final List<DatabaseConfig> databaseConfigs = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigs.add(databaseConfig);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
