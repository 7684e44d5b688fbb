// Stand-in for Realm (native core cannot load here): in-memory tables per model class; stored objects are live.
package io.realm;

import android.content.Context;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements java.io.Closeable {
    private static final Map<String, Map<Class<?>, List<Object>>> DATABASES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();

    private final Map<Class<?>, List<Object>> tables;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<Object>> tables) {
        this.tables = tables;
    }

    /**
     * Does nothing here, while the real Realm.init loads the native library and must run before
     * any other Realm call.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        Map<Class<?>, List<Object>> tables = DATABASES.get(defaultConfiguration.name);
        if (tables == null) {
            tables = new HashMap<>();
            DATABASES.put(defaultConfiguration.name, tables);
        }
        return new Realm(tables);
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return DATABASES.remove(configuration.name) != null;
    }

    public void close() {
        // Only sets a flag that no other method checks, while a closed real Realm throws
        // IllegalStateException on further use.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public void cancelTransaction() {
        // Only clears the flag, so writes made since beginTransaction stay stored, whereas the
        // real cancelTransaction discards them.
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Commits even when the transaction throws, so writes made before the throw stay; the
            // real Realm cancels the transaction and rethrows.
            commitTransaction();
        }
    }

    /** Runs the transaction at once on this thread, then reports the outcome. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable error) {
            if (onError != null) {
                onError.onError(error);
            }
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        synchronized (tables) {
            tables.clear();
        }
    }

    public void delete(Class<?> clazz) {
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    public <E> E copyToRealm(E object) {
        // Needs no open transaction and overwrites a stored row with the same primary key; the
        // real copyToRealm throws in both cases.
        return store(object);
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object));
        }
        return stored;
    }

    public <E> E copyToRealmOrUpdate(E object) {
        return store(object);
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyToRealm(objects);
    }

    public <E> E copyFromRealm(E object) {
        return copy(object, new IdentityHashMap<>(), false);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(copy(object, done, false));
        }
        return copies;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- in-memory store ----

    List<Object> table(Class<?> clazz) {
        synchronized (tables) {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                if (clazz.isAssignableFrom(entry.getKey())) {
                    rows.addAll(entry.getValue());
                }
            }
            return rows;
        }
    }

    void remove(Object row) {
        synchronized (tables) {
            List<Object> rows = tables.get(row.getClass());
            if (rows != null) {
                rows.removeIf(r -> r == row);
            }
        }
    }

    private <E> E store(E object) {
        return copy(object, new IdentityHashMap<>(), true);
    }

    /** Copies a model object field by field; with keep, each copied model is stored (by primary key). */
    @SuppressWarnings("unchecked")
    private <E> E copy(E object, IdentityHashMap<Object, Object> done, boolean keep) {
        if (object == null || !isModel(object.getClass())) {
            return object;
        }
        Object existing = done.get(object);
        if (existing != null) {
            return (E) existing;
        }
        Class<?> clazz = object.getClass();
        Object target = keep ? findByKey(clazz, object) : null;
        if (target == null) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            try {
                field.set(target, copyValue(field.get(object), done, keep));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (keep) {
            synchronized (tables) {
                List<Object> rows = tables.get(clazz);
                if (rows == null) {
                    rows = new ArrayList<>();
                    tables.put(clazz, rows);
                }
                boolean present = false;
                for (Object row : rows) {
                    present |= row == target;
                }
                if (!present) {
                    rows.add(target);
                }
            }
        }
        return (E) target;
    }

    private Object copyValue(Object value, IdentityHashMap<Object, Object> done, boolean keep) {
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item, done, keep));
            }
            return list;
        }
        return copy(value, done, keep);
    }

    private Object findByKey(Class<?> clazz, Object object) {
        Field key = primaryKey(clazz);
        if (key == null) {
            return null;
        }
        try {
            Object value = key.get(object);
            synchronized (tables) {
                List<Object> rows = tables.get(clazz);
                if (rows != null) {
                    for (Object row : rows) {
                        if (Objects.equals(key.get(row), value)) {
                            return row;
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    static boolean isModel(Class<?> clazz) {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Realm model needs a no-argument constructor: " + clazz, e);
        }
    }
}
