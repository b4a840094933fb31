/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language.property;

/** A column of a model table. */
public interface IProperty {

    /** The quoted column name, e.g. `cache_key`. */
    String getQuery();

    /** The model class whose table has this column. */
    Class<?> getTable();
}
