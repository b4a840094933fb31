/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

/** A statement followed by "WHERE c1 AND c2 ...". */
public class Where<T> extends BaseQueriable<T> {

    private final BaseQueriable<T> base;
    private final SQLOperator[] conditions;

    Where(BaseQueriable<T> base, SQLOperator[] conditions) {
        super(base.getTable());
        this.base = base;
        this.conditions = conditions;
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(base.getQuery());
        if (conditions.length > 0) {
            query.append(" WHERE ");
            for (int i = 0; i < conditions.length; i++) {
                if (i > 0) {
                    query.append(" AND ");
                }
                conditions[i].appendConditionToQuery(query);
            }
        }
        return query.toString();
    }

    @Override
    boolean isSelect() {
        return base.isSelect();
    }

    @Override
    boolean isCount() {
        return base.isCount();
    }
}
