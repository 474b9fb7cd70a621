// Stand-in for Realm, whose native core does not load on the JVM: the in-memory "file" behind one
// RealmConfiguration path. Rows are the model instances themselves, so a stored object's setters
// write through as a managed object's do.
package io.realm;

import android.os.Handler;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class InMemoryStore {

    private static final Map<String, InMemoryStore> STORES = new LinkedHashMap<>();

    final String path;
    long schemaVersion;
    int openCount;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, InMemoryStore> owners = Collections.synchronizedMap(new IdentityHashMap<>());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<Object>> tablesAtBegin;
    private Map<Object, Object[]> valuesAtBegin;

    private InMemoryStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static synchronized InMemoryStore open(RealmConfiguration configuration) {
        InMemoryStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new InMemoryStore(configuration.getPath(), configuration.getSchemaVersion());
            STORES.put(store.path, store);
        }
        return store;
    }

    static synchronized InMemoryStore find(RealmConfiguration configuration) {
        return STORES.get(configuration.getPath());
    }

    static synchronized void remove(RealmConfiguration configuration) {
        STORES.remove(configuration.getPath());
    }

    static synchronized InMemoryStore ownerOf(Object object) {
        for (InMemoryStore store : STORES.values()) {
            if (store.owners.containsKey(object)) {
                return store;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- rows

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized Collection<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        Field pk = primaryKey(clazz);
        List<Object> rows = tables.get(clazz);
        if (pk == null || rows == null) {
            return null;
        }
        for (Object row : rows) {
            if (RealmQuery.same(read(pk, row), key)) {
                return row;
            }
        }
        return null;
    }

    /** Stores object and the objects it links to; with update, a row of the same key takes its values. */
    synchronized <E> E upsert(E object, boolean update, Map<Object, Object> done) {
        if (object == null || !(object instanceof RealmModel)) {
            return object;
        }
        Object known = done.get(object);
        if (known != null) {
            return (E) known;
        }
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        Object target = object;
        if (owners.get(object) != this) {
            Object existing = pk == null ? null : findByPrimaryKey(clazz, read(pk, object));
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(pk, object));
            }
            if (existing != null) {
                target = existing;
            } else {
                tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
                owners.put(object, this);
            }
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = upsert(value, true, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, upsert(list.get(i), true, done));
                }
            }
            write(field, target, value);
        }
        return (E) target;
    }

    synchronized void delete(Object object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows != null) {
            // The removed instance keeps its values and can still be read, whereas Realm
            // invalidates a deleted object so that reading it throws.
            rows.removeIf(row -> row == object);
        }
        owners.remove(object);
    }

    synchronized void deleteAll(Class<?> clazz) {
        List<Object> rows = tables.remove(clazz);
        if (rows != null) {
            for (Object row : rows) {
                owners.remove(row);
            }
        }
    }

    boolean isManaged(Object object) {
        return owners.get(object) == this;
    }

    // ---------------------------------------------------------------- transactions

    synchronized void snapshot() {
        tablesAtBegin = new LinkedHashMap<>();
        valuesAtBegin = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            tablesAtBegin.put(table.getKey(), new ArrayList<>(table.getValue()));
            List<Field> fields = fields(table.getKey());
            for (Object row : table.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = read(fields.get(i), row);
                    values[i] = value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value;
                }
                valuesAtBegin.put(row, values);
            }
        }
    }

    synchronized void rollback() {
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                owners.remove(row);
            }
        }
        // Rows added during the cancelled transaction simply become unmanaged plain objects here,
        // whereas Realm invalidates them.
        tables.clear();
        tables.putAll(tablesAtBegin);
        for (Map.Entry<Object, Object[]> entry : valuesAtBegin.entrySet()) {
            Object row = entry.getKey();
            owners.put(row, this);
            List<Field> fields = fields(row.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = entry.getValue()[i];
                Object current = read(fields.get(i), row);
                if (current instanceof RealmList && value instanceof List && current != value) {
                    ((RealmList<Object>) current).clear();
                    ((RealmList<Object>) current).addAll((List<Object>) value);
                } else if (!(current instanceof RealmList)) {
                    write(fields.get(i), row, value);
                }
            }
        }
        tablesAtBegin = null;
        valuesAtBegin = null;
    }

    void committed() {
        synchronized (this) {
            tablesAtBegin = null;
            valuesAtBegin = null;
        }
        for (Listener listener : listeners) {
            if (listener.handler != null) {
                listener.handler.post(listener.callback);
            } else {
                listener.callback.run();
            }
        }
    }

    void addListener(Object owner, Handler handler, Runnable callback) {
        listeners.add(new Listener(owner, handler, callback));
    }

    void removeListeners(Object owner) {
        listeners.removeIf(listener -> listener.owner == owner);
    }

    private static final class Listener {
        final Object owner;
        final Handler handler;
        final Runnable callback;

        Listener(Object owner, Handler handler, Runnable callback) {
            this.owner = owner;
            this.handler = handler;
            this.callback = callback;
        }
    }

    // ---------------------------------------------------------------- reflection

    private static final Map<Class<?>, List<Field>> FIELDS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The persisted fields: every non-static, non-transient field below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Converts a primary-key argument to the field's type, as createObject(Class, Object) does. */
    static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
        }
        if (value instanceof String && type != String.class) {
            throw new IllegalArgumentException("Primary key of type " + type.getSimpleName() + " cannot take a String");
        }
        return value;
    }
}
