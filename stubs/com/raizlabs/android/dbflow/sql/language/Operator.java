// Stand-in for DBFlow's Operator (com.raizlabs.android.dbflow.sql.language.Operator; DBFlow is not served):
// one "column = value" condition made by Property.eq.
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> {

    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    /**
     * The SQL of the condition with a placeholder for the value, e.g. "`id`=?".
     */
    public String getQuery() {
        return column + "=?";
    }

    /**
     * The value bound to the placeholder, as text (null stays null).
     */
    public String getArg() {
        return value == null ? null : String.valueOf(value);
    }
}
