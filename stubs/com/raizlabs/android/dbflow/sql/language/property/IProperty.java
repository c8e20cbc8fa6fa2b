// Stand-in for DBFlow's IProperty (com.raizlabs.android.dbflow.sql.language.property.IProperty; DBFlow is
// not served): the column type of the adapters' ALL_COLUMN_PROPERTIES arrays.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * The backquoted column name.
     */
    String getCursorKey();
}
