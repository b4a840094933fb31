/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One open SQLite database. Tables are created from each model adapter's creation query the first
 * time the adapter is attached (and again in onCreate for adapters already attached).
 */
public class DatabaseDefinition {

    private final Class<?> databaseClass;
    private final String databaseName;
    private final int databaseVersion;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final OpenHelper openHelper;
    private DatabaseWrapper wrapper;

    public DatabaseDefinition(Context context, DatabaseConfig config) {
        this.databaseClass = config.getDatabaseClass();
        this.databaseName = config.getDatabaseName();
        this.databaseVersion = config.getDatabaseVersion();
        this.openHelper = new OpenHelper(context, databaseName + ".db", databaseVersion);
    }

    public Class<?> getAssociatedDatabaseClassFile() {
        return databaseClass;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        if (wrapper == null || wrapper.getDatabase() != db) {
            wrapper = new DatabaseWrapper(db);
        }
        return wrapper;
    }

    /** Attaches an adapter to this database and makes sure its table exists. */
    public synchronized void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
        createTableIfMissing(openHelper.getWritableDatabase(), adapter);
    }

    public synchronized ModelAdapter<?> getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public synchronized void close() {
        openHelper.close();
        wrapper = null;
    }

    private static void createTableIfMissing(SQLiteDatabase db, ModelAdapter<?> adapter) {
        String table = QueryBuilder.stripQuotes(adapter.getTableName());
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table});
        boolean exists;
        try {
            exists = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (!exists) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context, String fileName, int version) {
            super(context, fileName, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                createTableIfMissing(db, adapter);
            }
        }

        /**
         * On a version change this stub only creates the tables that are missing and runs no
         * migrations, unlike DBFlow, which also runs the migrations registered for the database;
         * existing tables keep their old columns here.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
