/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * "column = value". As a condition a null value becomes "column IS NULL"; in an UPDATE's SET list
 * it is an assignment "column=value".
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
        this.value = value;
    }

    public String columnName() {
        return columnName;
    }

    public T value() {
        return value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query) {
        query.append(columnName);
        if (value == null) {
            query.append(" IS NULL");
        } else {
            query.append('=').append(QueryBuilder.toSqlLiteral(value));
        }
    }

    void appendAssignment(StringBuilder query) {
        query.append(columnName).append('=').append(QueryBuilder.toSqlLiteral(value));
    }

    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        appendConditionToQuery(query);
        return query.toString();
    }
}
