// Stand-in for the LitePal library (org.litepal), not served by any registry: the SQLite store behind
// LitePal and LitePalSupport. One table per entity class, named after the class, with an
// "id INTEGER PRIMARY KEY AUTOINCREMENT" column and one column per field (found by reflection); columns
// missing from an existing table are added. Values always go in as bind parameters.
package org.litepal.crud;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DataHandler {
    /** File name of the database, in the app's database folder. */
    public static final String DB_NAME = "litepal.db";

    private static SQLiteDatabase database;
    private static final Set<Class<?>> readyTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();

    private DataHandler() {
    }

    /**
     * The database, opened on first use. The code never calls LitePal.initialize, so the context is the
     * running Application, taken from ActivityThread.currentApplication().
     */
    public static synchronized SQLiteDatabase db() {
        if (database == null || !database.isOpen()) {
            database = appContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    @SuppressLint("PrivateApi")
    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Context) app;
        } catch (Exception ignored) {
        }
        throw new IllegalStateException("LitePal: no Application is running yet");
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String q(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /** The stored fields of a model class: instance fields of supported types, up to LitePalSupport. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> cached = fieldCache.get(modelClass);
        if (cached != null) return cached;
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                if ("id".equalsIgnoreCase(f.getName())) continue;
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        fieldCache.put(modelClass, list);
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static String columnDef(Field f, boolean forAlter) {
        StringBuilder sb = new StringBuilder(q(f.getName())).append(' ').append(sqlType(f.getType()));
        Column column = f.getAnnotation(Column.class);
        if (column != null) {
            boolean hasDefault = !column.defaultValue().isEmpty() || !column.nullable();
            // A NOT NULL column can be added to an existing table only with a default.
            if (!column.nullable() && (!forAlter || hasDefault)) sb.append(" NOT NULL");
            if (hasDefault) {
                // DDL can't take bind parameters; the default is the annotation's literal, quoted.
                sb.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
            }
            // SQLite can't add a UNIQUE column to an existing table.
            if (column.unique() && !forAlter) sb.append(" UNIQUE");
        }
        return sb.toString();
    }

    /** Creates the class's table, or adds the columns it lacks; once per class and process. */
    public static void ensureTable(Class<?> modelClass) {
        synchronized (readyTables) {
            if (readyTables.contains(modelClass)) return;
            SQLiteDatabase db = db();
            String table = table(modelClass);
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(table) + ")", null)) {
                int nameIndex = c.getColumnIndexOrThrow("name");
                while (c.moveToNext()) existing.add(c.getString(nameIndex).toLowerCase());
            }
            List<Field> fields = fields(modelClass);
            if (existing.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(table))
                        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields) sql.append(", ").append(columnDef(f, false));
                db.execSQL(sql.append(')').toString());
            } else {
                for (Field f : fields) {
                    if (!existing.contains(f.getName().toLowerCase())) {
                        db.execSQL("ALTER TABLE " + q(table) + " ADD COLUMN " + columnDef(f, true));
                    }
                }
            }
            readyTables.add(modelClass);
        }
    }

    private static Object get(Field f, Object model) {
        try {
            return f.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v instanceof String) values.put(key, (String) v);
        else if (v instanceof Character) values.put(key, v.toString());
        else if (v instanceof Boolean) values.put(key, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Date) values.put(key, ((Date) v).getTime());
        else if (v instanceof Long) values.put(key, (Long) v);
        else if (v instanceof Integer) values.put(key, (Integer) v);
        else if (v instanceof Short) values.put(key, (Short) v);
        else if (v instanceof Byte) values.put(key, (Byte) v);
        else if (v instanceof Float) values.put(key, (Float) v);
        else if (v instanceof Double) values.put(key, (Double) v);
        else if (v instanceof byte[]) values.put(key, (byte[]) v);
    }

    /** Every non-null field; null fields are left out, so the column's default (or NULL) applies. */
    static ContentValues valuesForSave(Object model) {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v = get(f, model);
            if (v != null) put(values, f.getName(), v);
        }
        return values;
    }

    /**
     * The fields whose value differs from that of a freshly constructed instance: an update writes only
     * what the caller set, and leaves the other columns as they are.
     */
    static ContentValues valuesForUpdate(Object model) {
        Object blank = newInstance(model.getClass());
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v = get(f, model);
            Object d = get(f, blank);
            boolean same = (v instanceof byte[] && d instanceof byte[]) ? Arrays.equals((byte[]) v, (byte[]) d)
                    : (v == null ? d == null : v.equals(d));
            if (!same && v != null) put(values, f.getName(), v);
        }
        return values;
    }

    static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: " + modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    /** Rows of the class's table; conditions are a where clause with "?" and then its values. */
    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy) {
        ensureTable(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query(q(table(modelClass)), null, where(conditions), args(conditions), null, null, orderBy)) {
            List<Field> fields = fields(modelClass);
            int idIndex = c.getColumnIndex("id");
            while (c.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    try {
                        f.set(model, read(c, i, f.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (model instanceof LitePalSupport && idIndex >= 0) {
                    ((LitePalSupport) model).baseObjId = c.getLong(idIndex);
                }
                result.add(model);
            }
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == byte[].class) return c.getBlob(i);
        return null;
    }

    public static int update(Class<?> modelClass, ContentValues values, String[] conditions) {
        ensureTable(modelClass);
        if (values.size() == 0) return 0;
        return db().update(q(table(modelClass)), values, where(conditions), args(conditions));
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        ensureTable(modelClass);
        return db().delete(q(table(modelClass)), where(conditions), args(conditions));
    }

    /** Inserts the row; -1 when the database refuses it. */
    static long insert(Class<?> modelClass, ContentValues values) {
        ensureTable(modelClass);
        if (values.size() == 0) {
            return db().insert(q(table(modelClass)), "id", null);
        }
        return db().insert(q(table(modelClass)), null, values);
    }
}
