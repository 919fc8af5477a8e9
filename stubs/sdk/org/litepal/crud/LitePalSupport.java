// Working replacement for the LitePal ORM: the base class of stored models, with save().
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalDB;

/**
 * A model stored in its class's table. The row id is kept here after a save or a query.
 */
public class LitePalSupport {
    private long baseObjId;

    /**
     * Sets the row id of a model read from the table.
     */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /**
     * Inserts the model, or updates its row when it was saved or read before.
     *
     * @return whether a row was written
     */
    public boolean save() {
        // Writes only this object's own columns, while the library's save also saves associated
        // models.
        SQLiteDatabase db = LitePalDB.database(getClass());
        String table = LitePalDB.tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, LitePalDB.values(this), "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, LitePalDB.values(this));
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        LitePalDB.setIdField(this, id);
        return true;
    }
}
