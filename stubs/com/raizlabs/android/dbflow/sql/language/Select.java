// Stand-in for DBFlow's Select (com.raizlabs.android.dbflow.sql.language.Select; DBFlow is not served):
// the start of a select or count query.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    private final boolean count;
    private boolean distinct;

    Select(boolean count) {
        this.count = count;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, count, distinct);
    }
}
