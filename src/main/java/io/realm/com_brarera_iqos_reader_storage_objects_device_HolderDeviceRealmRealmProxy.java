/*
 * Binds the HolderDeviceRealm model to a Realm table row. A proxy subclass reads and writes the 22
 * columns through a shared ProxyState. Static helpers move data into that table from JSON objects,
 * JSON streams, unmanaged instances and iterators, and back out as detached copies. A ColumnInfo
 * instance resolves the column keys once per schema, and the accessors and the insert, copy and
 * update helpers address columns through those keys rather than by name. Proxy construction
 * depends on a thread-local object context that callers set just before creating a proxy and clear
 * right after, and setters behave differently while that construction is still under way. The
 * single materialInfo link is handled recursively by the matching helpers of the MaterialInfoRealm
 * proxy, with an identity cache so that repeated or cyclic objects are not processed twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for HolderDeviceRealm: an instance stands for one stored row, and the overridden
 * getters and setters go to that row instead of to the superclass fields. Equality and hashing
 * follow the row's identity (Realm path, table name, object key) and not the field contents. Two
 * proxies for the same stored row therefore compare equal, while an unmanaged copy with the same
 * values does not.
 */
public class com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy
        extends HolderDeviceRealm
        implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface {

    /**
     * Holds the column key of each HolderDeviceRealm property in the schema of one opened Realm.
     * The keys are looked up once here, then read by the accessors and static helpers, which pass
     * them to Row and native Table calls to address cells.
     */
    static final class HolderDeviceRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The import helpers search this column with findFirstLong
         * or nativeFindFirstInt to decide between creating a new row and reusing or rejecting an
         * existing one.
         */
        long deviceNumberColKey;
        long epochColKey;
        long nameColKey;
        long codeIdentifyColKey;
        long productIdColKey;
        long parentCodeIdentifyColKey;
        long parentProductIdColKey;
        long deviceSerialNumberColKey;
        long assetKeyColKey;
        long wasPairedColKey;
        long isBLEColKey;
        long softwareRevisionColKey;
        long engineSoftwareRevisionColKey;
        long statusColKey;
        long registrationTimeColKey;
        long registrationFailureReasonColKey;
        long consumerIdColKey;
        long latestAvailableFwVersionColKey;
        long uamAssetIdColKey;
        long configurationCodesColKey;
        long uamConnectionDeviceStatusColKey;
        /**
         * Key of the link column. Its cell holds the object key of a MaterialInfoRealm row or is
         * empty; the linked object lives in its own table.
         */
        long materialInfoColKey;

        /**
         * Resolves every column key from the schema entry named HolderDeviceRealm, and super(22)
         * matches the 22 addColumnDetails calls below. Each call passes the same name twice, as
         * Java field name and as internal column name, because this schema uses no separate public
         * names.
         */
        HolderDeviceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HolderDeviceRealm");
            this.deviceNumberColKey = addColumnDetails("deviceNumber", "deviceNumber", objectSchemaInfo);
            this.epochColKey = addColumnDetails("epoch", "epoch", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIdentifyColKey = addColumnDetails("codeIdentify", "codeIdentify", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.parentCodeIdentifyColKey = addColumnDetails("parentCodeIdentify", "parentCodeIdentify", objectSchemaInfo);
            this.parentProductIdColKey = addColumnDetails("parentProductId", "parentProductId", objectSchemaInfo);
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.assetKeyColKey = addColumnDetails("assetKey", "assetKey", objectSchemaInfo);
            this.wasPairedColKey = addColumnDetails("wasPaired", "wasPaired", objectSchemaInfo);
            this.isBLEColKey = addColumnDetails("isBLE", "isBLE", objectSchemaInfo);
            this.softwareRevisionColKey = addColumnDetails("softwareRevision", "softwareRevision", objectSchemaInfo);
            this.engineSoftwareRevisionColKey = addColumnDetails("engineSoftwareRevision", "engineSoftwareRevision", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.registrationTimeColKey = addColumnDetails("registrationTime", "registrationTime", objectSchemaInfo);
            this.registrationFailureReasonColKey = addColumnDetails("registrationFailureReason", "registrationFailureReason", objectSchemaInfo);
            this.consumerIdColKey = addColumnDetails("consumerId", "consumerId", objectSchemaInfo);
            this.latestAvailableFwVersionColKey = addColumnDetails("latestAvailableFwVersion", "latestAvailableFwVersion", objectSchemaInfo);
            this.uamAssetIdColKey = addColumnDetails("uamAssetId", "uamAssetId", objectSchemaInfo);
            this.configurationCodesColKey = addColumnDetails("configurationCodes", "configurationCodes", objectSchemaInfo);
            this.uamConnectionDeviceStatusColKey = addColumnDetails("uamConnectionDeviceStatus", "uamConnectionDeviceStatus", objectSchemaInfo);
            this.materialInfoColKey = addColumnDetails("materialInfo", "materialInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). It hands the mutability flag to the base class,
         * then fills this instance's keys from src through copy(ColumnInfo, ColumnInfo).
         */
        HolderDeviceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that holds the same keys as this one, with the mutability flag
         * that was passed in.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HolderDeviceRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all 22 keys field by field. Both arguments are cast to
         * HolderDeviceRealmColumnInfo, so passing the ColumnInfo of another model raises
         * ClassCastException. A key field added to the class must also be copied here, or copies
         * would keep the Java default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HolderDeviceRealmColumnInfo src = (HolderDeviceRealmColumnInfo) rawSrc;
            final HolderDeviceRealmColumnInfo dst = (HolderDeviceRealmColumnInfo) rawDst;
            dst.deviceNumberColKey = src.deviceNumberColKey;
            dst.epochColKey = src.epochColKey;
            dst.nameColKey = src.nameColKey;
            dst.codeIdentifyColKey = src.codeIdentifyColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.parentCodeIdentifyColKey = src.parentCodeIdentifyColKey;
            dst.parentProductIdColKey = src.parentProductIdColKey;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.assetKeyColKey = src.assetKeyColKey;
            dst.wasPairedColKey = src.wasPairedColKey;
            dst.isBLEColKey = src.isBLEColKey;
            dst.softwareRevisionColKey = src.softwareRevisionColKey;
            dst.engineSoftwareRevisionColKey = src.engineSoftwareRevisionColKey;
            dst.statusColKey = src.statusColKey;
            dst.registrationTimeColKey = src.registrationTimeColKey;
            dst.registrationFailureReasonColKey = src.registrationFailureReasonColKey;
            dst.consumerIdColKey = src.consumerIdColKey;
            dst.latestAvailableFwVersionColKey = src.latestAvailableFwVersionColKey;
            dst.uamAssetIdColKey = src.uamAssetIdColKey;
            dst.configurationCodesColKey = src.configurationCodesColKey;
            dst.uamConnectionDeviceStatusColKey = src.uamConnectionDeviceStatusColKey;
            dst.materialInfoColKey = src.materialInfoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt for each Realm that is
     * opened.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext and not replaced afterward. It carries the Realm, the row,
     * the default-value flag and the exclude list that every accessor consults.
     */
    private ProxyState<HolderDeviceRealm> proxyState;
    /**
     * Column keys for the Realm that owns this proxy, taken from the same thread-local context as
     * proxyState, so accessors never look up columns by name.
     */
    private HolderDeviceRealmColumnInfo columnInfo;

    /**
     * proxyState must already be set when this body runs, which needs realm$injectObjectContext to
     * have read the thread-local context. Each place in this file that constructs a proxy sets
     * that context first and clears it afterward; without it this call would throw
     * NullPointerException. Marking construction finished switches every setter from the
     * constructor-time path to the normal validated write path.
     */
    com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: the Realm, the row, the column keys,
     * whether default values may be written, and which fields to skip. Callers in this file fill
     * that context with objectContext.set just before construction and clear it afterward, so the
     * values read here belong to this object only.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a repeated call cannot move an existing
        // proxy onto a different row or Realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HolderDeviceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HolderDeviceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row after checkIfValid, which rejects access through
     * a closed Realm or from a thread other than the one that opened it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$deviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.deviceNumberColKey);
    }

    /**
     * While the proxy is under construction the value is ignored, because the primary key is
     * written when the row is created. After construction any call throws RealmException, even one
     * that passes the current value.
     */
    @Override
    public void realmSet$deviceNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on a closed Realm the caller sees that failure instead
        // of the primary-key message.
        throw new RealmException("Primary key field 'deviceNumber' cannot be changed after object was created.");
    }

    /**
     * epoch is a required INTEGER column, so the row always yields a plain long and no null
     * handling is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$epoch() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.epochColKey);
    }

    /**
     * Has two paths. While the proxy is under construction it writes through the Table, and only
     * when acceptDefaultValue was set in the context. After construction it checks the Realm and
     * writes through the Row. The string, boolean and long setters below follow the same shape.
     */
    @Override
    public void realmSet$epoch(long value) {
        if (proxyState.isUnderConstruction()) {
            // Contexts created with acceptDefaultValue false, such as those in newProxyInstance
            // and the update lookups in this file, turn constructor-time assignments into no-ops.
            // This keeps them from overwriting values already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key, passing true as the final flag
            // where the path after construction uses the plain Row setter.
            row.getTable().setLong(columnInfo.epochColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The normal path, reached by createOrUpdateUsingJsonObject, which calls setters only
        // after the proxy has finished construction.
        proxyState.getRow$realm().setLong(columnInfo.epochColKey, value);
    }

    /**
     * name is an optional STRING column, so null is returned as is when the cell holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows realmSet$epoch, but because the column is nullable, a null argument clears the cell
     * with setNull instead of storing text.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The constructor-time null branch uses the Table-level setNull with the same trailing
            // true flag as the value branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell through the Row. Empty text is stored as a
        // string, not converted to null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the optional codeIdentify column; null means the cell was never set or was cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$codeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIdentifyColKey);
    }

    /**
     * Same two-path rule as realmSet$name. JSON null for this key reaches the null branch through
     * createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$codeIdentify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIdentifyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeIdentifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the stored value rather than leaving the previous text in place.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIdentifyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIdentifyColKey, value);
    }

    /**
     * Optional productId string, returned without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * Same shape as the other nullable string setters; the construction-time branch is skipped
     * entirely when the context disallows default values.
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
    }

    /**
     * Optional parentCodeIdentify string; like the other strings it needs no null conversion on
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentCodeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentCodeIdentifyColKey);
    }

    /**
     * Nullable-string setter; a null argument maps to setNull in both the construction and normal
     * paths.
     */
    @Override
    public void realmSet$parentCodeIdentify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentCodeIdentifyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentCodeIdentifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentCodeIdentifyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentCodeIdentifyColKey, value);
    }

    /**
     * Optional parentProductId string read from its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentProductIdColKey);
    }

    /**
     * Nullable-string setter; writes are dropped during construction unless acceptDefaultValue is
     * set.
     */
    @Override
    public void realmSet$parentProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentProductIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentProductIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentProductIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentProductIdColKey, value);
    }

    /**
     * Optional deviceSerialNumber string; it is not the primary key, so several rows may hold the
     * same value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * Nullable-string setter. Unlike deviceNumber, this column may change after creation, because
     * only deviceNumber is the primary key in the schema.
     */
    @Override
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSerialNumberColKey, value);
    }

    /**
     * Optional assetKey string read from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetKeyColKey);
    }

    /**
     * Nullable-string setter using the same construction check and null handling as name.
     */
    @Override
    public void realmSet$assetKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetKeyColKey, value);
    }

    /**
     * wasPaired is a required BOOLEAN column, so the row returns a plain boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$wasPaired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wasPairedColKey);
    }

    /**
     * Boolean counterpart of the epoch setter. It has no null branch, because the primitive cannot
     * be null and the column is required.
     */
    @Override
    public void realmSet$wasPaired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasPairedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wasPairedColKey, value);
    }

    /**
     * isBLE is a required BOOLEAN column read without null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBLE() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBLEColKey);
    }

    /**
     * Same as realmSet$wasPaired, but for the isBLE column key.
     */
    @Override
    public void realmSet$isBLE(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBLEColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBLEColKey, value);
    }

    /**
     * Optional softwareRevision string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$softwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.softwareRevisionColKey);
    }

    /**
     * Nullable-string setter with the shared two-path shape.
     */
    @Override
    public void realmSet$softwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.softwareRevisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.softwareRevisionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.softwareRevisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.softwareRevisionColKey, value);
    }

    /**
     * Optional engineSoftwareRevision string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$engineSoftwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSoftwareRevisionColKey);
    }

    /**
     * Nullable-string setter; after construction it validates the Realm before writing.
     */
    @Override
    public void realmSet$engineSoftwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineSoftwareRevisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.engineSoftwareRevisionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineSoftwareRevisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineSoftwareRevisionColKey, value);
    }

    /**
     * Optional status string, stored as free text with no check on its value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Nullable-string setter; any text is accepted, so callers decide which status values are
     * meaningful.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * registrationTime is a required INTEGER column returned as a plain long; the code places no
     * unit or range on it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$registrationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.registrationTimeColKey);
    }

    /**
     * Long setter shaped like realmSet$epoch; negative and zero values are stored unchanged.
     */
    @Override
    public void realmSet$registrationTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registrationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.registrationTimeColKey, value);
    }

    /**
     * Optional registrationFailureReason string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationFailureReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationFailureReasonColKey);
    }

    /**
     * Nullable-string setter; a null clears any earlier reason.
     */
    @Override
    public void realmSet$registrationFailureReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationFailureReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registrationFailureReasonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationFailureReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registrationFailureReasonColKey, value);
    }

    /**
     * Optional consumerId string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$consumerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consumerIdColKey);
    }

    /**
     * Nullable-string setter with the shared construction and null rules.
     */
    @Override
    public void realmSet$consumerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consumerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.consumerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consumerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.consumerIdColKey, value);
    }

    /**
     * Optional latestAvailableFwVersion string, compared nowhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$latestAvailableFwVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestAvailableFwVersionColKey);
    }

    /**
     * Nullable-string setter; the value is stored as given, with no version parsing.
     */
    @Override
    public void realmSet$latestAvailableFwVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestAvailableFwVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latestAvailableFwVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestAvailableFwVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestAvailableFwVersionColKey, value);
    }

    /**
     * Optional uamAssetId string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uamAssetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamAssetIdColKey);
    }

    /**
     * Nullable-string setter for uamAssetId.
     */
    @Override
    public void realmSet$uamAssetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uamAssetIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uamAssetIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uamAssetIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uamAssetIdColKey, value);
    }

    /**
     * Optional configurationCodes string, kept as one text value rather than a list column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$configurationCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configurationCodesColKey);
    }

    /**
     * Nullable-string setter; the whole text replaces the previous value.
     */
    @Override
    public void realmSet$configurationCodes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configurationCodesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configurationCodesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configurationCodesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configurationCodesColKey, value);
    }

    /**
     * Optional uamConnectionDeviceStatus string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uamConnectionDeviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamConnectionDeviceStatusColKey);
    }

    /**
     * Nullable-string setter, the last scalar field in the column order.
     */
    @Override
    public void realmSet$uamConnectionDeviceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uamConnectionDeviceStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uamConnectionDeviceStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uamConnectionDeviceStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uamConnectionDeviceStatusColKey, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for a
     * MaterialInfoRealm object over the linked object key, with default values disabled and no
     * excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public MaterialInfoRealm realmGet$materialInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.materialInfoColKey)) {
            return null;
        }
        return (MaterialInfoRealm) proxyState.getRealm$realm().get(MaterialInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.materialInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the materialInfo link. During construction it honors acceptDefaultValue and
     * the exclude list, and copies an unmanaged value into the Realm first. After construction it
     * needs a managed value of this Realm.
     */
    @Override
    public void realmSet$materialInfo(MaterialInfoRealm value) {
        // The cast to Realm throws ClassCastException if this proxy belongs to another BaseRealm
        // type; copyToRealmOrUpdate below needs a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds materialInfo to the exclude list when its JSON
            // carries that key. The constructor-time link value is then dropped, and the JSON
            // value is set later instead.
            if (proxyState.getExcludeFields$realm().contains("materialInfo")) {
                return;
            }
            // An unmanaged MaterialInfoRealm is first copied into this Realm with
            // copyToRealmOrUpdate, because a link cell can only hold the object key of a stored
            // row. The returned managed object replaces value.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.materialInfoColKey);
                return;
            }
            // checkValidObject verifies that the value is a valid managed object of this proxy's
            // Realm before its object key is read.
            proxyState.checkValidObject(value);
            // Stores the linked row's object key, read from the value's own ProxyState, using the
            // Table-level setter with the constructor-time flag.
            row.getTable().setLink(columnInfo.materialInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction, unmanaged values are not copied in: checkValidObject rejects them,
        // so callers must pass a managed object of this Realm or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.materialInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.materialInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this class expects: class HolderDeviceRealm with 22 persisted
     * properties and no computed ones. The arguments after each type are primary key, indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HolderDeviceRealm", false, 22, 0);
        // deviceNumber is the primary key and required, and it is the only column the import
        // helpers search.
        builder.addPersistedProperty("", "deviceNumber", RealmFieldType.INTEGER, true, false, true);
        // Required integer, which is why the JSON importers throw on null for epoch.
        builder.addPersistedProperty("", "epoch", RealmFieldType.INTEGER, false, false, true);
        // Strings pass required false, which matches the null branches in every string setter and
        // the nativeSetNull calls in insertOrUpdate.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "codeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentCodeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentProductId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetKey", RealmFieldType.STRING, false, false, false);
        // Both booleans are required, so JSON null for wasPaired or isBLE is rejected.
        builder.addPersistedProperty("", "wasPaired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isBLE", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "softwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "engineSoftwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // registrationTime is a required integer like epoch.
        builder.addPersistedProperty("", "registrationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "registrationFailureReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "consumerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latestAvailableFwVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamAssetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configurationCodes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamConnectionDeviceStatus", RealmFieldType.STRING, false, false, false);
        // The link targets the MaterialInfoRealm class by its internal name; the target table has
        // its own proxy and schema.
        builder.addPersistedLinkProperty("", "materialInfo", RealmFieldType.OBJECT, "MaterialInfoRealm");
        return builder.build();
    }

    /**
     * Returns the shared instance built once by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column-key map for one opened schema, used wherever these helpers need a
     * HolderDeviceRealmColumnInfo.
     */
    public static HolderDeviceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HolderDeviceRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, matching the schema name used above and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "HolderDeviceRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HolderDeviceRealm";
    }

    /**
     * Writes one JSON object into the HolderDeviceRealm table. With update set and a deviceNumber
     * that matches a row, that row is wrapped and its fields are overwritten. Otherwise a new row
     * is created with the JSON key, and a missing deviceNumber key raises
     * IllegalArgumentException. Only keys present in the JSON are applied. Example: update true
     * with {"deviceNumber":7,"name":null} on an existing row 7 clears name and leaves every other
     * column unchanged.
     */
    @SuppressWarnings("cast")
    public static HolderDeviceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most materialInfo, the one field whose constructor-time value must be skipped.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy obj = null;
        // The primary-key search runs only when update is requested. A JSON null leaves rowIndex
        // at NO_MATCH, so the creation path below handles it.
        if (update) {
            Table table = realm.getTable(HolderDeviceRealm.class);
            HolderDeviceRealmColumnInfo columnInfo = (HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceNumberColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("deviceNumber")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("deviceNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wraps the found row with acceptDefaultValue false, so field initializers in the
                // model constructor do not write over the stored values. clear runs in finally, so
                // a failing constructor does not leave the context pointing at this row for the
                // next object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HolderDeviceRealm.class), false, Collections.<String> emptyList());
                    obj = new com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Excludes materialInfo from constructor-time writes only when the JSON will set the
            // link itself; when the key is absent, the constructor's link value is kept.
            if (json.has("materialInfo")) {
                excludeFields.add("materialInfo");
            }
            if (json.has("deviceNumber")) {
                if (json.isNull("deviceNumber")) {
                    // A JSON null key is forwarded as a null primary-key value. The true argument
                    // lets the model's field initializers write their values into the new row,
                    // apart from excluded fields.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy) realm.createObjectInternal(HolderDeviceRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy) realm.createObjectInternal(HolderDeviceRealm.class, json.getLong("deviceNumber"), true, excludeFields);
                }
            } else {
                // Without the primary key no row can be created or found, so the import stops
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
            }
        }
        // Required numeric and boolean fields reject an explicit JSON null with
        // IllegalArgumentException. The row has already been created or located at this point, and
        // a null in a later field such as wasPaired fails after earlier fields were written.
        if (json.has("epoch")) {
            if (json.isNull("epoch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epoch' to null.");
            } else {
                // A value that cannot be read as a long makes getLong throw JSONException.
                obj.realmSet$epoch((long) json.getLong("epoch"));
            }
        }
        // Optional strings accept JSON null and clear the column. Present values are read with
        // getString, and absent keys leave the column untouched.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("codeIdentify")) {
            if (json.isNull("codeIdentify")) {
                obj.realmSet$codeIdentify(null);
            } else {
                obj.realmSet$codeIdentify((String) json.getString("codeIdentify"));
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                obj.realmSet$productId(null);
            } else {
                obj.realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("parentCodeIdentify")) {
            if (json.isNull("parentCodeIdentify")) {
                obj.realmSet$parentCodeIdentify(null);
            } else {
                obj.realmSet$parentCodeIdentify((String) json.getString("parentCodeIdentify"));
            }
        }
        if (json.has("parentProductId")) {
            if (json.isNull("parentProductId")) {
                obj.realmSet$parentProductId(null);
            } else {
                obj.realmSet$parentProductId((String) json.getString("parentProductId"));
            }
        }
        if (json.has("deviceSerialNumber")) {
            if (json.isNull("deviceSerialNumber")) {
                obj.realmSet$deviceSerialNumber(null);
            } else {
                obj.realmSet$deviceSerialNumber((String) json.getString("deviceSerialNumber"));
            }
        }
        if (json.has("assetKey")) {
            if (json.isNull("assetKey")) {
                obj.realmSet$assetKey(null);
            } else {
                obj.realmSet$assetKey((String) json.getString("assetKey"));
            }
        }
        // Booleans are required, so JSON null fails; a value that cannot be read as a boolean
        // makes getBoolean throw JSONException.
        if (json.has("wasPaired")) {
            if (json.isNull("wasPaired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasPaired' to null.");
            } else {
                obj.realmSet$wasPaired((boolean) json.getBoolean("wasPaired"));
            }
        }
        if (json.has("isBLE")) {
            if (json.isNull("isBLE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBLE' to null.");
            } else {
                obj.realmSet$isBLE((boolean) json.getBoolean("isBLE"));
            }
        }
        if (json.has("softwareRevision")) {
            if (json.isNull("softwareRevision")) {
                obj.realmSet$softwareRevision(null);
            } else {
                obj.realmSet$softwareRevision((String) json.getString("softwareRevision"));
            }
        }
        if (json.has("engineSoftwareRevision")) {
            if (json.isNull("engineSoftwareRevision")) {
                obj.realmSet$engineSoftwareRevision(null);
            } else {
                obj.realmSet$engineSoftwareRevision((String) json.getString("engineSoftwareRevision"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        // registrationTime follows the same rule as epoch: present and non-null, or absent.
        if (json.has("registrationTime")) {
            if (json.isNull("registrationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
            } else {
                obj.realmSet$registrationTime((long) json.getLong("registrationTime"));
            }
        }
        if (json.has("registrationFailureReason")) {
            if (json.isNull("registrationFailureReason")) {
                obj.realmSet$registrationFailureReason(null);
            } else {
                obj.realmSet$registrationFailureReason((String) json.getString("registrationFailureReason"));
            }
        }
        if (json.has("consumerId")) {
            if (json.isNull("consumerId")) {
                obj.realmSet$consumerId(null);
            } else {
                obj.realmSet$consumerId((String) json.getString("consumerId"));
            }
        }
        if (json.has("latestAvailableFwVersion")) {
            if (json.isNull("latestAvailableFwVersion")) {
                obj.realmSet$latestAvailableFwVersion(null);
            } else {
                obj.realmSet$latestAvailableFwVersion((String) json.getString("latestAvailableFwVersion"));
            }
        }
        if (json.has("uamAssetId")) {
            if (json.isNull("uamAssetId")) {
                obj.realmSet$uamAssetId(null);
            } else {
                obj.realmSet$uamAssetId((String) json.getString("uamAssetId"));
            }
        }
        if (json.has("configurationCodes")) {
            if (json.isNull("configurationCodes")) {
                obj.realmSet$configurationCodes(null);
            } else {
                obj.realmSet$configurationCodes((String) json.getString("configurationCodes"));
            }
        }
        if (json.has("uamConnectionDeviceStatus")) {
            if (json.isNull("uamConnectionDeviceStatus")) {
                obj.realmSet$uamConnectionDeviceStatus(null);
            } else {
                obj.realmSet$uamConnectionDeviceStatus((String) json.getString("uamConnectionDeviceStatus"));
            }
        }
        // JSON null clears the link. A nested object is imported first with the same update flag
        // and then linked through the setter, which by now runs the validated path after
        // construction.
        if (json.has("materialInfo")) {
            if (json.isNull("materialInfo")) {
                obj.realmSet$materialInfo(null);
            } else {
                // The nested importer returns a managed MaterialInfoRealm, which satisfies the
                // managed-object check in realmSet$materialInfo.
                MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("materialInfo"), update);
                obj.realmSet$materialInfo(materialInfoObj);
            }
        }
        // The result is the managed proxy for the row created or updated above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged HolderDeviceRealm, then stores it
     * with copyToRealmOrUpdate, so a stream import upserts by deviceNumber with no flag to turn
     * that off. Unlike the JSONObject path, a null deviceNumber is rejected, and the presence of
     * the key is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static HolderDeviceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance collects the values first, so no row exists until the whole
        // object has been parsed.
        HolderDeviceRealm obj = new HolderDeviceRealm();
        boolean hasDeviceNumber = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
                } else {
                    // obj is a plain HolderDeviceRealm, not this proxy, so this call does not go
                    // through the proxy's primary-key guard.
                    obj.realmSet$deviceNumber((long) reader.nextLong());
                    // Records that the key was seen; the check happens after the loop, so field
                    // order in the stream does not matter.
                    hasDeviceNumber = true;
                }
            } else if (name.equals("epoch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'epoch' to null.");
                } else {
                    obj.realmSet$epoch((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // Optional strings map a JSON null to a null field and consume the null token with
                // skipValue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("codeIdentify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$codeIdentify(null);
                } else {
                    obj.realmSet$codeIdentify((String) reader.nextString());
                }
            } else if (name.equals("productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$productId(null);
                } else {
                    obj.realmSet$productId((String) reader.nextString());
                }
            } else if (name.equals("parentCodeIdentify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parentCodeIdentify(null);
                } else {
                    obj.realmSet$parentCodeIdentify((String) reader.nextString());
                }
            } else if (name.equals("parentProductId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parentProductId(null);
                } else {
                    obj.realmSet$parentProductId((String) reader.nextString());
                }
            } else if (name.equals("deviceSerialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceSerialNumber(null);
                } else {
                    obj.realmSet$deviceSerialNumber((String) reader.nextString());
                }
            } else if (name.equals("assetKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assetKey(null);
                } else {
                    obj.realmSet$assetKey((String) reader.nextString());
                }
            } else if (name.equals("wasPaired")) {
                // Required booleans reject JSON null, as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wasPaired' to null.");
                } else {
                    obj.realmSet$wasPaired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isBLE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBLE' to null.");
                } else {
                    obj.realmSet$isBLE((boolean) reader.nextBoolean());
                }
            } else if (name.equals("softwareRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$softwareRevision(null);
                } else {
                    obj.realmSet$softwareRevision((String) reader.nextString());
                }
            } else if (name.equals("engineSoftwareRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$engineSoftwareRevision(null);
                } else {
                    obj.realmSet$engineSoftwareRevision((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$status(null);
                } else {
                    obj.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("registrationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
                } else {
                    obj.realmSet$registrationTime((long) reader.nextLong());
                }
            } else if (name.equals("registrationFailureReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$registrationFailureReason(null);
                } else {
                    obj.realmSet$registrationFailureReason((String) reader.nextString());
                }
            } else if (name.equals("consumerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$consumerId(null);
                } else {
                    obj.realmSet$consumerId((String) reader.nextString());
                }
            } else if (name.equals("latestAvailableFwVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$latestAvailableFwVersion(null);
                } else {
                    obj.realmSet$latestAvailableFwVersion((String) reader.nextString());
                }
            } else if (name.equals("uamAssetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uamAssetId(null);
                } else {
                    obj.realmSet$uamAssetId((String) reader.nextString());
                }
            } else if (name.equals("configurationCodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$configurationCodes(null);
                } else {
                    obj.realmSet$configurationCodes((String) reader.nextString());
                }
            } else if (name.equals("uamConnectionDeviceStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uamConnectionDeviceStatus(null);
                } else {
                    obj.realmSet$uamConnectionDeviceStatus((String) reader.nextString());
                }
            } else if (name.equals("materialInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$materialInfo(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader. Its
                    // result is assigned to the unmanaged parent and carried into the Realm by the
                    // final copyToRealmOrUpdate.
                    MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$materialInfo(materialInfoObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // cause a failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The stream has been fully consumed for this object when this throws, so nothing has been
        // written to the Realm.
        if (!hasDeviceNumber) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
        }
        // Stores the parsed object and its link in one upsert and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object as a new row with native table calls, without building proxies, and
     * returns its object key. An object already managed by a non-frozen Realm with the same path
     * is not copied; its existing key is returned. Otherwise a stored row with an equal
     * deviceNumber makes throwDuplicatePrimaryKeyException fail, so insert never overwrites an
     * existing row.
     */
    public static long insert(Realm realm, HolderDeviceRealm object, Map<RealmModel, Long> cache) {
        // Path equality treats another Realm instance on the same file as the same store; frozen
        // objects always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HolderDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        HolderDeviceRealmColumnInfo columnInfo = (HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceNumberColKey;
        long objKey = Table.NO_MATCH;
        // Boxed copy of the key, also passed to the duplicate-key exception.
        Long primaryKeyValue = object.realmGet$deviceNumber();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
        }
        // No match means the key is free, so a row is created with the key already set; a match is
        // an error for insert.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a MaterialInfoRealm graph that reaches this
        // object again finds its key in the cache instead of inserting it twice.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, objKey, object.realmGet$epoch(), false);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, because the row was just created and its
        // nullable cells start empty.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$codeIdentify = object.realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, realmGet$codeIdentify, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, objKey, realmGet$productId, false);
        }
        String realmGet$parentCodeIdentify = object.realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, realmGet$parentCodeIdentify, false);
        }
        String realmGet$parentProductId = object.realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, objKey, realmGet$parentProductId, false);
        }
        String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, realmGet$deviceSerialNumber, false);
        }
        String realmGet$assetKey = object.realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, objKey, realmGet$assetKey, false);
        }
        // Required booleans and longs are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasPairedColKey, objKey, object.realmGet$wasPaired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, objKey, object.realmGet$isBLE(), false);
        String realmGet$softwareRevision = object.realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, realmGet$softwareRevision, false);
        }
        String realmGet$engineSoftwareRevision = object.realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, realmGet$engineSoftwareRevision, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, objKey, object.realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = object.realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, realmGet$registrationFailureReason, false);
        }
        String realmGet$consumerId = object.realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, objKey, realmGet$consumerId, false);
        }
        String realmGet$latestAvailableFwVersion = object.realmGet$latestAvailableFwVersion();
        if (realmGet$latestAvailableFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, realmGet$latestAvailableFwVersion, false);
        }
        String realmGet$uamAssetId = object.realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, realmGet$uamAssetId, false);
        }
        String realmGet$configurationCodes = object.realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, objKey, realmGet$configurationCodes, false);
        }
        String realmGet$uamConnectionDeviceStatus = object.realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, realmGet$uamConnectionDeviceStatus, false);
        }

        MaterialInfoRealm realmGet$materialInfo = object.realmGet$materialInfo();
        // The linked object's key comes from the cache when it was already inserted in this
        // operation; otherwise the MaterialInfoRealm proxy inserts it and returns its key.
        if (realmGet$materialInfo != null) {
            Long cacheMaterialInfo = cache.get(realmGet$materialInfo);
            if (cacheMaterialInfo == null) {
                cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, realmGet$materialInfo, cache);
            }
            // Links by object key only; the MaterialInfoRealm row must already exist, which the
            // branch above ensures.
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, objKey, cacheMaterialInfo, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column keys are fetched once and
     * reused for every element. Elements already in the cache are skipped, and managed objects of
     * the same Realm only record their existing key, so passing the same object twice creates one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HolderDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        HolderDeviceRealmColumnInfo columnInfo = (HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceNumberColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Elements that are not HolderDeviceRealm instances fail at the cast to the accessor
            // interface below with ClassCastException.
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are not rewritten; their key goes into the
                    // cache so links from later objects can resolve to them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Long primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber());
                } else {
                    // A key already present in the table aborts the loop at this element; elements
                    // processed earlier have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$epoch(), false);
                String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
                if (realmGet$codeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, realmGet$codeIdentify, false);
                }
                String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, objKey, realmGet$productId, false);
                }
                String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
                if (realmGet$parentCodeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, realmGet$parentCodeIdentify, false);
                }
                String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
                if (realmGet$parentProductId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, objKey, realmGet$parentProductId, false);
                }
                String realmGet$deviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, realmGet$deviceSerialNumber, false);
                }
                String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
                if (realmGet$assetKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, objKey, realmGet$assetKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasPairedColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$wasPaired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, realmGet$softwareRevision, false);
                }
                String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
                if (realmGet$engineSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, realmGet$engineSoftwareRevision, false);
                }
                String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
                String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
                if (realmGet$registrationFailureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, realmGet$registrationFailureReason, false);
                }
                String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
                if (realmGet$consumerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, objKey, realmGet$consumerId, false);
                }
                String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
                if (realmGet$latestAvailableFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, realmGet$latestAvailableFwVersion, false);
                }
                String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
                if (realmGet$uamAssetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, realmGet$uamAssetId, false);
                }
                String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
                if (realmGet$configurationCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, objKey, realmGet$configurationCodes, false);
                }
                String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
                if (realmGet$uamConnectionDeviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, realmGet$uamConnectionDeviceStatus, false);
                }

                MaterialInfoRealm realmGet$materialInfo = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
                if (realmGet$materialInfo != null) {
                    Long cacheMaterialInfo = cache.get(realmGet$materialInfo);
                    if (cacheMaterialInfo == null) {
                        cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, realmGet$materialInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, objKey, cacheMaterialInfo, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same deviceNumber is reused and overwritten instead
     * of rejected. Every optional column is written, with nativeSetNull for null values, so fields
     * that are null on the object are cleared in the row. Example: a stored row 7 with name "A"
     * and an object with deviceNumber 7 and name null ends with name null under the same object
     * key.
     */
    public static long insertOrUpdate(Realm realm, HolderDeviceRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HolderDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        HolderDeviceRealmColumnInfo columnInfo = (HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceNumberColKey;
        long objKey = Table.NO_MATCH;
        Long primaryKeyValue = object.realmGet$deviceNumber();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
        }
        // A new row is created only when the key is free; an existing row keeps its object key and
        // is overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
        }
        // Cached before the link is written, for the same cycle reason as in insert.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, objKey, object.realmGet$epoch(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Explicit null keeps upsert semantics: a stale value from the earlier row would
            // otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$codeIdentify = object.realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, realmGet$codeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, objKey, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, objKey, false);
        }
        String realmGet$parentCodeIdentify = object.realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, realmGet$parentCodeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, false);
        }
        String realmGet$parentProductId = object.realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, objKey, realmGet$parentProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, objKey, false);
        }
        String realmGet$deviceSerialNumber = object.realmGet$deviceSerialNumber();
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, realmGet$deviceSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, false);
        }
        String realmGet$assetKey = object.realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, objKey, realmGet$assetKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasPairedColKey, objKey, object.realmGet$wasPaired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, objKey, object.realmGet$isBLE(), false);
        String realmGet$softwareRevision = object.realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, realmGet$softwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, false);
        }
        String realmGet$engineSoftwareRevision = object.realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, realmGet$engineSoftwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, objKey, object.realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = object.realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, realmGet$registrationFailureReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, false);
        }
        String realmGet$consumerId = object.realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, objKey, realmGet$consumerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, objKey, false);
        }
        String realmGet$latestAvailableFwVersion = object.realmGet$latestAvailableFwVersion();
        if (realmGet$latestAvailableFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, realmGet$latestAvailableFwVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, false);
        }
        String realmGet$uamAssetId = object.realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, realmGet$uamAssetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, false);
        }
        String realmGet$configurationCodes = object.realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, objKey, realmGet$configurationCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, objKey, false);
        }
        String realmGet$uamConnectionDeviceStatus = object.realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, realmGet$uamConnectionDeviceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, false);
        }

        MaterialInfoRealm realmGet$materialInfo = object.realmGet$materialInfo();
        if (realmGet$materialInfo != null) {
            Long cacheMaterialInfo = cache.get(realmGet$materialInfo);
            // Nested objects are upserted too, so a MaterialInfoRealm with a matching key is
            // updated rather than rejected.
            if (cacheMaterialInfo == null) {
                cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$materialInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, objKey, cacheMaterialInfo, false);
        } else {
            // A null link on the object clears any link the stored row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk upsert with the same per-element rules as the single-object insertOrUpdate, sharing one
     * table lookup and one set of column keys across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HolderDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        HolderDeviceRealmColumnInfo columnInfo = (HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceNumberColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are recorded by key and not rewritten, even though
                // this is an update.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Long primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber());
                }
                // Existing rows are reused without an exception, unlike the bulk insert.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber());
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$epoch(), false);
                String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
                if (realmGet$codeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, realmGet$codeIdentify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, objKey, false);
                }
                String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, objKey, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, objKey, false);
                }
                String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
                if (realmGet$parentCodeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, realmGet$parentCodeIdentify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, objKey, false);
                }
                String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
                if (realmGet$parentProductId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, objKey, realmGet$parentProductId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, objKey, false);
                }
                String realmGet$deviceSerialNumber = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, realmGet$deviceSerialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, objKey, false);
                }
                String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
                if (realmGet$assetKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, objKey, realmGet$assetKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasPairedColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$wasPaired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, realmGet$softwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, objKey, false);
                }
                String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
                if (realmGet$engineSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, realmGet$engineSoftwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, objKey, false);
                }
                String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, objKey, ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
                String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
                if (realmGet$registrationFailureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, realmGet$registrationFailureReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, objKey, false);
                }
                String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
                if (realmGet$consumerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, objKey, realmGet$consumerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, objKey, false);
                }
                String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
                if (realmGet$latestAvailableFwVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, realmGet$latestAvailableFwVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, objKey, false);
                }
                String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
                if (realmGet$uamAssetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, realmGet$uamAssetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, objKey, false);
                }
                String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
                if (realmGet$configurationCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, objKey, realmGet$configurationCodes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, objKey, false);
                }
                String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
                if (realmGet$uamConnectionDeviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, realmGet$uamConnectionDeviceStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, objKey, false);
                }

                MaterialInfoRealm realmGet$materialInfo = ((com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
                if (realmGet$materialInfo != null) {
                    Long cacheMaterialInfo = cache.get(realmGet$materialInfo);
                    if (cacheMaterialInfo == null) {
                        cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$materialInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, objKey, cacheMaterialInfo, false);
                } else {
                    // Clears the link when the element has none, matching the null writes for
                    // strings above.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, objKey);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is cleared right after construction, so a
     * proxy built later on this thread cannot pick up this row.
     */
    static com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HolderDeviceRealm.class), false, Collections.<String>emptyList());
        io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HolderDeviceRealm for object. It rejects objects of a Realm on another
     * thread, returns objects already managed by this Realm file unchanged, and returns a proxy
     * already made during this operation from the cache. With update set and a matching
     * deviceNumber it overwrites that row through update; in every other case it creates a new row
     * through copy.
     */
    public static HolderDeviceRealm copyOrUpdate(Realm realm, HolderDeviceRealmColumnInfo columnInfo, HolderDeviceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same file is returned as is, with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so shared
        // or cyclic references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HolderDeviceRealm) cachedRealmObject;
        }

        io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(HolderDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceNumberColKey;
            // Searches the primary-key column for the object's deviceNumber.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$deviceNumber());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps the model constructor's field initializers
                    // from writing over the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy();
                    // The wrapper is cached before update runs, so a nested link that reaches this
                    // object again reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this key, so the call falls back to a plain copy. The nested
                // materialInfo copy still runs with the caller's update flag.
                canUpdate = false;
            }
        }

        // Only a found row leads to update; everything else creates a row, which fails inside copy
        // if the key is already taken.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all scalar fields of newObject with one OsObjectBuilder, wraps it in
     * a proxy, then sets the link. It returns the cached proxy when newObject was already copied
     * during this operation.
     */
    public static HolderDeviceRealm copy(Realm realm, HolderDeviceRealmColumnInfo columnInfo, HolderDeviceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HolderDeviceRealm) cachedRealmObject;
        }

        Table table = realm.getTable(HolderDeviceRealm.class);
        // The import flags passed in are handed to the builder, which applies them when it writes
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes into the builder with the other values, so the row is created with
        // its key in place.
        builder.addInteger(columnInfo.deviceNumberColKey, newObject.realmGet$deviceNumber());
        builder.addInteger(columnInfo.epochColKey, newObject.realmGet$epoch());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, newObject.realmGet$codeIdentify());
        builder.addString(columnInfo.productIdColKey, newObject.realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, newObject.realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, newObject.realmGet$parentProductId());
        builder.addString(columnInfo.deviceSerialNumberColKey, newObject.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.assetKeyColKey, newObject.realmGet$assetKey());
        builder.addBoolean(columnInfo.wasPairedColKey, newObject.realmGet$wasPaired());
        builder.addBoolean(columnInfo.isBLEColKey, newObject.realmGet$isBLE());
        builder.addString(columnInfo.softwareRevisionColKey, newObject.realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, newObject.realmGet$engineSoftwareRevision());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.registrationTimeColKey, newObject.realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, newObject.realmGet$registrationFailureReason());
        builder.addString(columnInfo.consumerIdColKey, newObject.realmGet$consumerId());
        builder.addString(columnInfo.latestAvailableFwVersionColKey, newObject.realmGet$latestAvailableFwVersion());
        builder.addString(columnInfo.uamAssetIdColKey, newObject.realmGet$uamAssetId());
        builder.addString(columnInfo.configurationCodesColKey, newObject.realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, newObject.realmGet$uamConnectionDeviceStatus());

        // createNewObject inserts the row, and newProxyInstance wraps it with default values
        // disabled, so the model constructor cannot overwrite the values just stored.
        com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is copied, so a nested object that refers back to newObject
        // resolves to this proxy.
        cache.put(newObject, realmObject);

        MaterialInfoRealm materialInfoObj = newObject.realmGet$materialInfo();
        if (materialInfoObj == null) {
            // Goes through the proxy setter, which is past construction by now and so validates
            // the Realm before clearing the link.
            realmObject.realmSet$materialInfo(null);
        } else {
            MaterialInfoRealm cachematerialInfo = (MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachematerialInfo != null) {
                // A MaterialInfoRealm already copied in this operation is reused, so two holders
                // that share one source object link to one row.
                realmObject.realmSet$materialInfo(cachematerialInfo);
            } else {
                // Copies the nested object with the caller's update flag; the managed result
                // passes the setter's managed-object check.
                realmObject.realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class), materialInfoObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Overwrites the stored row that matches newObject's deviceNumber with every field of
     * newObject, nulls included, and returns realmObject, the existing proxy whose row now shows
     * the new values.
     */
    static HolderDeviceRealm update(Realm realm, HolderDeviceRealmColumnInfo columnInfo, HolderDeviceRealm realmObject, HolderDeviceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HolderDeviceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.deviceNumberColKey, newObject.realmGet$deviceNumber());
        builder.addInteger(columnInfo.epochColKey, newObject.realmGet$epoch());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, newObject.realmGet$codeIdentify());
        builder.addString(columnInfo.productIdColKey, newObject.realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, newObject.realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, newObject.realmGet$parentProductId());
        builder.addString(columnInfo.deviceSerialNumberColKey, newObject.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.assetKeyColKey, newObject.realmGet$assetKey());
        builder.addBoolean(columnInfo.wasPairedColKey, newObject.realmGet$wasPaired());
        builder.addBoolean(columnInfo.isBLEColKey, newObject.realmGet$isBLE());
        builder.addString(columnInfo.softwareRevisionColKey, newObject.realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, newObject.realmGet$engineSoftwareRevision());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.registrationTimeColKey, newObject.realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, newObject.realmGet$registrationFailureReason());
        builder.addString(columnInfo.consumerIdColKey, newObject.realmGet$consumerId());
        builder.addString(columnInfo.latestAvailableFwVersionColKey, newObject.realmGet$latestAvailableFwVersion());
        builder.addString(columnInfo.uamAssetIdColKey, newObject.realmGet$uamAssetId());
        builder.addString(columnInfo.configurationCodesColKey, newObject.realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, newObject.realmGet$uamConnectionDeviceStatus());

        MaterialInfoRealm materialInfoObj = newObject.realmGet$materialInfo();
        if (materialInfoObj == null) {
            // addNull in the builder clears the link on the stored row.
            builder.addNull(columnInfo.materialInfoColKey);
        } else {
            MaterialInfoRealm cachematerialInfo = (MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachematerialInfo != null) {
                builder.addObject(columnInfo.materialInfoColKey, cachematerialInfo);
            } else {
                // Nested objects reached through update are copied with update true, so a
                // MaterialInfoRealm with a matching key is overwritten.
                builder.addObject(columnInfo.materialInfoColKey, com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class), materialInfoObj, true, cache, flags));
            }
        }

        // Writes the builder's values onto the existing row that has the same primary key, instead
        // of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link up to maxDepth. Example:
     * with maxDepth 0 the root is copied at depth 0, but its materialInfo, requested at depth 1,
     * becomes null. The cache keeps the shallowest depth at which each source object was copied.
     */
    public static HolderDeviceRealm createDetachedCopy(HolderDeviceRealm realmObject, 
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null, which leaves the parent's link
        // empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HolderDeviceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HolderDeviceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is. Example:
            // first reached at depth 2 and now at depth 1, it is refilled and its minDepth becomes
            // 1, so its link can be followed one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (HolderDeviceRealm)cachedObject.object;
            }
            unmanagedObject = (HolderDeviceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface unmanagedCopy = (io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface realmSource = (io.realm.com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting the key here is allowed, because unmanagedCopy is a plain model instance and not
        // a proxy, so the primary-key guard does not apply.
        unmanagedCopy.realmSet$deviceNumber(realmSource.realmGet$deviceNumber());
        unmanagedCopy.realmSet$epoch(realmSource.realmGet$epoch());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$codeIdentify(realmSource.realmGet$codeIdentify());
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$parentCodeIdentify(realmSource.realmGet$parentCodeIdentify());
        unmanagedCopy.realmSet$parentProductId(realmSource.realmGet$parentProductId());
        unmanagedCopy.realmSet$deviceSerialNumber(realmSource.realmGet$deviceSerialNumber());
        unmanagedCopy.realmSet$assetKey(realmSource.realmGet$assetKey());
        unmanagedCopy.realmSet$wasPaired(realmSource.realmGet$wasPaired());
        unmanagedCopy.realmSet$isBLE(realmSource.realmGet$isBLE());
        unmanagedCopy.realmSet$softwareRevision(realmSource.realmGet$softwareRevision());
        unmanagedCopy.realmSet$engineSoftwareRevision(realmSource.realmGet$engineSoftwareRevision());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$registrationTime(realmSource.realmGet$registrationTime());
        unmanagedCopy.realmSet$registrationFailureReason(realmSource.realmGet$registrationFailureReason());
        unmanagedCopy.realmSet$consumerId(realmSource.realmGet$consumerId());
        unmanagedCopy.realmSet$latestAvailableFwVersion(realmSource.realmGet$latestAvailableFwVersion());
        unmanagedCopy.realmSet$uamAssetId(realmSource.realmGet$uamAssetId());
        unmanagedCopy.realmSet$configurationCodes(realmSource.realmGet$configurationCodes());
        unmanagedCopy.realmSet$uamConnectionDeviceStatus(realmSource.realmGet$uamConnectionDeviceStatus());

        // Deep copy of materialInfo
        unmanagedCopy.realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$materialInfo(), currentDepth + 1, maxDepth, cache));

        // The result is unmanaged, so later writes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Lists every field in schema order, for example HolderDeviceRealm =
     * proxy[{deviceNumber:7},{epoch:0},...]. materialInfo is shown only as its class name or null,
     * so the output never descends into linked objects.
     */
    @Override
    public String toString() {
        // A deleted row or closed Realm gives this fixed text instead of a failing getter call.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HolderDeviceRealm = proxy[");
        stringBuilder.append("{deviceNumber:");
        stringBuilder.append(realmGet$deviceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epoch:");
        stringBuilder.append(realmGet$epoch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeIdentify:");
        stringBuilder.append(realmGet$codeIdentify() != null ? realmGet$codeIdentify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCodeIdentify:");
        stringBuilder.append(realmGet$parentCodeIdentify() != null ? realmGet$parentCodeIdentify() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentProductId:");
        stringBuilder.append(realmGet$parentProductId() != null ? realmGet$parentProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerialNumber:");
        stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetKey:");
        stringBuilder.append(realmGet$assetKey() != null ? realmGet$assetKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasPaired:");
        stringBuilder.append(realmGet$wasPaired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBLE:");
        stringBuilder.append(realmGet$isBLE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softwareRevision:");
        stringBuilder.append(realmGet$softwareRevision() != null ? realmGet$softwareRevision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineSoftwareRevision:");
        stringBuilder.append(realmGet$engineSoftwareRevision() != null ? realmGet$engineSoftwareRevision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationTime:");
        stringBuilder.append(realmGet$registrationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationFailureReason:");
        stringBuilder.append(realmGet$registrationFailureReason() != null ? realmGet$registrationFailureReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumerId:");
        stringBuilder.append(realmGet$consumerId() != null ? realmGet$consumerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestAvailableFwVersion:");
        stringBuilder.append(realmGet$latestAvailableFwVersion() != null ? realmGet$latestAvailableFwVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uamAssetId:");
        stringBuilder.append(realmGet$uamAssetId() != null ? realmGet$uamAssetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configurationCodes:");
        stringBuilder.append(realmGet$configurationCodes() != null ? realmGet$configurationCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uamConnectionDeviceStatus:");
        stringBuilder.append(realmGet$uamConnectionDeviceStatus() != null ? realmGet$uamConnectionDeviceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialInfo:");
        stringBuilder.append(realmGet$materialInfo() != null ? "MaterialInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row, Realm and flags that the static helpers read to recognize managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not contents: path, table name and object key. Changing a field keeps the
     * hash, while the same values in another row hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: objKey 5 gives 5, and objKey 1L << 32 gives
        // 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal when both proxies point at the same object key in the same table of the same Realm
     * path, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so an unmanaged HolderDeviceRealm never equals a
        // proxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy aHolderDeviceRealm = (com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy)o;

        BaseRealm otherRealm = aHolderDeviceRealm.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions, such as two frozen snapshots of one row, are
        // not equal even with the same key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHolderDeviceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key decides the last step; equal keys in the same table and version mean the
        // same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aHolderDeviceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
