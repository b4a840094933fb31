/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps one model class to its table (written per model, e.g. app.cache.CacheModelAdapter): the
 * SQL texts, how a model is bound to statements and read back from a cursor. save/insert/update/
 * delete go through the model saver from {@link #createSingleModelSaver()}.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    // ---- table description ----

    public abstract Class<T> getModelClass();

    /** The quoted table name, e.g. `CacheModel`. */
    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    /** INSERT without the auto-increment column. */
    public abstract String getInsertStatementQuery();

    /** INSERT with every column. */
    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    // ---- binding ----

    /** Binds the non-auto-increment columns at start+1, start+2, ... */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    /** Binds every column, matching getCompiledStatementQuery. */
    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void bindToContentValues(ContentValues contentValues, T model);

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    // ---- reading ----

    public abstract T newInstance();

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    // ---- auto-increment key (models without one keep these defaults) ----

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getModelClass() + " has no auto-increment column");
    }

    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getModelClass() + " has no auto-increment column");
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    // ---- saving ----

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public boolean exists(T model) {
        return exists(model, databaseDefinition.getWritableDatabase());
    }

    public boolean save(T model) {
        return getModelSaver().save(model);
    }

    public long insert(T model) {
        return getModelSaver().insert(model);
    }

    public boolean update(T model) {
        return getModelSaver().update(model);
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model);
    }
}
