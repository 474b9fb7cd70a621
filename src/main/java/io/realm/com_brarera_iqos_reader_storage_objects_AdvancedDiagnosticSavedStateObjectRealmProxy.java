/*
 * Maps AdvancedDiagnosticSavedStateObject onto a Realm table of six columns keyed by the string
 * serialNumber, and moves instances between that table, JSON input and plain unmanaged copies. A
 * proxy instance reads and writes its row through proxyState and the column keys held in
 * columnInfo, both taken from a thread-local object context that each construction site in this
 * class sets just before calling the constructor and clears right after. For import, JSON parsing
 * feeds createObjectInternal or copyToRealmOrUpdate, copyOrUpdate picks between copy (new row) and
 * update (row found by primary key), and insert and insertOrUpdate write native columns directly
 * while recording each object's row key in a caller-supplied cache. createDetachedCopy goes the
 * other way, and equals and hashCode identify a proxy by realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticSavedStateObject;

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

public class com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy extends AdvancedDiagnosticSavedStateObject
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface {

    /**
     * Holds the native column key of each of the six persisted fields so that getters and setters
     * address columns by key rather than by name. Adding or renaming a field means updating this
     * class, the schema builder, both JSON readers, copy, update, all four insert methods,
     * createDetachedCopy and toString together, or a column is silently left out of one path.
     */
    static final class AdvancedDiagnosticSavedStateObjectColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved once per schema by addColumnDetails and then only read. The
         * getters, setters and the static import methods all go through these fields.
         */
        long serialNumberColKey;
        long l0CodeColKey;
        long isHolderErrorColKey;
        long errorDeviceSerialNumberColKey;
        long errorDeviceCodentifyColKey;
        long screenNameColKey;

        /**
         * Resolves every key by looking up the class and its properties by name in the given
         * schema, so the names here must match those passed to the builder in
         * createExpectedObjectSchemaInfo.
         */
        AdvancedDiagnosticSavedStateObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass is the number of columns registered below and
            // must grow with them.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvancedDiagnosticSavedStateObject");
            this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.l0CodeColKey = addColumnDetails("l0Code", "l0Code", objectSchemaInfo);
            this.isHolderErrorColKey = addColumnDetails("isHolderError", "isHolderError", objectSchemaInfo);
            this.errorDeviceSerialNumberColKey = addColumnDetails("errorDeviceSerialNumber", "errorDeviceSerialNumber", objectSchemaInfo);
            this.errorDeviceCodentifyColKey = addColumnDetails("errorDeviceCodentify", "errorDeviceCodentify", objectSchemaInfo);
            this.screenNameColKey = addColumnDetails("screenName", "screenName", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; the superclass copies its shared state, and
         * copy(src, this) then transfers the six keys specific to this class.
         */
        AdvancedDiagnosticSavedStateObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass duplicate this info with a chosen mutability without knowing the
         * concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdvancedDiagnosticSavedStateObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model fails
         * with ClassCastException. Every key field must be listed here or a copied info would keep
         * a zero key for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvancedDiagnosticSavedStateObjectColumnInfo src = (AdvancedDiagnosticSavedStateObjectColumnInfo) rawSrc;
            final AdvancedDiagnosticSavedStateObjectColumnInfo dst = (AdvancedDiagnosticSavedStateObjectColumnInfo) rawDst;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.l0CodeColKey = src.l0CodeColKey;
            dst.isHolderErrorColKey = src.isHolderErrorColKey;
            dst.errorDeviceSerialNumberColKey = src.errorDeviceSerialNumberColKey;
            dst.errorDeviceCodentifyColKey = src.errorDeviceCodentifyColKey;
            dst.screenNameColKey = src.screenNameColKey;
        }
    }

    /**
     * Passed as the first argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; every getter and
     * setter reads its column keys from here.
     */
    private AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row, and records whether construction is still under way
     * and whether default values are accepted; null until realm$injectObjectContext runs.
     */
    private ProxyState<AdvancedDiagnosticSavedStateObject> proxyState;

    /**
     * Only realm$injectObjectContext assigns proxyState, so it must already have run when this
     * body executes, otherwise this line throws NullPointerException. Marking construction
     * finished switches the setters from their construction branch to their normal, validated
     * writes.
     */
    com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value and exclude-field settings out of the
     * thread-local context, which the caller must have set with this model's column info or the
     * cast below fails.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent, so a second call cannot rebind an already initialised proxy
        // to whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so the set, construct and clear sequence used
        // by the static methods must all happen on one thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdvancedDiagnosticSavedStateObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the realm is still valid, so reading from a closed realm
     * fails before the row is touched; the value then comes straight from the row under the cached
     * column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNumberColKey);
    }

    /**
     * serialNumber is the primary key, so this setter never writes: during construction the value
     * is dropped, and afterwards any call throws.
     */
    @Override
    public void realmSet$serialNumber(String value) {
        // While under construction the row already exists with its primary key set by the creator,
        // so a field initialiser assigning serialNumber is ignored rather than rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is the primary key of this object so we skip setter here
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed realm that check fails before this exception; on
        // a valid realm this line is always reached, whatever the value, even if it equals the
        // current key.
        throw new RealmException("Primary key field 'serialNumber' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, since the schema declares l0Code as not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$l0Code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l0CodeColKey);
    }

    /**
     * Shares its pattern with the other nullable string setters: during construction it writes
     * through the table only when defaults are accepted, otherwise through the row after a
     * validity check, with null mapped to setNull.
     */
    @Override
    public void realmSet$l0Code(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, such as when wrapping an existing row, a field
            // initialiser in the model class must not overwrite stored data, so the value is
            // dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row's table and object key are used directly here, passing true as the final
            // flag, which the normal path below does not.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l0CodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.l0CodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write is checked against the realm's validity first, so a
        // write on a closed realm fails instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l0CodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.l0CodeColKey, value);
        }
    }

    /**
     * The column is required, so the row always yields a primitive value and there is no null case
     * to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHolderError() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHolderErrorColKey);
    }

    /**
     * Same two-phase scheme as the string setters but without a null branch, since a primitive
     * boolean cannot be null.
     */
    @Override
    public void realmSet$isHolderError(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHolderErrorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHolderErrorColKey, value);
    }

    /**
     * Nullable like l0Code; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$errorDeviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorDeviceSerialNumberColKey);
    }

    /**
     * Follows the l0Code setter exactly, only against errorDeviceSerialNumberColKey.
     */
    @Override
    public void realmSet$errorDeviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorDeviceSerialNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorDeviceSerialNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorDeviceSerialNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorDeviceSerialNumberColKey, value);
        }
    }

    /**
     * Nullable string read, validated the same way as the other getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$errorDeviceCodentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorDeviceCodentifyColKey);
    }

    /**
     * Follows the l0Code setter exactly, only against errorDeviceCodentifyColKey.
     */
    @Override
    public void realmSet$errorDeviceCodentify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorDeviceCodentifyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorDeviceCodentifyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorDeviceCodentifyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorDeviceCodentifyColKey, value);
        }
    }

    /**
     * Nullable string read, validated the same way as the other getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$screenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screenNameColKey);
    }

    /**
     * Follows the l0Code setter exactly, only against screenNameColKey.
     */
    @Override
    public void realmSet$screenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screenNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.screenNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screenNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.screenNameColKey, value);
        }
    }

    /**
     * Describes the schema this class expects: serialNumber as a nullable string primary key, four
     * further nullable strings and one required boolean. It runs once, from the static field
     * initialiser.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 here matches the six addPersistedProperty calls below and the count given to the
        // ColumnInfo superclass.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdvancedDiagnosticSavedStateObject", false, 6, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "serialNumber", RealmFieldType.STRING, true, false, false);
        // Not primary key, not indexed, not required, so l0Code accepts null; the same holds for
        // the three other strings after the boolean.
        builder.addPersistedProperty(NO_ALIAS, "l0Code", RealmFieldType.STRING, false, false, false);
        // Marked required, which is why both JSON readers reject a null isHolderError instead of
        // storing it.
        builder.addPersistedProperty(NO_ALIAS, "isHolderError", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "errorDeviceSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "errorDeviceCodentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "screenName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what the proxies and import
     * methods later cast and read keys from.
     */
    public static AdvancedDiagnosticSavedStateObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvancedDiagnosticSavedStateObjectColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used for the schema and column lookups; all of them must stay in
     * step.
     */
    public static String getSimpleClassName() {
        return "AdvancedDiagnosticSavedStateObject";
    }

    /**
     * Exposes the internal table class name as a compile-time constant equal to the name used in
     * the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdvancedDiagnosticSavedStateObject";
    }

    /**
     * Turns a JSON object into a managed object. With update true it first tries to reuse the row
     * whose serialNumber matches; otherwise it creates a row keyed by the JSON value. Then only
     * keys present in the JSON are applied, so with update true and
     * {"serialNumber":"A1","screenName":null} on an existing A1 row, screenName becomes null while
     * l0Code keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static AdvancedDiagnosticSavedStateObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded, so every column present in the JSON is written.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy obj = null;
        // Without update, no lookup happens and a new row is always requested for the given key.
        if (update) {
            Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
            AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class);
            long pkColumnKey = columnInfo.serialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull also returns true for a missing key, so JSON without serialNumber
            // looks up the row whose key is null and, if one exists, updates it rather than
            // reaching the missing-key error below.
            if (json.isNull("serialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("serialNumber"));
            }
            // A match is wrapped in a proxy without accepting defaults, so model field
            // initialisers do not overwrite the stored values during construction.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object then needs the primary key
        // taken from the JSON.
        if (obj == null) {
            if (json.has("serialNumber")) {
                if (json.isNull("serialNumber")) {
                    // An explicit JSON null becomes a null primary key, which the schema allows
                    // because serialNumber is not required.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy) realm.createObjectInternal(AdvancedDiagnosticSavedStateObject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy) realm.createObjectInternal(AdvancedDiagnosticSavedStateObject.class, json.getString("serialNumber"), true, excludeFields);
                }
            } else {
                // Without the primary key there is nothing to create the row with, so the call
                // fails before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
            }
        }
        // Each field block writes only when the key is present; an absent key leaves the column as
        // the new or existing row holds it.
        if (json.has("l0Code")) {
            if (json.isNull("l0Code")) {
                obj.realmSet$l0Code(null);
            } else {
                obj.realmSet$l0Code((String) json.getString("l0Code"));
            }
        }
        // A null value for the required boolean throws after the row may already have been created
        // or found above, so earlier writes in this call are not undone here.
        if (json.has("isHolderError")) {
            if (json.isNull("isHolderError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHolderError' to null.");
            } else {
                obj.realmSet$isHolderError((boolean) json.getBoolean("isHolderError"));
            }
        }
        if (json.has("errorDeviceSerialNumber")) {
            if (json.isNull("errorDeviceSerialNumber")) {
                obj.realmSet$errorDeviceSerialNumber(null);
            } else {
                obj.realmSet$errorDeviceSerialNumber((String) json.getString("errorDeviceSerialNumber"));
            }
        }
        if (json.has("errorDeviceCodentify")) {
            if (json.isNull("errorDeviceCodentify")) {
                obj.realmSet$errorDeviceCodentify(null);
            } else {
                obj.realmSet$errorDeviceCodentify((String) json.getString("errorDeviceCodentify"));
            }
        }
        if (json.has("screenName")) {
            if (json.isNull("screenName")) {
                obj.realmSet$screenName(null);
            } else {
                obj.realmSet$screenName((String) json.getString("screenName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same serialNumber is updated instead of
     * duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static AdvancedDiagnosticSavedStateObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is built unmanaged first because the primary key is known only after its name
        // has been read, and it may come after other fields in the stream.
        AdvancedDiagnosticSavedStateObject obj = new AdvancedDiagnosticSavedStateObject();
        // Tracks whether serialNumber appeared at all, since a null key is legal but a missing one
        // is not.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serialNumber")) {
                // A NULL token must still be consumed with skipValue, or the reader would be stuck
                // on it when nextName is called next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serialNumber(null);
                } else {
                    obj.realmSet$serialNumber((String) reader.nextString());
                }
                // Set for a null value too, so {"serialNumber":null} passes the check below and is
                // stored with a null key.
                foundPrimaryKey = true;
            } else if (name.equals("l0Code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$l0Code(null);
                } else {
                    obj.realmSet$l0Code((String) reader.nextString());
                }
            } else if (name.equals("isHolderError")) {
                // The null is consumed before throwing so the reader's position is consistent,
                // although the exception still aborts the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHolderError' to null.");
                } else {
                    obj.realmSet$isHolderError((boolean) reader.nextBoolean());
                }
            } else if (name.equals("errorDeviceSerialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$errorDeviceSerialNumber(null);
                } else {
                    obj.realmSet$errorDeviceSerialNumber((String) reader.nextString());
                }
            } else if (name.equals("errorDeviceCodentify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$errorDeviceCodentify(null);
                } else {
                    obj.realmSet$errorDeviceCodentify((String) reader.nextString());
                }
            } else if (name.equals("screenName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenName(null);
                } else {
                    obj.realmSet$screenName((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra JSON fields are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so fields before a missing key were parsed
        // but nothing has been written to the realm yet.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serialNumber'.");
        }
        // Merges by primary key: a row with the same serialNumber is updated, otherwise a new one
        // is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, then
     * clearing it.
     */
    static com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // the proxy is built without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted, so the model's field initialisers cannot overwrite values
        // already stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class), false, Collections.<String>emptyList());
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy obj = new com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy();
        // Cleared right after construction so the row does not stay in the context for an
        // unrelated proxy built later on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object equal in content to the given one. Unfrozen objects already managed
     * by this same realm file are returned unchanged; otherwise the cache, then the primary key
     * when update is set, decide between updating an existing row and copying into a new one.
     */
    public static AdvancedDiagnosticSavedStateObject copyOrUpdate(Realm realm, AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo, AdvancedDiagnosticSavedStateObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks and are always copied, even when they
            // come from this same file.
            if (!RealmObject.isFrozen(cachedRealmObject)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // Managed objects from another thread are refused outright rather than copied.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file means the object already lives here, so no copy is
                    // made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart within one copy operation,
        // so an object met twice yields the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvancedDiagnosticSavedStateObject) cachedRealmObject;
        }

        AdvancedDiagnosticSavedStateObject realmObject = null;
        boolean canUpdate = update;
        // Update only applies when a row with the same primary key exists; otherwise canUpdate
        // turns false and the object is copied as new.
        if (canUpdate) {
            Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
            long pkColumnKey = columnInfo.serialNumberColKey;
            // The key is read through the proxy interface, which works for both managed and
            // unmanaged sources.
            String value = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$serialNumber();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key, so the update request becomes a plain copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped before update runs, and the cache entry is made
                    // first so that a repeat of this object in the same operation reuses the
                    // wrapper.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update rewrites the found row from the source; copy builds a new row. Both receive the
        // same cache and import flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six values of the source, primary key included, and returns a
     * proxy for it. A source already in the cache returns its earlier copy instead.
     */
    public static AdvancedDiagnosticSavedStateObject copy(Realm realm, AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo, AdvancedDiagnosticSavedStateObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvancedDiagnosticSavedStateObject) cachedRealmObject;
        }

        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface realmObjectSource = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        // The import flags are handed to the builder, so options chosen by the caller apply when
        // the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
        builder.addString(columnInfo.l0CodeColKey, realmObjectSource.realmGet$l0Code());
        builder.addBoolean(columnInfo.isHolderErrorColKey, realmObjectSource.realmGet$isHolderError());
        builder.addString(columnInfo.errorDeviceSerialNumberColKey, realmObjectSource.realmGet$errorDeviceSerialNumber());
        builder.addString(columnInfo.errorDeviceCodentifyColKey, realmObjectSource.realmGet$errorDeviceCodentify());
        builder.addString(columnInfo.screenNameColKey, realmObjectSource.realmGet$screenName());

        // The row is created from the builder's collected values in one step and then wrapped via
        // newProxyInstance.
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result lets later references to the same source in this operation resolve to
        // this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds the object's values as a new row and returns its object key, without building a proxy.
     * An existing row with the same serialNumber makes it throw, so unlike insertOrUpdate it never
     * overwrites.
     */
    public static long insert(Realm realm, AdvancedDiagnosticSavedStateObject object, Map<RealmModel,Long> cache) {
        // Unfrozen objects managed by this same file already have a row, so its key is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$serialNumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The primary key goes in at row creation; the other columns are set on the new row
        // afterwards.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key already in the table, including a second null key, ends the insert with a
            // duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the other columns are written, so other insert calls sharing
        // this cache can find this object's row.
        cache.put(object, rowIndex);
        String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$l0Code();
        // Null strings are not written at all; the freshly created row keeps whatever it started
        // with for those columns.
        if (realmGet$l0Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
        }
        // The boolean has no null case, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHolderErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$isHolderError(), false);
        String realmGet$errorDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceSerialNumber();
        if (realmGet$errorDeviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, realmGet$errorDeviceSerialNumber, false);
        }
        String realmGet$errorDeviceCodentify = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceCodentify();
        if (realmGet$errorDeviceCodentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, realmGet$errorDeviceCodentify, false);
        }
        String realmGet$screenName = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$screenName();
        if (realmGet$screenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table handle and column info for all objects. Objects
     * already in the cache are skipped, so the same instance appearing twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        AdvancedDiagnosticSavedStateObject object = null;
        while (objects.hasNext()) {
            object = (AdvancedDiagnosticSavedStateObject) objects.next();
            // Only the cache is checked here; two distinct objects with equal serialNumber are
            // both processed, and the second hits the duplicate check below.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Objects already managed by this file are recorded with their existing key
                    // and not written again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$serialNumber();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Same rule as the single insert: a new key creates a row, an existing key throws,
                // so for objects with keys "A1", "B2", "A1" the third fails after the first two
                // were inserted.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$l0Code();
                if (realmGet$l0Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHolderErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$isHolderError(), false);
                String realmGet$errorDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceSerialNumber();
                if (realmGet$errorDeviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, realmGet$errorDeviceSerialNumber, false);
                }
                String realmGet$errorDeviceCodentify = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceCodentify();
                if (realmGet$errorDeviceCodentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, realmGet$errorDeviceCodentify, false);
                }
                String realmGet$screenName = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$screenName();
                if (realmGet$screenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
                }
            }
        }
    }

    /**
     * Writes the object's values into the row matching its serialNumber, creating the row when
     * none exists, and returns the row's object key. Every column is written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, AdvancedDiagnosticSavedStateObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$serialNumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing key is not an error: the row found is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$l0Code();
        // A null value is written as an explicit null so it clears stored data: a row holding
        // screenName "Home" ends with null when the object's screenName is null.
        if (realmGet$l0Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHolderErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$isHolderError(), false);
        String realmGet$errorDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceSerialNumber();
        if (realmGet$errorDeviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, realmGet$errorDeviceSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, false);
        }
        String realmGet$errorDeviceCodentify = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceCodentify();
        if (realmGet$errorDeviceCodentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, realmGet$errorDeviceCodentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, false);
        }
        String realmGet$screenName = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$screenName();
        if (realmGet$screenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares one table handle and column info and skips objects
     * already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo = (AdvancedDiagnosticSavedStateObjectColumnInfo) realm.getSchema().getColumnInfo(AdvancedDiagnosticSavedStateObject.class);
        long pkColumnKey = columnInfo.serialNumberColKey;
        AdvancedDiagnosticSavedStateObject object = null;
        while (objects.hasNext()) {
            object = (AdvancedDiagnosticSavedStateObject) objects.next();
            // Objects recorded earlier in this cache are left alone, so an instance listed twice
            // is written once; distinct objects with the same key each overwrite the row in turn,
            // the last one winning.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$serialNumber();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$l0Code = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$l0Code();
                if (realmGet$l0Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, realmGet$l0Code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l0CodeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHolderErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$isHolderError(), false);
                String realmGet$errorDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceSerialNumber();
                if (realmGet$errorDeviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, realmGet$errorDeviceSerialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorDeviceSerialNumberColKey, rowIndex, false);
                }
                String realmGet$errorDeviceCodentify = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$errorDeviceCodentify();
                if (realmGet$errorDeviceCodentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, realmGet$errorDeviceCodentify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorDeviceCodentifyColKey, rowIndex, false);
                }
                String realmGet$screenName = ((com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) object).realmGet$screenName();
                if (realmGet$screenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenNameColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, sharing results through the cache so
     * one source yields one copy. Beyond maxDepth or for a null source it returns null.
     */
    public static AdvancedDiagnosticSavedStateObject createDetachedCopy(AdvancedDiagnosticSavedStateObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 the result is null; this model has no links, so the
        // depth only matters for this check and the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth at which each source was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvancedDiagnosticSavedStateObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvancedDiagnosticSavedStateObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at the same or a shallower depth, the earlier copy is already as complete
                // as this call would make it, so it is returned as is.
                return (AdvancedDiagnosticSavedStateObject) cachedObject.object;
            }
            // Seen before only deeper, for instance minDepth 3 now reached at depth 1: the same
            // instance is filled again and minDepth lowered to 1 so later visits reuse it.
            unmanagedObject = (AdvancedDiagnosticSavedStateObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface realmSource = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$serialNumber(realmSource.realmGet$serialNumber());
        unmanagedCopy.realmSet$l0Code(realmSource.realmGet$l0Code());
        unmanagedCopy.realmSet$isHolderError(realmSource.realmGet$isHolderError());
        unmanagedCopy.realmSet$errorDeviceSerialNumber(realmSource.realmGet$errorDeviceSerialNumber());
        unmanagedCopy.realmSet$errorDeviceCodentify(realmSource.realmGet$errorDeviceCodentify());
        unmanagedCopy.realmSet$screenName(realmSource.realmGet$screenName());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, primary key
     * included, and returns realmObject. Callers must pass a proxy whose row has the same
     * serialNumber, as copyOrUpdate does.
     */
    static AdvancedDiagnosticSavedStateObject update(Realm realm, AdvancedDiagnosticSavedStateObjectColumnInfo columnInfo, AdvancedDiagnosticSavedStateObject realmObject, AdvancedDiagnosticSavedStateObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface realmObjectTarget = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) realmObject;
        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface realmObjectSource = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(AdvancedDiagnosticSavedStateObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is supplied again with the value it was looked up by, so the row's key
        // stays the same.
        builder.addString(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
        builder.addString(columnInfo.l0CodeColKey, realmObjectSource.realmGet$l0Code());
        builder.addBoolean(columnInfo.isHolderErrorColKey, realmObjectSource.realmGet$isHolderError());
        builder.addString(columnInfo.errorDeviceSerialNumberColKey, realmObjectSource.realmGet$errorDeviceSerialNumber());
        builder.addString(columnInfo.errorDeviceCodentifyColKey, realmObjectSource.realmGet$errorDeviceCodentify());
        builder.addString(columnInfo.screenNameColKey, realmObjectSource.realmGet$screenName());

        // Applies all collected values to the existing row in one step; no new row is created and
        // no new proxy is built.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives a readable dump of the current row, for example AdvancedDiagnosticSavedStateObject =
     * proxy[{serialNumber:A1},{l0Code:null},{isHolderError:false},...]. An invalid object prints a
     * fixed text instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters would throw on an invalid object, and toString should
        // not.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvancedDiagnosticSavedStateObject = proxy[");
        stringBuilder.append("{serialNumber:");
        // Null strings are printed as the text null; non-null values are read twice, once for the
        // test and once to append.
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{l0Code:");
        stringBuilder.append(realmGet$l0Code() != null ? realmGet$l0Code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHolderError:");
        stringBuilder.append(realmGet$isHolderError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorDeviceSerialNumber:");
        stringBuilder.append(realmGet$errorDeviceSerialNumber() != null ? realmGet$errorDeviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorDeviceCodentify:");
        stringBuilder.append(realmGet$errorDeviceCodentify() != null ? realmGet$errorDeviceCodentify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenName:");
        stringBuilder.append(realmGet$screenName() != null ? realmGet$screenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key in the usual 31-multiplier scheme, matching
     * the fields equals compares, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; for key 5 the high half is 0,
        // giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means only proxies of this class can be equal to one another,
        // never a plain unmanaged instance.
        if (getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy aAdvancedDiagnosticSavedStateObjectrealmproxy = (com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdvancedDiagnosticSavedStateObjectrealmproxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of one row are kept apart, as are two frozen snapshots at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdvancedDiagnosticSavedStateObjectrealmproxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test; equal path, table and key identify the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAdvancedDiagnosticSavedStateObjectrealmproxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
