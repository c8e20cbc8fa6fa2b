// Stand-in for DBFlow's From (com.raizlabs.android.dbflow.sql.language.From; DBFlow is not served): runs
// "SELECT [DISTINCT] * FROM <table>" through the table's registered ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {

    private final Class<T> table;
    private final boolean count;
    private final boolean distinct;

    From(Class<T> table, boolean count, boolean distinct) {
        this.table = table;
        this.count = count;
        this.distinct = distinct;
    }

    public Where<T> where(OperatorGroup conditions) {
        return new Where<>(this, conditions);
    }

    /**
     * Every row as a model; an empty table gives an empty list.
     */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = FlowManager.getDatabaseForTable(table).getWritableDatabase().rawQuery(getQuery(), null);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * The first row as a model, or null when the table is empty.
     */
    public T querySingle() {
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    boolean isCount() {
        return count;
    }

    String getQuery() {
        String columns = count ? "COUNT(*)" : "*";
        return "SELECT " + (distinct ? "DISTINCT " : "") + columns + " FROM "
                + FlowManager.getModelAdapter(table).getTableName();
    }
}
