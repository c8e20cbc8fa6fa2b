// Stand-in for DBFlow's FlowCursor (com.raizlabs.android.dbflow.structure.database.FlowCursor; DBFlow is not
// served): an Android Cursor with the by-name reader the adapters' loadFromCursor uses.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * The column's text in the current row; null when the column is missing or NULL.
     */
    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        if (index == -1 || isNull(index)) {
            return null;
        }
        return getString(index);
    }
}
