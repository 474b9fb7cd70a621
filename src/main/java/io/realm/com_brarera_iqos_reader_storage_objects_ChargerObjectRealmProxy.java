/*
 * Backs ChargerObject with a Realm table row that holds a nullable String primary key,
 * serialNumber, and a required long, creationTimeStamp. Static helpers describe the expected
 * schema and resolve column keys. Other helpers copy unmanaged objects into the Realm
 * (copyOrUpdate, then copy or update), write rows directly through native table calls (insert,
 * insertOrUpdate), parse JSON into managed objects and build detached copies. Proxies are only
 * constructed after BaseRealm.objectContext has been set with a realm, row and column info, and
 * realm$injectObjectContext fills proxyState and columnInfo from that context. Accessors check the
 * realm is still valid before touching the row, and the primary key can only be set while the
 * proxy is under construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.ChargerObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy extends ChargerObject
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxyInterface {

    /**
     * Maps each ChargerObject property to its column key in the open Realm's schema, so getters,
     * setters and insert paths use cached keys instead of looking names up each time.
     */
    static final class ChargerObjectColumnInfo extends ColumnInfo {
        long serialNumberColKey;
        long creationTimeStampColKey;

        /**
         * Resolves both keys from the schema entry named ChargerObject; the 2 passed to super
         * matches the two columns registered here.
         */
        ChargerObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChargerObject");
            this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutability flag, and copy(src,
         * this) then carries over both column keys.
         */
        ChargerObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new ChargerObjectColumnInfo(this, mutableColumns);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChargerObjectColumnInfo src = (ChargerObjectColumnInfo) rawSrc;
            final ChargerObjectColumnInfo dst = (ChargerObjectColumnInfo) rawDst;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.creationTimeStampColKey = src.creationTimeStampColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so injection must come before any field access.
     */
    private ChargerObjectColumnInfo columnInfo;
    private ProxyState<ChargerObject> proxyState;

    /**
     * The static creators in this class call this only after setting BaseRealm.objectContext, and
     * the body needs proxyState to be set already, so injection has to precede it.
     */
    com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: once proxyState exists it returns at once; otherwise it
     * copies the realm, row, default-value flag and excluded fields from the current object
     * context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChargerObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChargerObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$creationTimeStamp() {
        // Fails fast when the realm is closed or used incorrectly, instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
    }

    /**
     * While under construction the value is written through the table with the default flag set,
     * and is dropped entirely unless the context accepted defaults; after construction the realm
     * is validated and the row written directly.
     */
    public void realmSet$creationTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationTimeStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.creationTimeStampColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNumberColKey);
    }

    /**
     * After construction every call throws, even one that passes the current value; during
     * construction it returns without writing.
     */
    public void realmSet$serialNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'serialNumber' cannot be changed after object was created.");
        }
        // This is a primary key and it has already a value, no need to check if it is changed, just skip it
    }

    /**
     * Declares 2 persisted and 0 computed properties; serialNumber is flagged as a STRING primary
     * key that may be null, and creationTimeStamp as a required INTEGER, which is why JSON nulls
     * for it are rejected below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChargerObject", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "serialNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creationTimeStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChargerObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChargerObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChargerObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChargerObject";
    }

    /**
     * With update true, looks for an existing row by serialNumber and wraps it; when update is
     * false or nothing matches, a new row is created with the JSON key. A missing serialNumber
     * always throws IllegalArgumentException. Example: {"serialNumber":"A1"} with update true and
     * an existing A1 row reuses that row and leaves its creationTimeStamp unchanged, because the
     * field is absent.
     */
    @SuppressWarnings("all")
    public static ChargerObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChargerObject.class);
            ChargerObjectColumnInfo columnInfo = (ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class);
            long pkColumnKey = columnInfo.serialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key matches the row whose key is null, since the primary key column is
            // nullable.
            if (json.isNull("serialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("serialNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor call and cleared in finally,
                // so an exception cannot leave it set for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChargerObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row carries this key.
        if (obj == null) {
            if (json.has("serialNumber")) {
                if (json.isNull("serialNumber")) {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy) realm.createObjectInternal(ChargerObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy) realm.createObjectInternal(ChargerObject.class, json.getString("serialNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
            }
        }
        // An absent creationTimeStamp keeps the row's current value; an explicit null is rejected
        // because the column is required.
        if (json.has("creationTimeStamp")) {
            if (json.isNull("creationTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
            } else {
                obj.realmSet$creationTimeStamp((long) json.getLong("creationTimeStamp"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged ChargerObject and then hands it to copyToRealmOrUpdate, so a row
     * with the same serialNumber is overwritten and otherwise a new one is created. Unknown names
     * are skipped, and the key check runs only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChargerObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ChargerObject obj = new ChargerObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serialNumber((String) reader.nextString());
                } else {
                    // The null token is consumed before the field is set, so the reader stays
                    // positioned at the next name.
                    reader.skipValue();
                    obj.realmSet$serialNumber(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("creationTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creationTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A live proxy from a Realm at the same path is returned unchanged, and one from another
     * thread throws; frozen objects skip this check and are copied. With update true and a row
     * already holding the serialNumber, that row is wrapped, cached and overwritten by update; in
     * every other case copy creates a new row.
     */
    public static ChargerObject copyOrUpdate(Realm realm, ChargerObjectColumnInfo columnInfo, ChargerObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a cross-thread object is
                // rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy, so an object met twice in one
        // operation resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChargerObject) cachedRealmObject;
        }

        ChargerObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChargerObject.class);
            long pkColumnKey = columnInfo.serialNumberColKey;
            String value = object.realmGet$serialNumber();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row holds this key, so control falls through to copy and a fresh row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy();
                    // Cached before update runs, so later references to the same source resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A source already in the cache returns its earlier proxy instead of creating a second row.
     * Otherwise both fields are written through OsObjectBuilder, the row is created, and the new
     * proxy is cached against the source.
     */
    public static ChargerObject copy(Realm realm, ChargerObjectColumnInfo columnInfo, ChargerObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ChargerObject) realmObject;
        }

        Table table = realm.getTable(ChargerObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.serialNumberColKey, newObject.realmGet$serialNumber());
        builder.addInteger(columnInfo.creationTimeStampColKey, newObject.realmGet$creationTimeStamp());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // Wrapping the row through newProxyInstance binds the proxy to the column info registered
        // in this realm's schema.
        io.realm.com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Sets the object context just for this construction and clears it right after; the column
     * info comes from the realm's schema rather than from the caller.
     */
    static com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChargerObject.class), false, Collections.<String> emptyList());
        com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy obj = new com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes straight through native table calls without building a proxy. An object already
     * managed by a Realm at the same path returns its own row key and nothing is written.
     * Otherwise a row is created for its serialNumber; if a row with that key already exists, a
     * duplicate-primary-key exception is thrown instead of overwriting it. The resulting row key
     * is recorded in cache and returned.
     */
    public static long insert(Realm realm, ChargerObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChargerObject.class);
        long tableNativePtr = table.getNativePtr();
        ChargerObjectColumnInfo columnInfo = (ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$serialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Runs after the row exists, so the key column is never left without a row; false is
        // passed as the default flag here, unlike the construction-time setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
        return rowIndex;
    }

    /**
     * Applies the single-insert rules to each element, but fetches the column info and native
     * table pointer once for the whole iterator. Objects already in cache are skipped. Example:
     * [a, a] with a keyed "X" writes one row, while two distinct objects both keyed "X" throw on
     * the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChargerObject.class);
        long tableNativePtr = table.getNativePtr();
        ChargerObjectColumnInfo columnInfo = (ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        ChargerObject object = null;
        while (objects.hasNext()) {
            object = (ChargerObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                   RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                   if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                       cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                       continue;
                   }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
            }
        }
    }

    /**
     * Like insert, except that a row already holding the serialNumber is reused and its
     * creationTimeStamp overwritten, rather than throwing. Example: an existing row "X" with
     * timestamp 5 and an object "X" with timestamp 9 end with the row set to 9.
     */
    public static long insertOrUpdate(Realm realm, ChargerObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChargerObject.class);
        long tableNativePtr = table.getNativePtr();
        ChargerObjectColumnInfo columnInfo = (ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$serialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table pointer and column keys fetched once. Cached
     * objects are skipped, and a managed object at the same path only has its existing key
     * recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChargerObject.class);
        long tableNativePtr = table.getNativePtr();
        ChargerObjectColumnInfo columnInfo = (ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        ChargerObject object = null;
        while (objects.hasNext()) {
            object = (ChargerObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                       cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                       continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input; otherwise builds an unmanaged ChargerObject
     * holding the same two values. The cache keeps each copy with the shallowest depth it was
     * reached at. Example: an object cached at depth 2 and met again at depth 1 has its fields
     * refilled and minDepth lowered to 1, while a repeat at depth 3 returns the cached copy
     * untouched.
     */
    public static ChargerObject createDetachedCopy(ChargerObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChargerObject unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChargerObject)cachedObject.object;
            }
            unmanagedObject = (ChargerObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ChargerObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of serialNumber
        unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());

        // Deep copy of creationTimeStamp
        unmanagedObject.realmSet$creationTimeStamp(realmObject.realmGet$creationTimeStamp());

        return unmanagedObject;
    }

    /**
     * Rewrites both columns from newObject through updateExistingTopLevelObject, then returns
     * realmObject, the proxy that copyOrUpdate already bound to the row with the matching key.
     */
    static ChargerObject update(Realm realm, ChargerObjectColumnInfo columnInfo, ChargerObject realmObject, ChargerObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChargerObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serialNumberColKey, newObject.realmGet$serialNumber());
        builder.addInteger(columnInfo.creationTimeStampColKey, newObject.realmGet$creationTimeStamp());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
