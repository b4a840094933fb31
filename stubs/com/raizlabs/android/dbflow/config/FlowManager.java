/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point: {@code FlowManager.init(new FlowConfig.Builder(app).addDatabaseConfig(
 * new DatabaseConfig.Builder(DbConfig.class).databaseName(DbConfig.DB_NAME)
 * .databaseVersion(DbConfig.DB_VERSION).build()).build())}.
 *
 * <p>A model's adapter is found by name: {@code <ModelClass>Adapter} (e.g. app.cache.CacheModelAdapter)
 * or {@code <ModelClass>_Table}, built with its (DatabaseDefinition) constructor and attached to the
 * first configured database. Calling init again (e.g. a new Application per test) closes the old
 * databases and starts over.
 */
public final class FlowManager {

    private static Context context;
    private static final List<DatabaseDefinition> databases = new ArrayList<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        destroy();
        context = config.getContext();
        for (DatabaseConfig databaseConfig : config.getDatabaseConfigs()) {
            databases.add(new DatabaseDefinition(context, databaseConfig));
        }
    }

    public static synchronized void destroy() {
        for (DatabaseDefinition definition : databases) {
            definition.close();
        }
        databases.clear();
        adapters.clear();
        context = null;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseDefinition definition : databases) {
            if (definition.getAssociatedDatabaseClassFile() == databaseClass) {
                return definition;
            }
        }
        throw new IllegalArgumentException("No database configured for " + databaseClass);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<?> adapter = adapters.get(modelClass);
        if (adapter == null) {
            if (databases.isEmpty()) {
                throw new IllegalStateException("FlowManager.init(FlowConfig) with a DatabaseConfig has not been called");
            }
            // In this stub every model is attached to the first configured database, unlike
            // DBFlow, where each table names its own database in its annotation.
            DatabaseDefinition definition = databases.get(0);
            adapter = createAdapter(modelClass, definition);
            definition.addModelAdapter(adapter);
            adapters.put(modelClass, adapter);
        }
        return (ModelAdapter<T>) adapter;
    }

    /**
     * This stub finds adapters by class name through reflection. DBFlow instead registers them
     * through the database holder its annotation processor generates, so this stub does not find
     * an adapter class named any other way.
     */
    private static ModelAdapter<?> createAdapter(Class<?> modelClass, DatabaseDefinition definition) {
        String[] names = {modelClass.getName() + "Adapter", modelClass.getName() + "_Table"};
        for (String name : names) {
            Class<?> adapterClass;
            try {
                adapterClass = Class.forName(name, true, modelClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = adapterClass.getConstructor(DatabaseDefinition.class);
                return (ModelAdapter<?>) constructor.newInstance(definition);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
        throw new IllegalArgumentException("No ModelAdapter found for " + modelClass.getName());
    }
}
