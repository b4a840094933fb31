/*
 * Maps CacheModel onto the `CacheModel` SQLite table for DBFlow. It declares three columns,
 * supplies the creation query, binds model fields into the insert, update and delete statements,
 * and reads rows back from cursors. Inserts leave out id so that SQLite assigns it, and the saver
 * then writes the new id into the model through updateAutoIncrement. Later updates, deletes and
 * exists checks find the row by that id.
 */
package app.cache;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CacheModelAdapter extends ModelAdapter<CacheModel> {
  /**
   * Column properties that CacheDao uses to build its set and where clauses. Their names match the
   * columns in the creation query.
   */
  public static final Property<Long> ID = new Property<Long>(CacheModel.class, "id");

  public static final Property<String> CACHE_KEY = new Property<String>(CacheModel.class, "cache_key");

  public static final Property<String> CACHE_CONTENT = new Property<String>(CacheModel.class, "cache_content");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,CACHE_KEY,CACHE_CONTENT};

  @Override
  public final Class<CacheModel> getModelClass() {
    return CacheModel.class;
  }

  @Override
  public final String getTableName() {
    return "`CacheModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, CacheModel model,
      int start) {
    // Positions are shifted by start. It is 0 for the two-placeholder insert query, and 1 when
    // bindToStatement has already bound id at position 1.
    databaseStatement.bindStringOrNull(1 + start, model.cacheKey);
    databaseStatement.bindStringOrNull(2 + start, model.cacheContent);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CacheModel model) {
    // Puts id in front of the key and content pairs added by bindToInsertValues.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CacheModel model) {
    contentValues.put("`cache_key`", model.cacheKey);
    contentValues.put("`cache_content`", model.cacheContent);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, CacheModel model) {
    // Fills the compiled insert query in order: id at 1, then key and content at 2 and 3 through a
    // start offset of 1.
    databaseStatement.bindLong(1 , model.id);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      CacheModel model) {
    // The update query names id twice, once in SET and once in WHERE, so id is bound at positions
    // 1 and 4.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.cacheKey);
    databaseStatement.bindStringOrNull(3, model.cacheContent);
    databaseStatement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CacheModel model) {
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Number getAutoIncrementingId(CacheModel model) {
    return model.id;
  }

  @Override
  public final void updateAutoIncrement(CacheModel model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final CacheModel newInstance() {
    return new CacheModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting the name first lets both "id" and "`id`" reach the same case. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return ID;
      }
      case "`cache_key`": {
        return CACHE_KEY;
      }
      case "`cache_content`": {
        return CACHE_CONTENT;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // Key and content are nullable TEXT columns with no unique constraint, so several rows may
    // share one key.
    return "CREATE TABLE IF NOT EXISTS `CacheModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cache_key` TEXT, `cache_content` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CacheModel`(`cache_key`,`cache_content`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CacheModel` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CacheModel` SET `id`=?,`cache_key`=?,`cache_content`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<CacheModel> createSingleModelSaver() {
    // The auto-increment saver inserts without id and then stores the generated id through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<CacheModel>();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CacheModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.cacheKey = cursor.getStringOrDefault("cache_key");
    model.cacheContent = cursor.getStringOrDefault("cache_content");
  }

  @Override
  public final boolean exists(CacheModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so it counts as absent without a
    // query. Otherwise a count query on id decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(CacheModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CacheModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CacheModel`(`id`,`cache_key`,`cache_content`) VALUES (?,?,?)";
  }

  public CacheModelAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
