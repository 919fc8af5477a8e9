// Working replacement for the LitePal ORM: the SQLite tables behind the model classes, mapped by reflection.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One table per model class, named after its simple name, with "id INTEGER PRIMARY KEY
 * AUTOINCREMENT" plus one column per declared non-static field of type String, int, long or
 * boolean (boxed forms too). A field named "id" maps to the id column. Values are always bound
 * through ContentValues or selection arguments.
 */
public final class LitePalDB {
    private static SQLiteOpenHelper helper;
    private static final Set<String> createdTables = new HashSet<>();

    private LitePalDB() {
    }

    static synchronized void init(Context context) {
        // Version 1 with an empty onUpgrade means a table is never altered. A field added after
        // its table exists has no column, so inserts return -1 and reads throw. The library alters
        // tables when the version in litepal.xml rises.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        createdTables.clear();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /**
     * The writable database, with the class's table created if it is not there yet.
     */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(modelClass);
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ")
                        .append(field.getType() == String.class ? "TEXT" : "INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /**
     * The values of the model's column fields, the id excluded.
     */
    public static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Copies a new row id into the model's own "id" field, if it declares one.
     */
    public static void setIdField(Object model, long id) {
        Field field = idField(model.getClass());
        if (field == null) {
            return;
        }
        try {
            Class<?> type = field.getType();
            if (type == int.class || type == Integer.class) {
                field.set(model, (int) id);
            } else if (type == long.class || type == Long.class) {
                field.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> findAll(Class<T> modelClass, String orderBy) {
        List<T> result = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, null, null,
                null, null, orderBy)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).assignBaseObjId(id);
                }
                setIdField(model, id);
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    field.set(model, read(cursor, index, field.getType()));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        // A NULL reads as 0 or false into a primitive field.
        if (cursor.isNull(index) && !type.isPrimitive()) {
            return null;
        }
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getLong(index) != 0;
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        return cursor.getLong(index);
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Fields of other types, such as float, double or Date, are skipped and never stored,
            // while the library keeps them in columns too.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || field.getName().equalsIgnoreCase("id") || !isColumnType(field.getType())) {
                continue;
            }
            field.setAccessible(true);
            columns.add(field);
        }
        return columns;
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getName().equalsIgnoreCase("id")) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    private static boolean isColumnType(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class;
    }
}
