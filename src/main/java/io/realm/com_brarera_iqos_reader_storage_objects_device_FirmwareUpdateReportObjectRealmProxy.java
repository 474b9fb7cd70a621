/*
 * Maps FirmwareUpdateReportObject onto a Realm row: an integer primary key `id`, seven nullable
 * string columns and an ordered link list `attempts`. Each proxy reads and writes its row through
 * a ProxyState that realm$injectObjectContext fills from the thread-local object context, which
 * callers set just before construction and clear afterwards. Static helpers describe the schema,
 * resolve column keys, build rows from JSON objects or streams, copy unmanaged objects in, insert
 * rows directly and make detached copies. Nested attempts go to the FirmwareInstallationAttempt
 * proxy's matching method with the same cache map, so an object already handled in that call is
 * reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.device.FirmwareInstallationAttempt;
import com.brarera.iqos.reader.storage.objects.device.FirmwareUpdateReportObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that field access goes through realmGet$/realmSet$ overrides backed by a
 * native row instead of Java fields; every getter, and every setter once construction is finished,
 * first calls checkIfValid on the owning Realm before touching the row.
 */
public class com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy
        extends FirmwareUpdateReportObject
        implements RealmObjectProxy,
        com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxyInterface {

    /**
     * Holds the native column keys for the nine persisted columns, resolved by name from the
     * schema and handed to each proxy through the object context; every read and write in this
     * class passes these keys, not column names, to the row or table.
     */
    static final class FirmwareUpdateReportObjectColumnInfo extends ColumnInfo {
        long idColKey;
        long deviceSerialNumberColKey;
        long oldFwVersionColKey;
        long newFwVersionColKey;
        long oldFwTypeColKey;
        long newFwTypeColKey;
        long requestIdColKey;
        long marketColKey;
        long attemptsColKey;

        FirmwareUpdateReportObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 9 matches the nine addColumnDetails calls below.
            super(9);
            // Finds the table description by the model's internal name; each key below is then
            // resolved from it by column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FirmwareUpdateReportObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.oldFwVersionColKey = addColumnDetails("oldFwVersion", "oldFwVersion", objectSchemaInfo);
            this.newFwVersionColKey = addColumnDetails("newFwVersion", "newFwVersion", objectSchemaInfo);
            this.oldFwTypeColKey = addColumnDetails("oldFwType", "oldFwType", objectSchemaInfo);
            this.newFwTypeColKey = addColumnDetails("newFwType", "newFwType", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.marketColKey = addColumnDetails("market", "market", objectSchemaInfo);
            this.attemptsColKey = addColumnDetails("attempts", "attempts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state, then
         * copy(src, this) transfers the nine keys so the new instance answers lookups exactly like
         * the source.
         */
        FirmwareUpdateReportObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FirmwareUpdateReportObjectColumnInfo(this, mutable);
        }

        /**
         * Copies every key field one by one; both arguments must really be
         * FirmwareUpdateReportObjectColumnInfo or the casts throw ClassCastException, and a key
         * field added to the class must be copied here too or copies carry its default 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FirmwareUpdateReportObjectColumnInfo src = (FirmwareUpdateReportObjectColumnInfo) rawSrc;
            final FirmwareUpdateReportObjectColumnInfo dst = (FirmwareUpdateReportObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.oldFwVersionColKey = src.oldFwVersionColKey;
            dst.newFwVersionColKey = src.newFwVersionColKey;
            dst.oldFwTypeColKey = src.oldFwTypeColKey;
            dst.newFwTypeColKey = src.newFwTypeColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.marketColKey = src.marketColKey;
            dst.attemptsColKey = src.attemptsColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller sees the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; supplies each column's key for row reads and writes.
     */
    private FirmwareUpdateReportObjectColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; carries the Realm, the row, whether values
     * written during construction are accepted, and which fields are excluded.
     */
    private ProxyState<FirmwareUpdateReportObject> proxyState;
    /**
     * Lazily created wrapper for the attempts link list, kept so repeated realmGet$attempts calls
     * return the same RealmList instead of building a new one each time.
     */
    private RealmList<FirmwareInstallationAttempt> attemptsRealmList;

    /**
     * Only to be built while BaseRealm.objectContext holds this object's Realm and row: proxyState
     * must already be non-null when this body runs. Marking construction finished switches every
     * setter from its under-construction branch to real row writes.
     */
    com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into a fresh ProxyState. The early return keeps
     * the first context if called again, so a context set later for another object cannot rebind
     * this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the thread-local context holds right now; the callers in this class set
        // it immediately before constructing the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FirmwareUpdateReportObjectColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<FirmwareUpdateReportObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes the row: the primary key is set only when the row is created, through
     * createObjectInternal, createRowWithPrimaryKey or the object builder, so any call after
     * construction ends in an exception.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It can only be changed when it has not been set yet.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so a closed or wrong-thread Realm reports that problem
        // rather than the primary-key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the cell holds null; the seven string getters all
     * follow this shape with their own column key.
     */
    @Override
    public String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * Two modes: while the proxy is under construction a value is written only if the context
     * accepts values, and then through the Table with the trailing flag set; afterwards it is a
     * plain row write after a validity check. Null writes a null cell, which the schema permits
     * because this column is not required.
     */
    @Override
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // Contexts set by newProxyInstance, copyOrUpdate and the update path of
            // createOrUpdateUsingJsonObject pass false here, so values assigned during
            // construction are dropped and the row keeps its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is addressed through its table and object key here, rather than through the
            // Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        // Past construction: validate the Realm, then write null or the string straight into this
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSerialNumberColKey, value);
    }

    @Override
    public String realmGet$oldFwVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oldFwVersionColKey);
    }

    /**
     * Same two-mode pattern as realmSet$deviceSerialNumber, applied to the oldFwVersion column.
     */
    @Override
    public void realmSet$oldFwVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldFwVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.oldFwVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldFwVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.oldFwVersionColKey, value);
    }

    @Override
    public String realmGet$newFwVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newFwVersionColKey);
    }

    /**
     * Same two-mode pattern, for newFwVersion; a JSON null or a null copied from an unmanaged
     * object reaches the setNull branch and clears the cell.
     */
    @Override
    public void realmSet$newFwVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newFwVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newFwVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newFwVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newFwVersionColKey, value);
    }

    @Override
    public String realmGet$oldFwType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oldFwTypeColKey);
    }

    /**
     * Same two-mode pattern, for the oldFwType column.
     */
    @Override
    public void realmSet$oldFwType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldFwTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.oldFwTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldFwTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.oldFwTypeColKey, value);
    }

    @Override
    public String realmGet$newFwType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newFwTypeColKey);
    }

    /**
     * Same two-mode pattern, for the newFwType column.
     */
    @Override
    public void realmSet$newFwType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newFwTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newFwTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newFwTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newFwTypeColKey, value);
    }

    @Override
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    /**
     * Same two-mode pattern, for requestId; nothing here checks that the value is unique, since
     * only id is the primary key.
     */
    @Override
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestIdColKey, value);
    }

    @Override
    public String realmGet$market() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketColKey);
    }

    /**
     * Same two-mode pattern, for the market column.
     */
    @Override
    public void realmSet$market(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.marketColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.marketColKey, value);
    }

    /**
     * Wraps the attempts OsList in a RealmList on first use and caches it; the wrapper reads the
     * native list, so later changes to the row's links show through the cached instance without
     * rebuilding it.
     */
    @Override
    public RealmList<FirmwareInstallationAttempt> realmGet$attempts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attemptsRealmList != null) {
            return attemptsRealmList;
        } else {
            // The OsList is bound to this row and the attempts column key; the RealmList uses the
            // proxy's Realm to turn stored object keys back into FirmwareInstallationAttempt
            // objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attemptsColKey);
            attemptsRealmList = new RealmList<FirmwareInstallationAttempt>(FirmwareInstallationAttempt.class, osList, proxyState.getRealm$realm());
            return attemptsRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given elements. Under construction the call is dropped
     * when values are refused or 'attempts' is excluded, and unmanaged elements are first copied
     * into the Realm. Example: with 3 stored links, a 3-element value overwrites positions 0 to 2
     * in place; a 2-element value empties the list and appends both; null just empties it.
     */
    @Override
    public void realmSet$attempts(RealmList<FirmwareInstallationAttempt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes 'attempts' whenever its JSON carries that
            // key, so the JSON handling there, not this setter during construction, fills the
            // list.
            if (proxyState.getExcludeFields$realm().contains("attempts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, we have to copy them to the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FirmwareInstallationAttempt> original = value;
                value = new RealmList<FirmwareInstallationAttempt>();
                for (FirmwareInstallationAttempt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction, and also from the under-construction branch once unmanaged
        // items have been copied.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attemptsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FirmwareInstallationAttempt linkedObject = value.get(i);
                // Each element is checked before its row's object key is read; the native list
                // stores only object keys, not the Java objects.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ, or value is null: empty the native list first, then append in the
            // caller's order.
            osList.removeAll();
            if (value == null) {
                // A null value therefore leaves the list empty rather than untouched.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FirmwareInstallationAttempt linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the proxy expects to find: nine persisted properties and no computed
     * ones, matching the counts passed to the builder. The names used here must be the same ones
     * FirmwareUpdateReportObjectColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FirmwareUpdateReportObject", false, 9, 0);
        // id is flagged as primary key and required, a non-null integer, unlike the string
        // properties below, which are neither primary, indexed nor required and so accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oldFwVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "newFwVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oldFwType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "newFwType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "market", RealmFieldType.STRING, false, false, false);
        // attempts is a list of links to rows of the FirmwareInstallationAttempt table, which has
        // to be part of the same schema.
        builder.addPersistedLinkProperty("", "attempts", RealmFieldType.LIST, "FirmwareInstallationAttempt");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; it is never rebuilt.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is the type the casts
     * elsewhere in this class expect from getColumnInfo.
     */
    public static FirmwareUpdateReportObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FirmwareUpdateReportObjectColumnInfo(schemaInfo);
    }

    /**
     * Model name used for schema and table lookups.
     */
    public static String getSimpleClassName() {
        return "FirmwareUpdateReportObject";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FirmwareUpdateReportObject";
    }

    private static final String NO_ALIAS = "";

    @SuppressWarnings("cast")
    public static FirmwareUpdateReportObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Receives only 'attempts', and only when the JSON has that key; it is passed to
        // createObjectInternal when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FirmwareUpdateReportObject.class);
            FirmwareUpdateReportObjectColumnInfo columnInfo = (FirmwareUpdateReportObjectColumnInfo) realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays NO_MATCH when 'id' is absent or JSON null, so such input falls through to the
            // creation branch below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // getLong reads the JSON id and findFirstLong searches the primary key column for
                // that value.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with construction-time values refused, so building the
                    // proxy cannot overwrite stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class), false, Collections.<String>emptyList());
                    obj = new com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, either because update is false or because no row holds this
        // id.
        if (obj == null) {
            if (json.has("attempts")) {
                excludeFields.add("attempts");
            }
            // A new row needs its primary key at creation time, which is why the id is passed to
            // createObjectInternal instead of set later.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy) realm.createObjectInternal(FirmwareUpdateReportObject.class, null, true, excludeFields);
                } else {
                    obj = (com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy) realm.createObjectInternal(FirmwareUpdateReportObject.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // A key that is absent leaves the column untouched; an explicit JSON null writes null; any
        // other value is read with getString.
        if (json.has("deviceSerialNumber")) {
            if (json.isNull("deviceSerialNumber")) {
                obj.realmSet$deviceSerialNumber(null);
            } else {
                obj.realmSet$deviceSerialNumber((String) json.getString("deviceSerialNumber"));
            }
        }
        if (json.has("oldFwVersion")) {
            if (json.isNull("oldFwVersion")) {
                obj.realmSet$oldFwVersion(null);
            } else {
                obj.realmSet$oldFwVersion((String) json.getString("oldFwVersion"));
            }
        }
        if (json.has("newFwVersion")) {
            if (json.isNull("newFwVersion")) {
                obj.realmSet$newFwVersion(null);
            } else {
                obj.realmSet$newFwVersion((String) json.getString("newFwVersion"));
            }
        }
        if (json.has("oldFwType")) {
            if (json.isNull("oldFwType")) {
                obj.realmSet$oldFwType(null);
            } else {
                obj.realmSet$oldFwType((String) json.getString("oldFwType"));
            }
        }
        if (json.has("newFwType")) {
            if (json.isNull("newFwType")) {
                obj.realmSet$newFwType(null);
            } else {
                obj.realmSet$newFwType((String) json.getString("newFwType"));
            }
        }
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                obj.realmSet$requestId(null);
            } else {
                obj.realmSet$requestId((String) json.getString("requestId"));
            }
        }
        if (json.has("market")) {
            if (json.isNull("market")) {
                obj.realmSet$market(null);
            } else {
                obj.realmSet$market((String) json.getString("market"));
            }
        }
        // JSON null empties the list; an array replaces it, each element being created or updated
        // through the FirmwareInstallationAttempt proxy with the same update flag.
        if (json.has("attempts")) {
            if (json.isNull("attempts")) {
                obj.realmSet$attempts(null);
            } else {
                // Clearing first makes the list mirror the array exactly, in array order, instead
                // of appending to links already stored.
                obj.realmGet$attempts().clear();
                JSONArray array = json.getJSONArray("attempts");
                for (int i = 0; i < array.length(); i++) {
                    FirmwareInstallationAttempt item = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$attempts().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static FirmwareUpdateReportObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy; nothing reaches the Realm until copyToRealmOrUpdate
        // at the end.
        final FirmwareUpdateReportObject obj = new FirmwareUpdateReportObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, since id has no null form.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Set only after a value was read; because the check comes after endObject, 'id'
                // may appear anywhere among the keys.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceSerialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceSerialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceSerialNumber(null);
                }
            } else if (name.equals("oldFwVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$oldFwVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$oldFwVersion(null);
                }
            } else if (name.equals("newFwVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newFwVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$newFwVersion(null);
                }
            } else if (name.equals("oldFwType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$oldFwType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$oldFwType(null);
                }
            } else if (name.equals("newFwType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newFwType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$newFwType(null);
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$requestId(null);
                }
            } else if (name.equals("market")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$market((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$market(null);
                }
            } else if (name.equals("attempts")) {
                // JSON null clears the list; otherwise a fresh list is set and filled from the
                // array below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attempts(null);
                } else {
                    // Each array element is parsed from the same reader by the
                    // FirmwareInstallationAttempt proxy and appended in stream order.
                    obj.realmSet$attempts(new RealmList<FirmwareInstallationAttempt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FirmwareInstallationAttempt item = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$attempts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are consumed whole, nested values included, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after the entire object has been read, so the reader is already past its
        // closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("cast")
    public static FirmwareUpdateReportObject copyOrUpdate(Realm realm, FirmwareUpdateReportObjectColumnInfo columnInfo, FirmwareUpdateReportObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy rememberDetachedProxy = (RealmObjectProxy) object;
            if (rememberDetachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = rememberDetachedProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a same-path object from
                // another thread throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path equality, not instance identity, decides whether the object already lives
                // in this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for the whole operation; a hit means
        // this object was already handled, for example when it occurs twice in the input.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (FirmwareUpdateReportObject) realmObjectProxy;
        }

        com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FirmwareUpdateReportObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Example: update true and id 7 with no row holding 7 gives NO_MATCH, so canUpdate
            // turns false and copy adds a new row.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy();
                    // Cached before update runs, so a nested reference back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update branch always has realmObject set, because canUpdate stays true only when a
        // matching row was found and wrapped.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: all scalar columns go through the builder in one
     * createNewObject call, then the attempts links are filled through the new proxy. A cache hit
     * returns the earlier copy without creating a second row.
     */
    public static FirmwareUpdateReportObject copy(Realm realm, FirmwareUpdateReportObjectColumnInfo columnInfo, FirmwareUpdateReportObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (FirmwareUpdateReportObject) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FirmwareUpdateReportObject.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.deviceSerialNumberColKey, newObject.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.oldFwVersionColKey, newObject.realmGet$oldFwVersion());
        builder.addString(columnInfo.newFwVersionColKey, newObject.realmGet$newFwVersion());
        builder.addString(columnInfo.oldFwTypeColKey, newObject.realmGet$oldFwType());
        builder.addString(columnInfo.newFwTypeColKey, newObject.realmGet$newFwType());
        builder.addString(columnInfo.requestIdColKey, newObject.realmGet$requestId());
        builder.addString(columnInfo.marketColKey, newObject.realmGet$market());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the new row with construction-time values refused, so building
        // the proxy leaves the columns just written intact.
        io.realm.com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FirmwareInstallationAttempt> attemptsList = newObject.realmGet$attempts();
        // A null source list leaves the new row's list as createNewObject made it.
        if (attemptsList != null) {
            RealmList<FirmwareInstallationAttempt> attemptsRealmList = realmObjectCopy.realmGet$attempts();
            // Clearing before appending makes the new links exactly the source's, in source order.
            attemptsRealmList.clear();
            for (int i = 0; i < attemptsList.size(); i++) {
                FirmwareInstallationAttempt attemptsItem = attemptsList.get(i);
                // An item already in cache is linked to its earlier managed result; any other item
                // goes through copyOrUpdate of the FirmwareInstallationAttempt proxy with this
                // call's update flag.
                FirmwareInstallationAttempt cacheattempts = (FirmwareInstallationAttempt) cache.get(attemptsItem);
                if (cacheattempts != null) {
                    attemptsRealmList.add(cacheattempts);
                } else {
                    attemptsRealmList.add(com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.FirmwareInstallationAttemptColumnInfo) realm.getSchema().getColumnInfo(FirmwareInstallationAttempt.class), attemptsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key. A non-frozen object
     * already managed by a Realm at this path just returns its key. Otherwise a row with its id is
     * created; if a row with that id exists, throwDuplicatePrimaryKeyException is called, so
     * insert never overwrites. Null strings are skipped, leaving those columns as the new row has
     * them.
     */
    public static long insert(Realm realm, FirmwareUpdateReportObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are fetched per call here; the bulk overload
        // fetches them once for all objects.
        Table table = realm.getTable(FirmwareUpdateReportObject.class);
        long tableNativePtr = table.getNativePtr();
        FirmwareUpdateReportObjectColumnInfo columnInfo = (FirmwareUpdateReportObjectColumnInfo) realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the id column for the object's id; NO_MATCH means no row holds it yet.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // Example: inserting an object with id 3 while a row with id 3 exists reaches this
            // call instead of creating a second row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before the links are written, so a nested insert
        // that reaches this object again gets its key from cache.
        cache.put(object, rowIndex);
        String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
        // Only non-null strings are written for a fresh row; the string columns are set one by one
        // through the table's native pointer.
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
        }
        String realmGet$oldFwVersion = object.realmGet$oldFwVersion();
        if (realmGet$oldFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, realmGet$oldFwVersion, false);
        }
        String realmGet$newFwVersion = object.realmGet$newFwVersion();
        if (realmGet$newFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, realmGet$newFwVersion, false);
        }
        String realmGet$oldFwType = object.realmGet$oldFwType();
        if (realmGet$oldFwType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, realmGet$oldFwType, false);
        }
        String realmGet$newFwType = object.realmGet$newFwType();
        if (realmGet$newFwType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, realmGet$newFwType, false);
        }
        String realmGet$requestId = object.realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, rowIndex, realmGet$requestId, false);
        }
        String realmGet$market = object.realmGet$market();
        if (realmGet$market != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, rowIndex, realmGet$market, false);
        }

        RealmList<FirmwareInstallationAttempt> attemptsList = object.realmGet$attempts();
        if (attemptsList != null) {
            // Appends to the new row's attempts list in source order; each item uses its cached
            // key or is inserted first through the FirmwareInstallationAttempt proxy.
            OsList attemptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attemptsColKey);
            for (FirmwareInstallationAttempt attemptsItem : attemptsList) {
                Long cacheItemIndexattempts = cache.get(attemptsItem);
                if (cacheItemIndexattempts == null) {
                    cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insert(realm, attemptsItem, cache);
                }
                attemptsOsList.addRow(cacheItemIndexattempts);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column keys are looked up once, then each object is
     * handled as in the single-object insert. Objects already in cache, such as repeats in the
     * iterator, are skipped, and managed objects of this Realm only record their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FirmwareUpdateReportObject.class);
        long tableNativePtr = table.getNativePtr();
        FirmwareUpdateReportObjectColumnInfo columnInfo = (FirmwareUpdateReportObjectColumnInfo) realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class);
        long pkColumnKey = columnInfo.idColKey;
        FirmwareUpdateReportObject object = null;
        while (objects.hasNext()) {
            object = (FirmwareUpdateReportObject) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later objects in the batch link to this
                        // one without writing it again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // As in the single insert, an id already present in the table does not get a
                    // second row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
                }
                String realmGet$oldFwVersion = object.realmGet$oldFwVersion();
                if (realmGet$oldFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, realmGet$oldFwVersion, false);
                }
                String realmGet$newFwVersion = object.realmGet$newFwVersion();
                if (realmGet$newFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, realmGet$newFwVersion, false);
                }
                String realmGet$oldFwType = object.realmGet$oldFwType();
                if (realmGet$oldFwType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, realmGet$oldFwType, false);
                }
                String realmGet$newFwType = object.realmGet$newFwType();
                if (realmGet$newFwType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, realmGet$newFwType, false);
                }
                String realmGet$requestId = object.realmGet$requestId();
                if (realmGet$requestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, rowIndex, realmGet$requestId, false);
                }
                String realmGet$market = object.realmGet$market();
                if (realmGet$market != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, rowIndex, realmGet$market, false);
                }

                // Links are appended to the fresh row's list; nested attempts not yet in cache are
                // inserted through the FirmwareInstallationAttempt proxy.
                RealmList<FirmwareInstallationAttempt> attemptsList = object.realmGet$attempts();
                if (attemptsList != null) {
                    OsList attemptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attemptsColKey);
                    for (FirmwareInstallationAttempt attemptsItem : attemptsList) {
                        Long cacheItemIndexattempts = cache.get(attemptsItem);
                        if (cacheItemIndexattempts == null) {
                            cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insert(realm, attemptsItem, cache);
                        }
                        attemptsOsList.addRow(cacheItemIndexattempts);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of refused, and every column is
     * written: null strings are stored as null, so stale values in a reused row are cleared.
     * Example: a reused row with market set, written from an object whose market is null, ends
     * with market null.
     */
    public static long insertOrUpdate(Realm realm, FirmwareUpdateReportObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FirmwareUpdateReportObject.class);
        long tableNativePtr = table.getNativePtr();
        FirmwareUpdateReportObjectColumnInfo columnInfo = (FirmwareUpdateReportObjectColumnInfo) realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only an id with no row creates one; a found row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
        // Unlike insert, null is written explicitly, clearing any value left in a reused row.
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, false);
        }
        String realmGet$oldFwVersion = object.realmGet$oldFwVersion();
        if (realmGet$oldFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, realmGet$oldFwVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, false);
        }
        String realmGet$newFwVersion = object.realmGet$newFwVersion();
        if (realmGet$newFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, realmGet$newFwVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, false);
        }
        String realmGet$oldFwType = object.realmGet$oldFwType();
        if (realmGet$oldFwType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, realmGet$oldFwType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, false);
        }
        String realmGet$newFwType = object.realmGet$newFwType();
        if (realmGet$newFwType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, realmGet$newFwType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, false);
        }
        String realmGet$requestId = object.realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, rowIndex, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, rowIndex, false);
        }
        String realmGet$market = object.realmGet$market();
        if (realmGet$market != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, rowIndex, realmGet$market, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketColKey, rowIndex, false);
        }

        // The attempts list is always rewritten: null empties it, an equal-length list is
        // overwritten by position, any other length is cleared and appended. Example: 2 stored
        // links and a 2-item source give two setRow calls; a 3-item source gives removeAll and
        // three addRow calls.
        OsList attemptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attemptsColKey);
        RealmList<FirmwareInstallationAttempt> attemptsList = object.realmGet$attempts();
        if (attemptsList != null && attemptsList.size() == attemptsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objectCount = attemptsList.size();
            for (int i = 0; i < objectCount; i++) {
                FirmwareInstallationAttempt attemptsItem = attemptsList.get(i);
                Long cacheItemIndexattempts = cache.get(attemptsItem);
                if (cacheItemIndexattempts == null) {
                    // Nested items go through insertOrUpdate of the FirmwareInstallationAttempt
                    // proxy rather than insert, matching this method's overwrite behaviour.
                    cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insertOrUpdate(realm, attemptsItem, cache);
                }
                attemptsOsList.setRow(i, cacheItemIndexattempts);
            }
        } else {
            // Also reached when the source list is null, which leaves the row with no attempts.
            attemptsOsList.removeAll();
            if (attemptsList != null) {
                for (FirmwareInstallationAttempt attemptsItem : attemptsList) {
                    Long cacheItemIndexattempts = cache.get(attemptsItem);
                    if (cacheItemIndexattempts == null) {
                        cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insertOrUpdate(realm, attemptsItem, cache);
                    }
                    attemptsOsList.addRow(cacheItemIndexattempts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the lookups hoisted out of the loop; skipping of cached
     * objects and same-Realm handling match the bulk insert, and each remaining object gets the
     * single-object insertOrUpdate treatment.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FirmwareUpdateReportObject.class);
        long tableNativePtr = table.getNativePtr();
        FirmwareUpdateReportObjectColumnInfo columnInfo = (FirmwareUpdateReportObjectColumnInfo) realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class);
        long pkColumnKey = columnInfo.idColKey;
        FirmwareUpdateReportObject object = null;
        while (objects.hasNext()) {
            object = (FirmwareUpdateReportObject) objects.next();
            // A cache hit means the object was already written earlier in this call, so it is not
            // written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                // Cached before the string and link writes, for the same reason as in the
                // single-object form.
                cache.put(object, rowIndex);
                String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, false);
                }
                String realmGet$oldFwVersion = object.realmGet$oldFwVersion();
                if (realmGet$oldFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, realmGet$oldFwVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oldFwVersionColKey, rowIndex, false);
                }
                String realmGet$newFwVersion = object.realmGet$newFwVersion();
                if (realmGet$newFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, realmGet$newFwVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newFwVersionColKey, rowIndex, false);
                }
                String realmGet$oldFwType = object.realmGet$oldFwType();
                if (realmGet$oldFwType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, realmGet$oldFwType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oldFwTypeColKey, rowIndex, false);
                }
                String realmGet$newFwType = object.realmGet$newFwType();
                if (realmGet$newFwType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, realmGet$newFwType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newFwTypeColKey, rowIndex, false);
                }
                String realmGet$requestId = object.realmGet$requestId();
                if (realmGet$requestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, rowIndex, realmGet$requestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, rowIndex, false);
                }
                String realmGet$market = object.realmGet$market();
                if (realmGet$market != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, rowIndex, realmGet$market, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.marketColKey, rowIndex, false);
                }

                // Same list rule as the single-object insertOrUpdate: null empties, equal length
                // overwrites in place, otherwise clear and append.
                OsList attemptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attemptsColKey);
                RealmList<FirmwareInstallationAttempt> attemptsList = object.realmGet$attempts();
                if (attemptsList != null && attemptsList.size() == attemptsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = attemptsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FirmwareInstallationAttempt attemptsItem = attemptsList.get(i);
                        Long cacheItemIndexattempts = cache.get(attemptsItem);
                        if (cacheItemIndexattempts == null) {
                            cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insertOrUpdate(realm, attemptsItem, cache);
                        }
                        attemptsOsList.setRow(i, cacheItemIndexattempts);
                    }
                } else {
                    attemptsOsList.removeAll();
                    if (attemptsList != null) {
                        for (FirmwareInstallationAttempt attemptsItem : attemptsList) {
                            Long cacheItemIndexattempts = cache.get(attemptsItem);
                            if (cacheItemIndexattempts == null) {
                                cacheItemIndexattempts = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.insertOrUpdate(realm, attemptsItem, cache);
                            }
                            attemptsOsList.addRow(cacheItemIndexattempts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Binds a proxy to an existing row through the thread-local context; the context is cleared
     * right after construction so later constructions on this thread do not pick it up.
     */
    static com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FirmwareUpdateReportObject.class), false, Collections.<String>emptyList());
        io.realm.com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Collects every scalar column and a managed version of the attempts list in an
     * OsObjectBuilder, then applies them to the existing row in one updateExistingTopLevelObject
     * call. A null source list is written as an empty list, removing all links. Returns the proxy
     * copyOrUpdate already bound to that row.
     */
    static FirmwareUpdateReportObject update(Realm realm, FirmwareUpdateReportObjectColumnInfo columnInfo, FirmwareUpdateReportObject realmObject, FirmwareUpdateReportObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FirmwareUpdateReportObject.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.deviceSerialNumberColKey, newObject.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.oldFwVersionColKey, newObject.realmGet$oldFwVersion());
        builder.addString(columnInfo.newFwVersionColKey, newObject.realmGet$newFwVersion());
        builder.addString(columnInfo.oldFwTypeColKey, newObject.realmGet$oldFwType());
        builder.addString(columnInfo.newFwTypeColKey, newObject.realmGet$newFwType());
        builder.addString(columnInfo.requestIdColKey, newObject.realmGet$requestId());
        builder.addString(columnInfo.marketColKey, newObject.realmGet$market());

        RealmList<FirmwareInstallationAttempt> attemptsList = newObject.realmGet$attempts();
        if (attemptsList != null) {
            // Holds the managed counterpart of each source item, in source order.
            RealmList<FirmwareInstallationAttempt> attemptsManagedCopy = new RealmList<FirmwareInstallationAttempt>();
            for (int i = 0; i < attemptsList.size(); i++) {
                FirmwareInstallationAttempt attemptsItem = attemptsList.get(i);
                FirmwareInstallationAttempt cacheattempts = (FirmwareInstallationAttempt) cache.get(attemptsItem);
                if (cacheattempts != null) {
                    attemptsManagedCopy.add(cacheattempts);
                } else {
                    // Unlike copy, nested items are always passed with update true, so attempts
                    // whose rows already exist are updated rather than duplicated by this path.
                    attemptsManagedCopy.add(com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.FirmwareInstallationAttemptColumnInfo) realm.getSchema().getColumnInfo(FirmwareInstallationAttempt.class), attemptsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attemptsColKey, attemptsManagedCopy);
        } else {
            // An empty list is written instead of skipping the column, so existing links are
            // removed when the source has none.
            builder.addObjectList(columnInfo.attemptsColKey, new RealmList<FirmwareInstallationAttempt>());
        }

        // All collected values land on the existing row in this single call; nothing above has
        // touched the row yet.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following attempts links up to maxDepth
     * levels. At currentDepth equal to maxDepth the scalars are copied but attempts becomes null;
     * beyond maxDepth, or for null input, the result is null. Example: maxDepth 0 copies this
     * object with attempts null; maxDepth 1 also passes each attempt to the attempt proxy at depth
     * 1.
     */
    public static FirmwareUpdateReportObject createDetachedCopy(FirmwareUpdateReportObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FirmwareUpdateReportObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FirmwareUpdateReportObject();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and reached again at depth 2, the cached copy is
                // returned unchanged, since it already holds at least as much depth.
                return (FirmwareUpdateReportObject) cachedObject.object;
            }
            // Reached again at a shallower depth: the same instance is refilled below with more
            // levels available and minDepth lowered. Example: first met at depth 2 with maxDepth 2
            // its attempts were null; met again at depth 1 they are copied.
            unmanagedObject = (FirmwareUpdateReportObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FirmwareUpdateReportObject proxy = (FirmwareUpdateReportObject) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm();
        com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxyInterface unmanagedCopy = unmanagedObject;
        // Every scalar is read through the managed getters, which check the Realm, and written to
        // the unmanaged instance.
        unmanagedCopy.realmSet$id(proxy.realmGet$id());
        unmanagedCopy.realmSet$deviceSerialNumber(proxy.realmGet$deviceSerialNumber());
        unmanagedCopy.realmSet$oldFwVersion(proxy.realmGet$oldFwVersion());
        unmanagedCopy.realmSet$newFwVersion(proxy.realmGet$newFwVersion());
        unmanagedCopy.realmSet$oldFwType(proxy.realmGet$oldFwType());
        unmanagedCopy.realmSet$newFwType(proxy.realmGet$newFwType());
        unmanagedCopy.realmSet$requestId(proxy.realmGet$requestId());
        unmanagedCopy.realmSet$market(proxy.realmGet$market());

        // Deep copy of attempts
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, as opposed to the empty list a copy gets
            // when there simply are no attempts.
            unmanagedCopy.realmSet$attempts(null);
        } else {
            RealmList<FirmwareInstallationAttempt> managedattemptsList = proxy.realmGet$attempts();
            RealmList<FirmwareInstallationAttempt> unmanagedattemptsList = new RealmList<FirmwareInstallationAttempt>();
            // The list is attached before it is filled; items are appended in the managed list's
            // order, one depth level deeper.
            unmanagedCopy.realmSet$attempts(unmanagedattemptsList);
            int nextDepth = currentDepth + 1;
            int size = managedattemptsList.size();
            for (int i = 0; i < size; i++) {
                FirmwareInstallationAttempt item = com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxy.createDetachedCopy(managedattemptsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattemptsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below read the row, which an invalid object cannot
        // provide.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FirmwareUpdateReportObject =
        // proxy[{id:5},{deviceSerialNumber:null},...,{attempts:RealmList<FirmwareInstallationAttempt>[2]}];
        // null strings print as null and the list shows only its size.
        StringBuilder stringBuilder = new StringBuilder("FirmwareUpdateReportObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerialNumber:");
        stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldFwVersion:");
        stringBuilder.append(realmGet$oldFwVersion() != null ? realmGet$oldFwVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newFwVersion:");
        stringBuilder.append(realmGet$newFwVersion() != null ? realmGet$newFwVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldFwType:");
        stringBuilder.append(realmGet$oldFwType() != null ? realmGet$oldFwType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newFwType:");
        stringBuilder.append(realmGet$newFwType() != null ? realmGet$newFwType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{market:");
        stringBuilder.append(realmGet$market() != null ? realmGet$market() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempts:");
        stringBuilder.append("RealmList<FirmwareInstallationAttempt>[").append(realmGet$attempts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and object key, the same identity equals compares, so
     * equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit key into an int without dropping its
        // upper bits. Example: key 5 folds to 5, since its high 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point to the same object key in
     * the same table of Realms with the same path, frozen state and version. Example: a live proxy
     * and a frozen proxy for the same row are not equal, nor are two frozen proxies taken at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy aFirmwareUpdateReportObject = (com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFirmwareUpdateReportObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions make proxies unequal even when they address the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFirmwareUpdateReportObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once Realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aFirmwareUpdateReportObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
