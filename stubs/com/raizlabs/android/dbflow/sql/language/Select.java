/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** The head of a SELECT: all columns, or COUNT(*). */
public class Select {

    private final boolean count;

    Select(boolean count) {
        this.count = count;
    }

    boolean isCount() {
        return count;
    }

    String getQuery() {
        return count ? "SELECT COUNT(*) " : "SELECT * ";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
