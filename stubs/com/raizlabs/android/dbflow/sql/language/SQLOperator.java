/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** Something that can stand in a WHERE clause. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query);
}
