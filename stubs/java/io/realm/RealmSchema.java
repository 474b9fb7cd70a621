// Stand-in for Realm, whose native core does not load on the JVM: the classes of a store by
// simple name. Stored instances are plain Java objects, whose fields are their schema, so the
// schema only records what a migration declares and drops removed classes' rows.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private static final Map<InMemoryStore, Map<String, RealmObjectSchema>> DECLARED = new java.util.WeakHashMap<>();

    private final InMemoryStore store;

    RealmSchema(InMemoryStore store) {
        this.store = store;
    }

    private Map<String, RealmObjectSchema> declared() {
        synchronized (DECLARED) {
            return DECLARED.computeIfAbsent(store, s -> new HashMap<>());
        }
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = declared().get(className);
        if (schema == null) {
            for (Class<?> clazz : store.classes()) {
                if (clazz.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(className);
                    for (java.lang.reflect.Field field : InMemoryStore.fields(clazz)) {
                        schema.fields.put(field.getName(), field.getType());
                    }
                    declared().put(className, schema);
                }
            }
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (get(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        declared().put(className, schema);
        return schema;
    }

    public void remove(String className) {
        declared().remove(className);
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                store.deleteAll(clazz);
            }
        }
    }
}
