// Working replacement for the LitePal ORM: setup, ordered queries and deletes over Android's SQLite.
package org.litepal;

import android.content.Context;

/**
 * Entry point. Each model class has its own table, named after the class's simple name (see
 * {@link LitePalDB}).
 */
public class LitePal {

    private LitePal() {
    }

    /**
     * Opens the database; call once before any other use.
     */
    public static void initialize(Context context) {
        // The database name and version are fixed here, while the library reads them and the model
        // list from litepal.xml.
        LitePalDB.init(context);
    }

    /**
     * Starts a query sorted by the given ORDER BY clause, for example "id desc".
     */
    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    /**
     * Deletes the rows of the class's table. Without conditions all rows go; otherwise
     * conditions[0] is a WHERE clause with ? placeholders and the rest are its arguments.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return LitePalDB.database(modelClass).delete(LitePalDB.tableName(modelClass), where, args);
    }
}
