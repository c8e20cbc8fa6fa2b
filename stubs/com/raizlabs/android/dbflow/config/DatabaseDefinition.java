// Stand-in for DBFlow's DatabaseDefinition (com.raizlabs.android.dbflow.config.DatabaseDefinition; DBFlow is
// not served): one named SQLite database and the ModelAdapters of its tables. Its SQLiteOpenHelper runs each
// adapter's creation query when the database file is created.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseDefinition {

    private final String name;
    private final int version;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper helper;

    public DatabaseDefinition(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /**
     * The adapter registered for the model class, or null.
     */
    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public String getDatabaseName() {
        return name;
    }

    public DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            throw new IllegalStateException("Database " + name + " is not initialised: call FlowManager.init first");
        }
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    /**
     * Opens the database file "<name>.db" of the app (made by FlowManager.init).
     */
    void open(Context context) {
        helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter<?> adapter : modelAdapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    void close() {
        if (helper != null) {
            helper.close();
        }
    }
}
