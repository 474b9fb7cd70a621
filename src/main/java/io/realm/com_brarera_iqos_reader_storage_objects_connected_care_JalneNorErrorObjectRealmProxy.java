/*
 * Maps the JalneNorErrorObject model onto one Realm table row and provides the static helpers the
 * Realm runtime calls to store, update, import and detach such objects.
 * JalneNorErrorObjectColumnInfo resolves the nine column keys from the schema once; each proxy
 * instance reads them through columnInfo and reaches its row through proxyState, and both are
 * taken from the thread-local object context before the constructor body runs. Data enters through
 * JSON (a JSONObject or a JsonReader stream), through copy, copyOrUpdate and update, which fill an
 * OsObjectBuilder, or through insert and insertOrUpdate, which write native table cells and return
 * row keys. createDetachedCopy goes the other way, filling a plain unmanaged object from a managed
 * one. The integer id column is the primary key that each create-or-update path looks up first.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Proxy subclass that ties a JalneNorErrorObject to one row of the "JalneNorErrorObject"
 * table. Every realmGet$/realmSet$ override reads or writes that row, not Java fields, so a value
 * is only visible through these accessors while the owning Realm is valid.
 */
@SuppressWarnings("all")
public class com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy extends com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject
    implements RealmObjectProxy,
               com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface {

    /**
     * Holds the column keys of the "JalneNorErrorObject" table, looked up once from the schema and
     * then shared by every proxy and static helper of this class, so cells are addressed by key
     * instead of by name on each access.
     */
    static final class JalneNorErrorObjectColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field; each holds whatever addColumnDetails returned for that
         * field name, and the accessors below pass these keys to the Row and Table calls.
         */
        long idColKey;
        long chargerDeviceSerialNumberColKey;
        long deviceWithErrorSerialNumberColKey;
        long occurrenceCountColKey;
        long deviceErrorNameColKey;
        long timestampColKey;
        long isFlowCompletedColKey;
        long currentScenarioColKey;
        long toResetColKey;

        /**
         * Resolves every column key from the live schema; it throws or misbehaves if the schema
         * has no "JalneNorErrorObject" entry, so the schema must already contain the class.
         */
        JalneNorErrorObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the column count; it has to agree with the nine addColumnDetails calls below
            // and with the nine properties declared in createExpectedObjectSchemaInfo.
            super(9);
            // The lookup name must match getSimpleClassName and the name given to
            // OsObjectSchemaInfo.Builder, or the schema entry is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JalneNorErrorObject");
            // Each call passes the Java field name and the stored column name; here they are
            // identical for all nine fields.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.chargerDeviceSerialNumberColKey = addColumnDetails("chargerDeviceSerialNumber", "chargerDeviceSerialNumber", objectSchemaInfo);
            this.deviceWithErrorSerialNumberColKey = addColumnDetails("deviceWithErrorSerialNumber", "deviceWithErrorSerialNumber", objectSchemaInfo);
            this.occurrenceCountColKey = addColumnDetails("occurrenceCount", "occurrenceCount", objectSchemaInfo);
            this.deviceErrorNameColKey = addColumnDetails("deviceErrorName", "deviceErrorName", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.isFlowCompletedColKey = addColumnDetails("isFlowCompleted", "isFlowCompleted", objectSchemaInfo);
            this.currentScenarioColKey = addColumnDetails("currentScenario", "currentScenario", objectSchemaInfo);
            this.toResetColKey = addColumnDetails("toReset", "toReset", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records whether the new instance
         * may be changed, and the copy(src, this) call then transfers every column key.
         */
        JalneNorErrorObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent ColumnInfo with the same keys, letting the runtime hand out a
         * mutable or frozen snapshot without touching this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JalneNorErrorObjectColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of the keys; a column added to the class but left out here would
         * keep the Java default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are of this exact ColumnInfo subtype; any other
            // ColumnInfo causes a ClassCastException.
            final JalneNorErrorObjectColumnInfo src = (JalneNorErrorObjectColumnInfo) rawSrc;
            final JalneNorErrorObjectColumnInfo dst = (JalneNorErrorObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.chargerDeviceSerialNumberColKey = src.chargerDeviceSerialNumberColKey;
            dst.deviceWithErrorSerialNumberColKey = src.deviceWithErrorSerialNumberColKey;
            dst.occurrenceCountColKey = src.occurrenceCountColKey;
            dst.deviceErrorNameColKey = src.deviceErrorNameColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.isFlowCompletedColKey = src.isFlowCompletedColKey;
            dst.currentScenarioColKey = src.currentScenarioColKey;
            dst.toResetColKey = src.toResetColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this proxy's row lives in; set by realm$injectObjectContext and
     * never reassigned afterwards.
     */
    private JalneNorErrorObjectColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default-value flag and the exclusion list; null
     * until realm$injectObjectContext has run for this instance.
     */
    private ProxyState<com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject> proxyState;

    /**
     * proxyState must already be non-null here, that is realm$injectObjectContext must have run
     * for this instance before this body, or this line throws a NullPointerException. Marking
     * construction finished moves the setters from their default-value branch to their normal
     * checked-write branch.
     */
    com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy; callers such as newProxyInstance
     * set that context just before constructing a proxy and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the state from the first call in place, so a proxy never switches
        // to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only reflects a set() made on the calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JalneNorErrorObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters called during construction should write values into the row; read by
        // every realmSet$ method except the id setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 64-bit stored value and narrows it to int; a stored 4294967297 (2^32 + 1) would
     * come back as 1.
     */
    @Override
    public int realmGet$id() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is the primary key: it can only be given when the row is created, for example through
     * createObjectInternal or OsObjectBuilder.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked before throwing, so on a closed Realm the caller gets that error
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell holds null; the column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public String realmGet$chargerDeviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chargerDeviceSerialNumberColKey);
    }

    /**
     * Setter pattern shared by all nullable string fields: during construction it writes only when
     * default values are accepted, otherwise it writes through the row after a validity check,
     * with null mapped to a null cell.
     */
    @Override
    public void realmSet$chargerDeviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            // While under construction the write goes through the Table with the row's object key
            // instead of the Row setters, and it skips the Realm validity check used on the normal
            // path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargerDeviceSerialNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chargerDeviceSerialNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path for a constructed proxy: the Realm must be valid, and Realm's usual rule of
        // being inside a write transaction applies to the row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargerDeviceSerialNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chargerDeviceSerialNumberColKey, value);
        }
    }

    /**
     * Same read pattern as chargerDeviceSerialNumber: a null cell gives null, otherwise the stored
     * string.
     */
    @Override
    public String realmGet$deviceWithErrorSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceWithErrorSerialNumberColKey);
    }

    /**
     * Same construction-time and normal-path branching as realmSet$chargerDeviceSerialNumber, on a
     * different column key.
     */
    @Override
    public void realmSet$deviceWithErrorSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceWithErrorSerialNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceWithErrorSerialNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceWithErrorSerialNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceWithErrorSerialNumberColKey, value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read, as with the id; values that fit in
     * int come back unchanged.
     */
    @Override
    public int realmGet$occurrenceCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.occurrenceCountColKey);
    }

    /**
     * There is no null branch because the field is a primitive int and its column is declared
     * required.
     */
    @Override
    public void realmSet$occurrenceCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so any int value is stored exactly.
            row.getTable().setLong(columnInfo.occurrenceCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.occurrenceCountColKey, value);
    }

    /**
     * Nullable string column read; null cells come back as null.
     */
    @Override
    public String realmGet$deviceErrorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceErrorNameColKey);
    }

    /**
     * Same branching as the other nullable string setters, writing the deviceErrorName column.
     */
    @Override
    public void realmSet$deviceErrorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceErrorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceErrorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceErrorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceErrorNameColKey, value);
        }
    }

    /**
     * The long column is read with no narrowing, so the full 64-bit range comes back unchanged.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * Primitive long setter; the column is required, so there is no null path.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    /**
     * Returns the stored boolean of a required column.
     */
    @Override
    public boolean realmGet$isFlowCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFlowCompletedColKey);
    }

    /**
     * Primitive boolean setter that follows the same under-construction and validity rules as the
     * numeric setters.
     */
    @Override
    public void realmSet$isFlowCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFlowCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFlowCompletedColKey, value);
    }

    /**
     * Nullable string column read for currentScenario.
     */
    @Override
    public String realmGet$currentScenario() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentScenarioColKey);
    }

    /**
     * Same branching as the other nullable string setters, writing the currentScenario column.
     */
    @Override
    public void realmSet$currentScenario(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentScenarioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentScenarioColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentScenarioColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentScenarioColKey, value);
        }
    }

    /**
     * Nullable string column read for toReset.
     */
    @Override
    public String realmGet$toReset() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toResetColKey);
    }

    /**
     * Same branching as the other nullable string setters, writing the toReset column.
     */
    @Override
    public void realmSet$toReset(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used by object being created, but no default value is set for this field
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toResetColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.toResetColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toResetColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toResetColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // returns this marker without reading any cell, because each getter would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like JalneNorErrorObject =
        // proxy[{id:7},{chargerDeviceSerialNumber:null},...], with null strings spelled out as
        // null.
        StringBuilder stringBuilder = new StringBuilder("JalneNorErrorObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargerDeviceSerialNumber:");
        stringBuilder.append(realmGet$chargerDeviceSerialNumber() != null ? realmGet$chargerDeviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceWithErrorSerialNumber:");
        stringBuilder.append(realmGet$deviceWithErrorSerialNumber() != null ? realmGet$deviceWithErrorSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{occurrenceCount:");
        stringBuilder.append(realmGet$occurrenceCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceErrorName:");
        stringBuilder.append(realmGet$deviceErrorName() != null ? realmGet$deviceErrorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFlowCompleted:");
        stringBuilder.append(realmGet$isFlowCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentScenario:");
        stringBuilder.append(realmGet$currentScenario() != null ? realmGet$currentScenario() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toReset:");
        stringBuilder.append(realmGet$toReset() != null ? realmGet$toReset() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and Realm binding to the static helpers, such as copyOrUpdate and insert,
     * which use it to recognise objects that are already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on which Realm file, table and row the proxy points to, not on field
     * values, so two proxies for the same row hash alike even if fetched separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: starting from 17, each part is added after multiplying the
        // running result by 31, with a null path or table name counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits: a key of 5 gives 5 ^ 0 = 5, while a key of
        // 4294967297 (high word 1, low word 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, at the same frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact proxy classes compare equal, so an unmanaged JalneNorErrorObject never
        // equals a managed one, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy aJalneNorErrorObject = (com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy)o;

        // Each proxy's Realm is read from its own proxyState, so the two Realm instances can
        // differ while still pointing at the same file.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aJalneNorErrorObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, even if the data matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the shared Realm mean the two proxies may see different data, so
        // they are treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJalneNorErrorObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once file, state, version and table all match.
        return proxyState.getRow$realm().getObjectKey() == aJalneNorErrorObject.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Imports one JSONObject into the Realm. With update set, an existing row with the same id is
     * reused; otherwise a new row is created with the JSON id. Then each field present in the JSON
     * is written through the proxy setters, and absent keys leave the row's current or default
     * value.
     */
    @SuppressWarnings("cast")
    public static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new objects are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject obj = null;
        // The update path only tries to reuse a row; if no row matches, control falls through to
        // creation below.
        if (update) {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
            JalneNorErrorObjectColumnInfo columnInfo = (JalneNorErrorObjectColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is set to the found row just long enough to construct a proxy
                // on it, and the finally block clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this id exists.
        if (obj == null) {
            // An absent id key always fails, while a present but null id is passed on as a null
            // primary key to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy) realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class, null, true, excludeFields);
                } else {
                    // For example {"id": 7} without a matching row creates a new row with primary
                    // key 7.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy) realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields are applied in this fixed order; if a later required field is null and throws,
        // the fields set before it have already been written to the row.
        if (json.has("chargerDeviceSerialNumber")) {
            if (json.isNull("chargerDeviceSerialNumber")) {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$chargerDeviceSerialNumber(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$chargerDeviceSerialNumber((String) json.getString("chargerDeviceSerialNumber"));
            }
        }
        if (json.has("deviceWithErrorSerialNumber")) {
            if (json.isNull("deviceWithErrorSerialNumber")) {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$deviceWithErrorSerialNumber(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$deviceWithErrorSerialNumber((String) json.getString("deviceWithErrorSerialNumber"));
            }
        }
        // occurrenceCount, timestamp and isFlowCompleted are required primitives, so an explicit
        // JSON null throws instead of clearing the cell; an absent key is simply skipped.
        if (json.has("occurrenceCount")) {
            if (json.isNull("occurrenceCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'occurrenceCount' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$occurrenceCount((int) json.getInt("occurrenceCount"));
            }
        }
        if (json.has("deviceErrorName")) {
            if (json.isNull("deviceErrorName")) {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$deviceErrorName(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$deviceErrorName((String) json.getString("deviceErrorName"));
            }
        }
        // JSONObject.getLong accepts numbers and numeric strings, so a value such as "1200" is
        // stored as 1200.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("isFlowCompleted")) {
            if (json.isNull("isFlowCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFlowCompleted' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$isFlowCompleted((boolean) json.getBoolean("isFlowCompleted"));
            }
        }
        if (json.has("currentScenario")) {
            if (json.isNull("currentScenario")) {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$currentScenario(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$currentScenario((String) json.getString("currentScenario"));
            }
        }
        if (json.has("toReset")) {
            if (json.isNull("toReset")) {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$toReset(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) obj).realmSet$toReset((String) json.getString("toReset"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged instance and then stores it through
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not yet bound to any row, that collects the parsed values before the
        // single store at the end.
        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject obj = new com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Keys may come in any order; if a key repeats, its later value replaces the earlier one
        // because each branch simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which keeps the reader
                    // positioned consistently on that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Only a non-null id sets this flag; a null id has already thrown above.
                foundPrimaryKey = true;
            } else if (name.equals("chargerDeviceSerialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$chargerDeviceSerialNumber(null);
                } else {
                    obj.realmSet$chargerDeviceSerialNumber((String) reader.nextString());
                }
            } else if (name.equals("deviceWithErrorSerialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceWithErrorSerialNumber(null);
                } else {
                    obj.realmSet$deviceWithErrorSerialNumber((String) reader.nextString());
                }
            } else if (name.equals("occurrenceCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'occurrenceCount' to null.");
                } else {
                    obj.realmSet$occurrenceCount((int) reader.nextInt());
                }
            } else if (name.equals("deviceErrorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceErrorName(null);
                } else {
                    obj.realmSet$deviceErrorName((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("isFlowCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFlowCompleted' to null.");
                } else {
                    obj.realmSet$isFlowCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("currentScenario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentScenario(null);
                } else {
                    obj.realmSet$currentScenario((String) reader.nextString());
                }
            } else if (name.equals("toReset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toReset(null);
                } else {
                    obj.realmSet$toReset((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included; for
                // example {"id":3,"occurrenceCount":2,"extra":{"a":1}} stores id 3 and count 2.
                reader.skipValue();
            }
        }
        // The object must be closed before the primary-key check, so a stream without "id" is
        // fully consumed before the exception.
        reader.endObject();
        // A missing id is reported only after parsing, because the flag can only be known once
        // every key has been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object for this id, created or updated, not the unmanaged instance
        // that was filled above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row by setting the thread-local context, running the
     * constructor, which picks the context up through realm$injectObjectContext, and clearing it
     * so the next proxy on this thread does not inherit this row.
     */
    static com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JalneNorErrorObject.class), false, Collections.<String>emptyList());
        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy obj = new com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects already managed by this same Realm file
     * are returned as they are, objects from another thread are rejected, objects seen earlier in
     * this operation come from the cache, and the rest are either updated onto the row with the
     * same id (when update is set and such a row exists) or copied into a new row.
     */
    public static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject copyOrUpdate(Realm realm, JalneNorErrorObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored there, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so an
        // object reached twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject) cachedRealmObject;
        }

        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up an existing row by the source object's id; the result decides between
            // update and copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
            // No row with this id exists, so the object is copied into a new row even though an
            // update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy();
                    // The proxy is cached before the fields are written, so any later occurrence
                    // of the same source object in this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row in place; copy inserts a new row and fails on a
        // duplicate id in the way the builder reports it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all nine field values of newObject and returns a proxy on it; a
     * cache hit returns the earlier result without inserting again.
     */
    public static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject copy(Realm realm, JalneNorErrorObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject) cachedRealmObject;
        }

        // Works for both unmanaged instances and proxies from another Realm, since both expose the
        // same realmGet$ accessors.
        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface realmObjectSource = (com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(JalneNorErrorObject.class);
        // The flags from the caller go to the builder and control how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value is added under its column key; the id is part of the builder because the new
        // row needs its primary key at creation time.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.chargerDeviceSerialNumberColKey, realmObjectSource.realmGet$chargerDeviceSerialNumber());
        builder.addString(columnInfo.deviceWithErrorSerialNumberColKey, realmObjectSource.realmGet$deviceWithErrorSerialNumber());
        builder.addInteger(columnInfo.occurrenceCountColKey, realmObjectSource.realmGet$occurrenceCount());
        builder.addString(columnInfo.deviceErrorNameColKey, realmObjectSource.realmGet$deviceErrorName());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addBoolean(columnInfo.isFlowCompletedColKey, realmObjectSource.realmGet$isFlowCompleted());
        builder.addString(columnInfo.currentScenarioColKey, realmObjectSource.realmGet$currentScenario());
        builder.addString(columnInfo.toResetColKey, realmObjectSource.realmGet$toReset());

        // The row is created only here, with every collected value at once.
        Row row = builder.createNewObject();
        // The returned proxy is bound to the new row through newProxyInstance, not to the source
        // object.
        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object into a new row and returns that row's key without building a proxy. An
     * object already managed by this Realm file returns its existing key, and an id that is
     * already present throws a duplicate-primary-key exception instead of updating.
     */
    public static long insert(Realm realm, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        // Looked up once so the native setters below can take the raw table pointer.
        long tableNativePtr = table.getNativePtr();
        JalneNorErrorObjectColumnInfo columnInfo = (JalneNorErrorObjectColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed here, so this value is non-null and the lookup below runs.
        Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        // With no match a new row is created with the id; with a match the duplicate exception is
        // thrown.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, which is the key other objects use
        // to refer to this one within the same operation.
        cache.put(object, rowIndex);
        String realmGet$chargerDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$chargerDeviceSerialNumber();
        // A null string is not written, leaving the new row's cell at its default; unlike
        // insertOrUpdate no explicit null is needed because the row was just created.
        if (realmGet$chargerDeviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, realmGet$chargerDeviceSerialNumber, false);
        }
        String realmGet$deviceWithErrorSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceWithErrorSerialNumber();
        if (realmGet$deviceWithErrorSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, realmGet$deviceWithErrorSerialNumber, false);
        }
        // Primitive fields are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.occurrenceCountColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$occurrenceCount(), false);
        String realmGet$deviceErrorName = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceErrorName();
        if (realmGet$deviceErrorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, realmGet$deviceErrorName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlowCompletedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$isFlowCompleted(), false);
        String realmGet$currentScenario = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$currentScenario();
        if (realmGet$currentScenario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, realmGet$currentScenario, false);
        }
        String realmGet$toReset = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$toReset();
        if (realmGet$toReset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toResetColKey, rowIndex, realmGet$toReset, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects; table, pointer and column keys are resolved once for
     * the whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        JalneNorErrorObjectColumnInfo columnInfo = (JalneNorErrorObjectColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject object = null;
        while (objects.hasNext()) {
            // Every element is cast to JalneNorErrorObject, so the iterator must yield only that
            // type.
            object = (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject) objects.next();
            // Objects already handled earlier in this operation, by this call or another, are
            // skipped, so a repeated element is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // An object already managed by this file has its existing row key cached and no
                // new row is written for it.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
            }
            // Same rule as single insert: a new id creates a row, an id already present throws and
            // stops the loop, and the objects before it stay written.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$chargerDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$chargerDeviceSerialNumber();
            if (realmGet$chargerDeviceSerialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, realmGet$chargerDeviceSerialNumber, false);
            }
            String realmGet$deviceWithErrorSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceWithErrorSerialNumber();
            if (realmGet$deviceWithErrorSerialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, realmGet$deviceWithErrorSerialNumber, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.occurrenceCountColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$occurrenceCount(), false);
            String realmGet$deviceErrorName = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceErrorName();
            if (realmGet$deviceErrorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, realmGet$deviceErrorName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlowCompletedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$isFlowCompleted(), false);
            String realmGet$currentScenario = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$currentScenario();
            if (realmGet$currentScenario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, realmGet$currentScenario, false);
            }
            String realmGet$toReset = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$toReset();
            if (realmGet$toReset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toResetColKey, rowIndex, realmGet$toReset, false);
            }
        }
    }

    /**
     * Writes one object into the row with its id, creating the row if needed, and returns the row
     * key; an existing id is overwritten rather than rejected.
     */
    public static long insertOrUpdate(Realm realm, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        JalneNorErrorObjectColumnInfo columnInfo = (JalneNorErrorObjectColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        // When a row with this id exists, rowIndex keeps that row and its cells are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$chargerDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$chargerDeviceSerialNumber();
        if (realmGet$chargerDeviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, realmGet$chargerDeviceSerialNumber, false);
        } else {
            // An explicit null is needed here because a reused row may still hold an old string;
            // skipping the write would keep the stale value.
            Table.nativeSetNull(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, false);
        }
        String realmGet$deviceWithErrorSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceWithErrorSerialNumber();
        if (realmGet$deviceWithErrorSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, realmGet$deviceWithErrorSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, false);
        }
        // Required numeric and boolean fields are overwritten with the object's current values on
        // both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.occurrenceCountColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$occurrenceCount(), false);
        String realmGet$deviceErrorName = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceErrorName();
        if (realmGet$deviceErrorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, realmGet$deviceErrorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlowCompletedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$isFlowCompleted(), false);
        String realmGet$currentScenario = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$currentScenario();
        if (realmGet$currentScenario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, realmGet$currentScenario, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, false);
        }
        String realmGet$toReset = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$toReset();
        if (realmGet$toReset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toResetColKey, rowIndex, realmGet$toReset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toResetColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: same create-or-overwrite rule per object, with table and column
     * keys resolved once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        JalneNorErrorObjectColumnInfo columnInfo = (JalneNorErrorObjectColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject object = null;
        while (objects.hasNext()) {
            object = (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject) objects.next();
            // Objects already in the cache are skipped, so an element that appears twice is
            // written once, with the values it had the first time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
            }
            // No duplicate check here: a matching id reuses that row, and any later element with
            // the same id overwrites it again.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$chargerDeviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$chargerDeviceSerialNumber();
            if (realmGet$chargerDeviceSerialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, realmGet$chargerDeviceSerialNumber, false);
            } else {
                // Null strings are written as explicit nulls so a reused row does not keep its old
                // value.
                Table.nativeSetNull(tableNativePtr, columnInfo.chargerDeviceSerialNumberColKey, rowIndex, false);
            }
            String realmGet$deviceWithErrorSerialNumber = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceWithErrorSerialNumber();
            if (realmGet$deviceWithErrorSerialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, realmGet$deviceWithErrorSerialNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceWithErrorSerialNumberColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.occurrenceCountColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$occurrenceCount(), false);
            String realmGet$deviceErrorName = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$deviceErrorName();
            if (realmGet$deviceErrorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, realmGet$deviceErrorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceErrorNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlowCompletedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$isFlowCompleted(), false);
            String realmGet$currentScenario = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$currentScenario();
            if (realmGet$currentScenario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, realmGet$currentScenario, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentScenarioColKey, rowIndex, false);
            }
            String realmGet$toReset = ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) object).realmGet$toReset();
            if (realmGet$toReset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toResetColKey, rowIndex, realmGet$toReset, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toResetColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged object holding the managed object's current values, or null when depth
     * runs out or the input is null. The cache keeps one unmanaged copy per source object together
     * with the smallest depth at which it was filled.
     */
    public static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject createDetachedCopy(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 makes a copy, while a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject unmanagedObject;
        // First visit: a new unmanaged instance is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier fill at the same or a smaller depth is reused as it stands; for example
            // cached at depth 1 and reached again at depth 3, the cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject)cachedObject.object;
            }
            // Reached at a smaller depth than before, for example cached at depth 2 and reached at
            // depth 1: the same instance is refilled and its recorded depth lowered.
            unmanagedObject = (com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface realmSource = (com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) realmObject;
        // All nine fields are copied by value, including the id, through the setters of the
        // unmanaged instance.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$chargerDeviceSerialNumber(realmSource.realmGet$chargerDeviceSerialNumber());
        unmanagedCopy.realmSet$deviceWithErrorSerialNumber(realmSource.realmGet$deviceWithErrorSerialNumber());
        unmanagedCopy.realmSet$occurrenceCount(realmSource.realmGet$occurrenceCount());
        unmanagedCopy.realmSet$deviceErrorName(realmSource.realmGet$deviceErrorName());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$isFlowCompleted(realmSource.realmGet$isFlowCompleted());
        unmanagedCopy.realmSet$currentScenario(realmSource.realmGet$currentScenario());
        unmanagedCopy.realmSet$toReset(realmSource.realmGet$toReset());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject and
     * returns realmObject, the proxy that copyOrUpdate already bound to that row.
     */
    static com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject update(Realm realm, JalneNorErrorObjectColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject realmObject, com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added as well; it equals the row's existing id because copyOrUpdate found the
        // row by this value.
        builder.addInteger(columnInfo.idColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.chargerDeviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$chargerDeviceSerialNumber());
        builder.addString(columnInfo.deviceWithErrorSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$deviceWithErrorSerialNumber());
        builder.addInteger(columnInfo.occurrenceCountColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$occurrenceCount());
        builder.addString(columnInfo.deviceErrorNameColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$deviceErrorName());
        builder.addInteger(columnInfo.timestampColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$timestamp());
        builder.addBoolean(columnInfo.isFlowCompletedColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$isFlowCompleted());
        builder.addString(columnInfo.currentScenarioColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$currentScenario());
        builder.addString(columnInfo.toResetColKey, ((com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface) newObject).realmGet$toReset());
        // Writes the collected values onto the existing row that has this primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Factory the runtime uses to resolve column keys for a given schema; each call builds a fresh
     * ColumnInfo.
     */
    public static JalneNorErrorObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JalneNorErrorObjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the instance built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the table layout the runtime expects: nine persisted properties and no computed
     * ones, with id as the required integer primary key, the five strings nullable and the int,
     * long and boolean fields required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a non-embedded table, 9 persisted properties and 0
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JalneNorErrorObject", false, 9, 0);
        // int and long fields both map to RealmFieldType.INTEGER; the int getters narrow on read.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "chargerDeviceSerialNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "deviceWithErrorSerialNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "occurrenceCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "deviceErrorName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isFlowCompleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "currentScenario", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "toReset", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Name shared with the ColumnInfo lookup and the schema builder; the three must stay identical
     * for the table to be found.
     */
    public static String getSimpleClassName() {
        return "JalneNorErrorObject";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        /**
         * Must equal getSimpleClassName and the name used for the schema lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "JalneNorErrorObject";
    }
}
