// Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow.config.FlowManager; DBFlow is not served):
// holds the databases the app's start registers with init, and finds a model class's adapter and database.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlowManager {

    private static final Map<String, DatabaseDefinition> databases = new LinkedHashMap<>();

    /**
     * Registers the database and opens it in the app's storage. A database registered before under the same
     * name (an earlier start of the app in the same process) is closed and replaced.
     */
    public static synchronized void init(Context context, DatabaseDefinition database) {
        DatabaseDefinition previous = databases.put(database.getDatabaseName(), database);
        if (previous != null && previous != database) {
            previous.close();
        }
        database.open(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * The database holding the model class's table; throws when no registered database knows the class.
     */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseDefinition database : databases.values()) {
            if (database.getModelAdapterForTable(table) != null) {
                return database;
            }
        }
        throw new IllegalArgumentException("Model " + table.getName()
                + " is not registered with a database: call FlowManager.init with its adapter");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
