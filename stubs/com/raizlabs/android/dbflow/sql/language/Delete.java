// Stand-in for DBFlow's Delete (com.raizlabs.android.dbflow.sql.language.Delete; DBFlow is not served):
// removes every row of a model's table through its registered ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    public static void table(Class<?> table) {
        FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .execSQL("DELETE FROM " + FlowManager.getModelAdapter(table).getTableName());
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
