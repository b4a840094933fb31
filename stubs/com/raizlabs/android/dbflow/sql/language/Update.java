/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/** "UPDATE table"; {@link #set(SQLOperator...)} adds the assignments. */
public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    Class<T> getTable() {
        return table;
    }

    String getQuery() {
        return "UPDATE " + FlowManager.getTableName(table);
    }

    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(this, assignments);
    }
}
