// Stand-in for DBFlow's Where (com.raizlabs.android.dbflow.sql.language.Where; DBFlow is not served): a
// query with a WHERE clause whose values are bound as parameters; hasData is what the adapters' exists uses.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions;

    Where(From<T> from, OperatorGroup conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    /**
     * True when the query finds anything: a count above zero for a count query, else at least one row.
     */
    public boolean hasData(DatabaseWrapper database) {
        String query = from.getQuery() + " WHERE " + conditions.getQuery();
        if (!from.isCount()) {
            query = "SELECT COUNT(*) FROM (" + query + ")";
        }
        DatabaseStatement statement = database.compileStatement(query);
        try {
            List<String> args = conditions.getArgs();
            for (int i = 0; i < args.size(); i++) {
                statement.bindStringOrNull(i + 1, args.get(i));
            }
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }
}
