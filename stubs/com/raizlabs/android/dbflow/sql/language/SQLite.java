// Stand-in for DBFlow's SQLite query entry point (com.raizlabs.android.dbflow.sql.language.SQLite; DBFlow is
// not served): the select and count queries the app and its *_Table adapters build.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    /**
     * SELECT * ...
     */
    public static Select select() {
        return new Select(false);
    }

    /**
     * SELECT COUNT(*) ...
     */
    public static Select selectCountOf() {
        return new Select(true);
    }
}
