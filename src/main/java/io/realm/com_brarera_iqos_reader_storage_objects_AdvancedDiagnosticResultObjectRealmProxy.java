/*
 * Binds the AdvancedDiagnosticResultObject model to a Realm table of five string columns keyed by
 * serialNumber, and moves values between plain objects, JSON and stored rows. A nested ColumnInfo
 * resolves the column keys from the schema once, and each proxy instance combines those keys with
 * a ProxyState (realm plus row) taken from the thread-local object context. Every static path that
 * builds a proxy sets that context, constructs the proxy, then clears it, so the constructor can
 * find its row. The copy, JSON, insert and insertOrUpdate paths all look up an existing row by
 * serialNumber first, then reuse it, create a row with that key, or reject the duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one stored row: getters and setters go straight to the bound row instead of to
 * the superclass fields, and the static helpers convert unmanaged objects and JSON into rows of
 * the same table.
 */
public class com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy extends com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface {

    /**
     * Caches the numeric column keys for the five properties so accessors never look up columns by
     * name; the keys are only meaningful for the schema they were resolved from.
     */
    static final class AdvancedDiagnosticResultObjectColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, reused by every lookup that searches rows by
         * serialNumber.
         */
        long serialNumberColKey;
        long l0CodeColKey;
        long l1CodeColKey;
        long scenarioColKey;
        long deviceStateColKey;

        AdvancedDiagnosticResultObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five columns registered below; adding a
            // property means changing this count, the registrations and copy() together.
            super(5);
            // Column keys are resolved against the schema entry named
            // "AdvancedDiagnosticResultObject", the same name used by the expected schema and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvancedDiagnosticResultObject");
            this.serialNumberColKey = this.addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.l0CodeColKey = this.addColumnDetails("l0Code", "l0Code", objectSchemaInfo);
            this.l1CodeColKey = this.addColumnDetails("l1Code", "l1Code", objectSchemaInfo);
            this.scenarioColKey = this.addColumnDetails("scenario", "scenario", objectSchemaInfo);
            this.deviceStateColKey = this.addColumnDetails("deviceState", "deviceState", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its shared details, then
         * copy(src, this) fills in the five keys of this subclass.
         */
        AdvancedDiagnosticResultObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a fresh column-info object carrying the same keys, with the given mutability.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new AdvancedDiagnosticResultObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this nested class, because the casts below fail with
         * ClassCastException for any other ColumnInfo.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AdvancedDiagnosticResultObjectColumnInfo src = (AdvancedDiagnosticResultObjectColumnInfo)rawSrc;
            AdvancedDiagnosticResultObjectColumnInfo dst = (AdvancedDiagnosticResultObjectColumnInfo)rawDst;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.l0CodeColKey = src.l0CodeColKey;
            dst.l1CodeColKey = src.l1CodeColKey;
            dst.scenarioColKey = src.scenarioColKey;
            dst.deviceStateColKey = src.deviceStateColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; stays null until then, and every accessor
     * dereferences it.
     */
    private AdvancedDiagnosticResultObjectColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance; a null value means the object
     * context has not been injected yet.
     */
    private ProxyState<com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject> proxyState;
    private static final String NO_ALIAS = "";

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be filled from the
     * object context when this body runs; each call site in this class sets that context just
     * before using new.
     */
    com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check makes repeated calls no-ops, so the first
     * context seen wins.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been set on this same thread just before
        // construction; otherwise the values copied below are whatever that thread's context
        // currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvancedDiagnosticResultObjectColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the value from the row on every call rather than caching it, after checkIfValid
     * confirms the realm is still usable.
     */
    public String realmGet$serialNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.serialNumberColKey);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is ignored, and
     * afterwards it checks the realm and then always throws RealmException.
     */
    public void realmSet$serialNumber(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created.
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'serialNumber' cannot be changed after object was created.");
    }

    public String realmGet$l0Code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.l0CodeColKey);
    }

    /**
     * During construction a value is written only when acceptDefaultValue is on, going through the
     * table with the final true flag marking it as a default; after construction the realm is
     * validated and the row is updated directly, with null stored as null.
     */
    public void realmSet$l0Code(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.l0CodeColKey, this.proxyState.getRow$realm().getObjectKey(), true);
                } else {
                    this.proxyState.getRow$realm().getTable().setString(this.columnInfo.l0CodeColKey, this.proxyState.getRow$realm().getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.l0CodeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.l0CodeColKey, value);
            }
        }

    }

    /**
     * Same read path as the other getters, using the l1Code column key.
     */
    public String realmGet$l1Code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.l1CodeColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$l0Code, targeting the l1Code
     * column.
     */
    public void realmSet$l1Code(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.l1CodeColKey, this.proxyState.getRow$realm().getObjectKey(), true);
                } else {
                    this.proxyState.getRow$realm().getTable().setString(this.columnInfo.l1CodeColKey, this.proxyState.getRow$realm().getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.l1CodeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.l1CodeColKey, value);
            }
        }

    }

    /**
     * Returns the stored scenario string, or null when the column holds null.
     */
    public String realmGet$scenario() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.scenarioColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$l0Code, targeting the scenario
     * column.
     */
    public void realmSet$scenario(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.scenarioColKey, this.proxyState.getRow$realm().getObjectKey(), true);
                } else {
                    this.proxyState.getRow$realm().getTable().setString(this.columnInfo.scenarioColKey, this.proxyState.getRow$realm().getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.scenarioColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.scenarioColKey, value);
            }
        }

    }

    /**
     * Returns the stored deviceState string, or null when the column holds null.
     */
    public String realmGet$deviceState() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.deviceStateColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$l0Code, targeting the deviceState
     * column.
     */
    public void realmSet$deviceState(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.deviceStateColKey, this.proxyState.getRow$realm().getObjectKey(), true);
                } else {
                    this.proxyState.getRow$realm().getTable().setString(this.columnInfo.deviceStateColKey, this.proxyState.getRow$realm().getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceStateColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceStateColKey, value);
            }
        }

    }

    /**
     * Describes the table layout this class expects: five persisted string properties and no
     * computed ones, which is what the 5 and 0 passed to the builder count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdvancedDiagnosticResultObject", false, 5, 0);
        // The first boolean is true only here, which makes serialNumber the primary key; all five
        // columns pass false for the required flag and so accept null.
        builder.addPersistedProperty("", "serialNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "l0Code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "l1Code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scenario", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceState", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached schema instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is tied to that schema instance.
     */
    public static AdvancedDiagnosticResultObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvancedDiagnosticResultObjectColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema entry and ClassNameHelper.INTERNAL_CLASS_NAME; all three must stay
     * in step.
     */
    public static String getSimpleClassName() {
        return "AdvancedDiagnosticResultObject";
    }

    /**
     * Turns a JSONObject into a managed object. With update set, an existing row with the same
     * serialNumber is reused; otherwise a new row is created, which requires the serialNumber key.
     * Then each of the other four fields is written only if its key is present in the JSON.
     */
    public static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when creating a new object from JSON.
        List<String> excludeFields = Collections.emptyList();
        RealmObjectProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
            // Column key comes from the realm's live schema, not from a cached ColumnInfo.
            long pkColumnKey = ((AdvancedDiagnosticResultObjectColumnInfo)realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class)).serialNumberColKey;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is missing, so in update mode
            // {"l0Code":"X"} with no serialNumber searches for the row whose key is null.
            if (json.isNull("serialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("serialNumber"));
            }

            // -1 means no matching row, leaving obj null so the creation branch below runs.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    // Binds the found row to the proxy about to be constructed, with
                    // acceptDefaultValue false and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class), false, Collections.emptyList());
                    obj = new com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Presence is checked with has() before isNull(), so a missing key raises
            // IllegalArgumentException while an explicit null creates a row with a null key.
            if (!json.has("serialNumber")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
            }

            if (json.isNull("serialNumber")) {
                // A JSON null becomes a null primary key, which the nullable serialNumber column
                // allows.
                obj = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy)realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class, (Object)null, true, excludeFields);
            } else {
                obj = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy)realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class, json.getString("serialNumber"), true, excludeFields);
            }
        }

        // An absent key leaves the field untouched while an explicit null clears it; for example
        // {"serialNumber":"A1","l0Code":null} sets l0Code to null and keeps l1Code, scenario and
        // deviceState as they were.
        if (json.has("l0Code")) {
            if (json.isNull("l0Code")) {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$l0Code((String)null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$l0Code(json.getString("l0Code"));
            }
        }

        // Same present, null or string handling as l0Code.
        if (json.has("l1Code")) {
            if (json.isNull("l1Code")) {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$l1Code((String)null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$l1Code(json.getString("l1Code"));
            }
        }

        // Same present, null or string handling as l0Code.
        if (json.has("scenario")) {
            if (json.isNull("scenario")) {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$scenario((String)null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$scenario(json.getString("scenario"));
            }
        }

        // Same present, null or string handling as l0Code.
        if (json.has("deviceState")) {
            if (json.isNull("deviceState")) {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$deviceState((String)null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)obj).realmSet$deviceState(json.getString("deviceState"));
            }
        }

        return (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)obj;
    }

    /**
     * JsonReader is available from API level 11, hence the annotation. The stream is read into an
     * unmanaged object and then copyToRealmOrUpdate stores it, so an existing row with the same
     * serialNumber is overwritten rather than rejected.
     */
    @TargetApi(11)
    public static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Plain model instance with no realm behind it; its setters go to ordinary fields, so the
        // primary-key setter does not throw here.
        com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject obj = new com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serialNumber")) {
                // A null token must still be consumed with skipValue before the next nextName
                // call, or the reader would be left mid-value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serialNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serialNumber((String)null);
                }

                // Set even when serialNumber is null, so {"serialNumber":null} passes the check
                // below while {} does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("l0Code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$l0Code(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$l0Code((String)null);
                }
            } else if (name.equals("l1Code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$l1Code(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$l1Code((String)null);
                }
            } else if (name.equals("scenario")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$scenario(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$scenario((String)null);
                }
            } else if (name.equals("deviceState")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceState(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceState((String)null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The key check runs after endObject, so the whole object is consumed before the exception
        // is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
        } else {
            return (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * Returns a managed object equal in content to object. A non-frozen proxy already in a realm
     * with the same path is returned unchanged, and one from another thread is rejected; otherwise
     * the cache, then the primary-key lookup in update mode, decide between update and copy.
     */
    public static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject copyOrUpdate(Realm realm, AdvancedDiagnosticResultObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ownership is checked before the path comparison, so a proxy from another
                // thread throws even when it belongs to this same realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields one row instead of two.
        Object realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)realmObject;
        } else {
            com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy existingProxy = null;
            if (update) {
                Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
                long pkColumnKey = columnInfo.serialNumberColKey;
                String value = object.realmGet$serialNumber();
                // A null serialNumber is searched with findFirstNull, because a string search
                // cannot match null.
                long rowIndex = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        existingProxy = new com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy();
                        // The proxy is cached before update runs, so any further lookup of this
                        // source object in the same operation returns it.
                        cache.put(object, existingProxy);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row holds this key, so the method falls back to creating one instead of
                    // updating.
                    update = false;
                }
            }

            // update and copy both receive the same cache and flags; copy is also handed the
            // now-false update flag.
            return update ? update(realm, columnInfo, existingProxy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all five values from newObject, unless the cache already holds a
     * copy of it, and records the new proxy in the cache.
     */
    public static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject copy(Realm realm, AdvancedDiagnosticResultObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)cachedRealmObject;
        } else {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
            // The builder gathers every value first and writes the row in one createNewObject
            // call, which includes the primary key.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.serialNumberColKey, newObject.realmGet$serialNumber());
            builder.addString(columnInfo.l0CodeColKey, newObject.realmGet$l0Code());
            builder.addString(columnInfo.l1CodeColKey, newObject.realmGet$l1Code());
            builder.addString(columnInfo.scenarioColKey, newObject.realmGet$scenario());
            builder.addString(columnInfo.deviceStateColKey, newObject.realmGet$deviceState());
            // newProxyInstance binds the freshly created row to a new proxy through the object
            // context.
            com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null past maxDepth or for null
     * input. The cache keeps each copy with the smallest depth it was reached at, so a copy first
     * made deep and later reached shallower is refreshed instead of duplicated.
     */
    public static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject createDetachedCopy(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Reuse only when the earlier copy was made at the same or a shallower depth; for
                // example a copy stored with minDepth 2 is returned as is at depth 3 but refilled
                // at depth 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)cachedObject.object;
                }

                unmanagedObject = (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)cachedObject.object;
                // Lowers the recorded depth so later, deeper visits reuse this copy.
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // All five values are read through the managed getters, so the copy reflects the row
            // at this moment and later row changes do not reach it.
            unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());
            unmanagedObject.realmSet$l0Code(realmObject.realmGet$l0Code());
            unmanagedObject.realmSet$l1Code(realmObject.realmGet$l1Code());
            unmanagedObject.realmSet$scenario(realmObject.realmGet$scenario());
            unmanagedObject.realmSet$deviceState(realmObject.realmGet$deviceState());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the existing row with all five values from newObject, including serialNumber, in
     * one updateExistingTopLevelObject call, and returns the existing proxy realmObject rather
     * than newObject.
     */
    static com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject update(Realm realm, AdvancedDiagnosticResultObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject realmObject, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.serialNumberColKey, newObject.realmGet$serialNumber());
        builder.addString(columnInfo.l0CodeColKey, newObject.realmGet$l0Code());
        builder.addString(columnInfo.l1CodeColKey, newObject.realmGet$l1Code());
        builder.addString(columnInfo.scenarioColKey, newObject.realmGet$scenario());
        builder.addString(columnInfo.deviceStateColKey, newObject.realmGet$deviceState());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Sets the thread's object context so the proxy constructor binds itself to this row, then
     * clears it once construction is done.
     */
    static com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // Column info is looked up from the realm's schema, with acceptDefaultValue false and no
        // excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class), false, Collections.emptyList());
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy obj = new com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A deleted or closed object prints "Invalid object"; otherwise each field is printed in
     * braces, with null shown as the text null, for example AdvancedDiagnosticResultObject =
     * proxy[{serialNumber:A1},{l0Code:null},...].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("AdvancedDiagnosticResultObject = proxy[");
            stringBuilder.append("{serialNumber:");
            stringBuilder.append(this.realmGet$serialNumber() != null ? this.realmGet$serialNumber() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{l0Code:");
            stringBuilder.append(this.realmGet$l0Code() != null ? this.realmGet$l0Code() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{l1Code:");
            stringBuilder.append(this.realmGet$l1Code() != null ? this.realmGet$l1Code() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{scenario:");
            stringBuilder.append(this.realmGet$scenario() != null ? this.realmGet$scenario() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deviceState:");
            stringBuilder.append(this.realmGet$deviceState() != null ? this.realmGet$deviceState() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Two proxies are equal only when they point at the same row: same class, same realm path,
     * same frozen state, same version, same table name and same object key. The field values are
     * never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy that = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxy)o;
            BaseRealm ar = this.proxyState.getRealm$realm();
            BaseRealm br = that.proxyState.getRealm$realm();
            String pathA = ar.getPath();
            String pathB = br.getPath();
            if (pathA != null) {
                if (!pathA.equals(pathB)) {
                    return false;
                }
            } else if (pathB != null) {
                return false;
            }

            // A frozen and a live proxy of the same row compare unequal, as do two proxies pinned
            // to different versions.
            if (ar.isFrozen() != br.isFrozen()) {
                return false;
            } else if (!ar.sharedRealm.getVersionID().equals(br.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableNameA = this.proxyState.getRow$realm().getTable().getName();
                String tableNameB = that.proxyState.getRow$realm().getTable().getName();
                if (tableNameA != null) {
                    if (!tableNameA.equals(tableNameB)) {
                        return false;
                    }
                } else if (tableNameB != null) {
                    return false;
                }

                // Object keys are compared last, after the cheaper checks have ruled out different
                // realms and tables.
                if (this.proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes only the realm path, table name and object key, which equals also requires to match,
     * so equal proxies hash alike even though version and frozen state are left out.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; for example a key of 0x100000002
        // gives 1 XOR 2 = 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key. A non-frozen
     * proxy already in a realm with the same path is returned by key unchanged, and an existing
     * row with the same serialNumber is reported through throwDuplicatePrimaryKeyException instead
     * of being overwritten.
     */
    public static long insert(Realm realm, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        // The native table pointer lets the loop below call static native setters without going
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticResultObjectColumnInfo columnInfo = (AdvancedDiagnosticResultObjectColumnInfo)realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        Object primaryKeyValue = object.realmGet$serialNumber();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }

        if (rowIndex == -1L) {
            // Creates the row with its primary key already set, because the key cannot be written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // The object is recorded before its fields are written, mapping it to the new row's key
        // for callers.
        cache.put(object, rowIndex);
        String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l0Code();
        // Null values are skipped rather than written, leaving whatever the newly created row
        // already holds for that column.
        if (realmGet$l0Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
        }

        String realmGet$l1Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l1Code();
        if (realmGet$l1Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, realmGet$l1Code, false);
        }

        String realmGet$scenario = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$scenario();
        if (realmGet$scenario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scenarioColKey, rowIndex, realmGet$scenario, false);
        }

        String realmGet$deviceState = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$deviceState();
        if (realmGet$deviceState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, realmGet$deviceState, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once for all objects,
     * objects already in the cache are skipped, and a duplicate serialNumber is reported as in the
     * single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticResultObjectColumnInfo columnInfo = (AdvancedDiagnosticResultObjectColumnInfo)realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;

        while(objects.hasNext()) {
            com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject object = (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)objects.next();
            // Skipping cached objects means an object appearing twice in the iterator is written
            // once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    // Objects already managed by a realm with this path are only recorded with
                    // their existing key; nothing is written for them.
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex;
                Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$serialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key already present in the table, including one inserted earlier in this
                    // same batch, is reported as a duplicate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l0Code();
                if (realmGet$l0Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
                }

                String realmGet$l1Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l1Code();
                if (realmGet$l1Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, realmGet$l1Code, false);
                }

                String realmGet$scenario = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$scenario();
                if (realmGet$scenario != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scenarioColKey, rowIndex, realmGet$scenario, false);
                }

                String realmGet$deviceState = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$deviceState();
                if (realmGet$deviceState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, realmGet$deviceState, false);
                }
            }
        }

    }

    /**
     * Like insert, but a row that already holds the same serialNumber is reused and overwritten
     * instead of rejected. Every column is written, with null written explicitly, so the stored
     * row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticResultObjectColumnInfo columnInfo = (AdvancedDiagnosticResultObjectColumnInfo)realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        Object primaryKeyValue = object.realmGet$serialNumber();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }

        // Only a missing key creates a row; a found row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l0Code();
        if (realmGet$l0Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
        } else {
            // Writing null explicitly clears a value left from an earlier save; for example an
            // object with l0Code null replaces a stored "E1" with null.
            Table.nativeSetNull(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, false);
        }

        String realmGet$l1Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l1Code();
        if (realmGet$l1Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, realmGet$l1Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, false);
        }

        String realmGet$scenario = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$scenario();
        if (realmGet$scenario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scenarioColKey, rowIndex, realmGet$scenario, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scenarioColKey, rowIndex, false);
        }

        String realmGet$deviceState = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$deviceState();
        if (realmGet$deviceState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, realmGet$deviceState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same reuse-or-create rule per object and the same explicit
     * nulls, with the table, pointer and column info read once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticResultObjectColumnInfo columnInfo = (AdvancedDiagnosticResultObjectColumnInfo)realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;

        while(objects.hasNext()) {
            com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject object = (com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject)objects.next();
            // An object already handled earlier in this call, or by the caller before it, is not
            // written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex;
                Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$serialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }

                // A later object with the same serialNumber as an earlier one in the batch finds
                // that row and overwrites it, so the last object wins.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l0Code();
                if (realmGet$l0Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, false);
                }

                String realmGet$l1Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$l1Code();
                if (realmGet$l1Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, realmGet$l1Code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l1CodeColKey, rowIndex, false);
                }

                String realmGet$scenario = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$scenario();
                if (realmGet$scenario != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scenarioColKey, rowIndex, realmGet$scenario, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scenarioColKey, rowIndex, false);
                }

                String realmGet$deviceState = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface)object).realmGet$deviceState();
                if (realmGet$deviceState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, realmGet$deviceState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceStateColKey, rowIndex, false);
                }
            }
        }

    }

    /**
     * Exposes the internal table name as a compile-time constant, matching getSimpleClassName and
     * the schema entry name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdvancedDiagnosticResultObject";
    }
}
