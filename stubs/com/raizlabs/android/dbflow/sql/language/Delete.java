/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** The head of a DELETE; {@link #table(Class)} empties a whole table. */
public class Delete {

    /** Deletes every row of the model's table. */
    public static <T> void table(Class<T> table) {
        new Delete().from(table).execute();
    }

    String getQuery() {
        return "DELETE ";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
