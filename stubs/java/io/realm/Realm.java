// Stand-in for Realm, whose native core does not load on the JVM: an in-memory Realm with the
// members this app calls. Each thread gets one reference-counted instance per configuration, as
// Realm's cache does; all instances of a configuration share one InMemoryStore. Writes need a
// transaction, which holds the store's write lock and rolls back on cancel or exception.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> THREAD_CACHE = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    final InMemoryStore store;
    private final Thread thread = Thread.currentThread();
    private int references;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, InMemoryStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Realm.init also installs a default configuration; this stub keeps only the context, so
        // getDefaultInstance throws until setDefaultConfiguration is called.
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = THREAD_CACHE.get();
        Realm realm = cache.get(configuration.getPath());
        if (realm == null) {
            InMemoryStore store;
            synchronized (Realm.class) {
                store = InMemoryStore.open(configuration);
                migrateIfNeeded(configuration, store);
            }
            realm = new Realm(configuration, store);
            cache.put(configuration.getPath(), realm);
        }
        synchronized (Realm.class) {
            realm.references++;
            realm.store.openCount++;
        }
        return realm;
    }

    private static void migrateIfNeeded(RealmConfiguration configuration, InMemoryStore store) {
        if (configuration.getSchemaVersion() < store.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        if (configuration.getSchemaVersion() > store.schemaVersion && configuration.getMigration() != null) {
            configuration.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, configuration.getSchemaVersion());
        }
        store.schemaVersion = configuration.getSchemaVersion();
    }

    /** Open instances of the configuration's store, on all threads. */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.find(configuration);
        return store == null ? 0 : store.openCount;
    }

    /** Drops the store; as Realm, refuses while an instance is open. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.find(configuration);
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        InMemoryStore.remove(configuration);
        return true;
    }

    /** Nothing to reclaim in memory; false while an instance is open, as Realm answers. */
    public static synchronized boolean compactRealm(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.find(configuration);
        return store == null || store.openCount == 0;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        checkOpen();
        return new RealmSchema(store);
    }

    public boolean isClosed() {
        synchronized (Realm.class) {
            return references == 0;
        }
    }

    @Override
    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        synchronized (Realm.class) {
            if (references == 0) {
                return;
            }
            references--;
            store.openCount--;
            if (references > 0) {
                return;
            }
        }
        if (inTransaction) {
            cancelTransaction();
        }
        store.removeListeners(this);
        THREAD_CACHE.get().remove(configuration.getPath());
    }

    // ---------------------------------------------------------------- transactions

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        // Realm refuses a write transaction on the UI thread unless allowWritesOnUiThread is true;
        // this stub never reads that setting and begins one on any thread.
        store.writeLock.lock();
        inTransaction = true;
        store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.writeLock.unlock();
        store.committed();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread with its own instance, as Realm does. */
    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Nothing is returned, unlike Realm, which returns a RealmAsyncTask that can cancel the
        // pending transaction.
        ASYNC.execute(() -> {
            try (Realm realm = getInstance(configuration)) {
                realm.executeTransaction(transaction);
            }
        });
    }

    // ---------------------------------------------------------------- objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        // Unlike Realm, which stores a copy and leaves the argument unmanaged, the argument itself
        // and each model it links to become rows, so later setter calls on it change the stored
        // data.
        return store.upsert(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        if (InMemoryStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.upsert(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object));
        }
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        // As in copyToRealm here, the object itself becomes stored; Realm inserts a copy and
        // leaves the object unmanaged.
        store.upsert(object, InMemoryStore.primaryKey(object.getClass()) != null, new IdentityHashMap<>());
    }

    /** As Realm: an unmanaged copy of a stored object, here of its persisted fields, one level deep. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        // Unlike Realm, this accepts an object that was never stored and copies only one level:
        // the copy's linked models and RealmList fields are the same instances as the stored
        // object's.
        E copy = newInstance((Class<E>) realmObject.getClass());
        for (java.lang.reflect.Field field : InMemoryStore.fields(realmObject.getClass())) {
            InMemoryStore.write(field, copy, InMemoryStore.read(field, realmObject));
        }
        return copy;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        java.lang.reflect.Field pk = InMemoryStore.primaryKey(clazz);
        if (pk == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key defined.");
        }
        E object = newInstance(clazz);
        InMemoryStore.write(pk, object, InMemoryStore.convert(primaryKeyValue, pk.getType()));
        return store.upsert(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (InMemoryStore.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return store.upsert(newInstance(clazz), false, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        for (Class<?> clazz : store.classes()) {
            store.deleteAll(clazz);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private void checkObject(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    void checkOpen() {
        // Only closure is checked; Realm also throws when an instance is used from a thread other
        // than the one that opened it, which this stub checks only in close.
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
