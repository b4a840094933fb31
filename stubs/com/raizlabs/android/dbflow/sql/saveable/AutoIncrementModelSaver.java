/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Saver for a model with an auto-increment key. A model whose id is unset (null or 0) is inserted
 * without the id column (getInsertStatementQuery, bindToInsertStatement at offset 0) so SQLite
 * assigns one; the new row id is then written back with updateAutoIncrement. Deleting resets it to 0.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number currentId = adapter.getAutoIncrementingId(model);
        boolean hasId = currentId != null && currentId.longValue() > 0;
        DatabaseStatement statement = wrapper.compileStatement(
                hasId ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        long id;
        try {
            if (hasId) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model, 0);
            }
            id = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }

    @Override
    public boolean delete(T model, DatabaseWrapper wrapper) {
        boolean deleted = super.delete(model, wrapper);
        if (deleted) {
            getModelAdapter().updateAutoIncrement(model, 0);
        }
        return deleted;
    }
}
