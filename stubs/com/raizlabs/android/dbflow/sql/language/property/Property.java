// Stand-in for DBFlow's Property (com.raizlabs.android.dbflow.sql.language.property.Property; DBFlow is not
// served): a column of a model's table, as the project's *_Table adapters declare them.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String columnName;

    /**
     * The table class names the model the column belongs to; queries take the table from the adapter.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /**
     * The condition "column = value"; the value is bound as a parameter when the query runs.
     */
    public Operator<T> eq(T value) {
        return new Operator<>(getCursorKey(), value);
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }
}
