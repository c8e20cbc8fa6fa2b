// Stand-in for DBFlow's QueryBuilder (com.raizlabs.android.dbflow.sql.QueryBuilder; DBFlow is not served):
// only the quoting helper the project's *_Table adapters call.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Puts a column or table name in backquotes unless it already is; null stays null.
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
