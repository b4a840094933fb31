/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A complete statement on one model table. SELECTs are run as queries (rows loaded through the
 * model's adapter); UPDATE and DELETE are executed.
 */
public abstract class BaseQueriable<T> {

    private final Class<T> table;

    BaseQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** The SQL text of this statement. */
    public abstract String getQuery();

    /** True when this statement is a SELECT. */
    abstract boolean isSelect();

    /** True when this statement is SELECT COUNT(*). */
    abstract boolean isCount();

    ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    DatabaseWrapper defaultDatabase() {
        return adapter().getDatabaseDefinition().getWritableDatabase();
    }

    /** Runs a SELECT and returns its cursor; runs anything else and returns null. */
    public FlowCursor query() {
        return query(defaultDatabase());
    }

    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        if (isSelect()) {
            return databaseWrapper.rawQuery(getQuery(), null);
        }
        databaseWrapper.execSQL(getQuery());
        return null;
    }

    public void execute() {
        execute(defaultDatabase());
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        if (isSelect()) {
            FlowCursor cursor = databaseWrapper.rawQuery(getQuery(), null);
            cursor.close();
        } else {
            databaseWrapper.execSQL(getQuery());
        }
    }

    public List<T> queryList() {
        return queryList(defaultDatabase());
    }

    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        List<T> models = new ArrayList<>();
        FlowCursor cursor = databaseWrapper.rawQuery(getQuery(), null);
        try {
            ModelAdapter<T> adapter = adapter();
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** The first row as a model, or null when there is none. */
    public T querySingle() {
        return querySingle(defaultDatabase());
    }

    public T querySingle(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = databaseWrapper.rawQuery(getQuery(), null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ModelAdapter<T> adapter = adapter();
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /** For SELECT COUNT(*) the counted value, for another SELECT the number of rows. */
    public long count(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = databaseWrapper.rawQuery(getQuery(), null);
        try {
            if (isCount()) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(defaultDatabase());
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    public boolean hasData() {
        return hasData(defaultDatabase());
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
