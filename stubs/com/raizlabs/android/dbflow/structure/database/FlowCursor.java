/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A cursor with by-name getters that fall back to a default when the column is absent or NULL. */
public class FlowCursor extends CursorWrapper {

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public long getLongOrDefault(String columnName) {
        return getLongOrDefault(columnName, 0L);
    }

    public long getLongOrDefault(String columnName, long defaultValue) {
        int index = getColumnIndex(columnName);
        return index < 0 || isNull(index) ? defaultValue : getLong(index);
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defaultValue) {
        int index = getColumnIndex(columnName);
        return index < 0 || isNull(index) ? defaultValue : getString(index);
    }
}
