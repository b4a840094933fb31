/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** Starting points of the query builder. */
public final class SQLite {

    private SQLite() {
    }

    /** SELECT * ... */
    public static Select select() {
        return new Select(false);
    }

    /** SELECT COUNT(*) ... */
    public static Select selectCountOf() {
        return new Select(true);
    }

    /** DELETE ... */
    public static Delete delete() {
        return new Delete();
    }

    /** UPDATE table ... */
    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
