// Stand-in for DBFlow's OperatorGroup (com.raizlabs.android.dbflow.sql.language.OperatorGroup; DBFlow is not
// served): conditions joined with AND, rendered with placeholders plus the values to bind.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup {

    private final List<Operator<?>> operators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator<?> operator) {
        operators.add(operator);
        return this;
    }

    /**
     * The conditions joined with " AND ", e.g. "`id`=?".
     */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Operator<?> operator : operators) {
            if (query.length() > 0) {
                query.append(" AND ");
            }
            query.append(operator.getQuery());
        }
        return query.toString();
    }

    /**
     * The values for the placeholders of getQuery, in order.
     */
    public List<String> getArgs() {
        List<String> args = new ArrayList<>();
        for (Operator<?> operator : operators) {
            args.add(operator.getArg());
        }
        return args;
    }
}
