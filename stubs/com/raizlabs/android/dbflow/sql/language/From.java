/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/** "SELECT ... FROM table" or "DELETE FROM table". */
public class From<T> extends BaseQueriable<T> {

    private final Object head;

    From(Object head, Class<T> table) {
        super(table);
        this.head = head;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public String getQuery() {
        String start = head instanceof Select ? ((Select) head).getQuery() : ((Delete) head).getQuery();
        return start + "FROM " + FlowManager.getTableName(getTable());
    }

    @Override
    boolean isSelect() {
        return head instanceof Select;
    }

    @Override
    boolean isCount() {
        return head instanceof Select && ((Select) head).isCount();
    }
}
