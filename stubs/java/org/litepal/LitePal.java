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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for LitePal (org.litepal): a small stand-in written for this project. A SQLite store
 * (database "litepal.db") for LitePalSupport entities: one table per entity class, named after
 * the class in lower case, with an "id integer primary key autoincrement" column and one column
 * per field (lower-case field name; String as text, numbers and booleans as integer/real; other
 * field types are not stored). A field named "id" holds the row id. Tables are created, and
 * columns added, when a class is first used. No litepal.xml is read.
 */
public class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sReady = new HashSet<>();

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Deletes the rows of modelClass matching conditions: conditions[0] is a where clause with ?
     * placeholders, the rest its values; none deletes every row. Returns the number deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database(modelClass).delete(tableName(modelClass), where, args);
    }

    /**
     * Deletes the row of modelClass with this id. Returns the number deleted (0 or 1).
     */
    public static synchronized int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Starts a query whose rows come back in this order (an SQL order-by, e.g. "id desc").
     */
    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    static synchronized <T> List<T> find(Class<T> modelClass, String orderBy) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(columnName(field));
                    if (index >= 0) {
                        readColumn(cursor, index, field, row);
                    }
                }
                if (row instanceof LitePalSupport) {
                    setId((LitePalSupport) row, id);
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    /**
     * Inserts the entity, or updates its row when it was saved or read before. Returns false when
     * the database refuses it. Called by LitePalSupport.save().
     */
    public static synchronized boolean save(LitePalSupport entity) {
        Class<?> modelClass = entity.getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(modelClass)) {
                putColumn(values, field, entity);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        SQLiteDatabase db = database(modelClass);
        long id = baseObjId(entity);
        if (id > 0 && db.update(tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        id = db.insert(tableName(modelClass), null, values);
        if (id == -1) {
            return false;
        }
        setId(entity, id);
        return true;
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (sReady.add(modelClass)) {
            createTable(db, modelClass);
        }
        return db;
    }

    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        db.execSQL("create table if not exists " + table + " (id integer primary key autoincrement)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        for (Field field : fields(modelClass)) {
            if (!existing.contains(columnName(field))) {
                db.execSQL("alter table " + table + " add column " + columnName(field) + " " + columnType(field.getType()));
            }
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    /**
     * The stored fields: those of the entity class and its superclasses below LitePalSupport,
     * without static, transient and "id" fields and without types it cannot store.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || "id".equalsIgnoreCase(field.getName()) || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "text";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return null;
    }

    private static void putColumn(ContentValues values, Field field, Object entity) throws IllegalAccessException {
        String column = columnName(field);
        Object value = field.get(entity);
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object row) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(row, null);
            }
        } else if (type == String.class) {
            field.set(row, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(row, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(row, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(row, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(row, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(row, cursor.getFloat(index));
        } else {
            field.set(row, cursor.getDouble(index));
        }
    }

    /**
     * Records the row id on the entity, and in its own "id" field when it has one.
     */
    private static void setId(LitePalSupport entity, long id) {
        try {
            baseObjIdField().setLong(entity, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> c = entity.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(entity, id);
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, (int) id);
                }
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot set id of " + entity.getClass().getName(), e);
            }
        }
    }

    private static long baseObjId(LitePalSupport entity) {
        try {
            return baseObjIdField().getLong(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field baseObjIdField() throws NoSuchFieldException {
        Field field = LitePalSupport.class.getDeclaredField("baseObjId");
        field.setAccessible(true);
        return field;
    }

    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
