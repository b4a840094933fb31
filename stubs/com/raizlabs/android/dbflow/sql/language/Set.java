/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** "UPDATE table SET a=1,b='x'" (each eq() operator is an assignment). */
public class Set<T> extends BaseQueriable<T> {

    private final Update<T> update;
    private final SQLOperator[] assignments;

    Set(Update<T> update, SQLOperator[] assignments) {
        super(update.getTable());
        this.update = update;
        this.assignments = assignments;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(update.getQuery()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                query.append(',');
            }
            if (assignments[i] instanceof Operator) {
                ((Operator<?>) assignments[i]).appendAssignment(query);
            } else {
                assignments[i].appendConditionToQuery(query);
            }
        }
        return query.toString();
    }

    @Override
    boolean isSelect() {
        return false;
    }

    @Override
    boolean isCount() {
        return false;
    }
}
