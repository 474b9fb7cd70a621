/*
 * Binds the PendingChargerDeviceRealm model to a Realm table. A proxy subclass reads and writes
 * each of the 26 persisted fields straight through a Row, using column keys held in a nested
 * ColumnInfo. Static helpers describe the expected schema and move data between unmanaged objects,
 * JSON and the database: copyOrUpdate, copy and update build managed rows, insert and
 * insertOrUpdate write rows without building proxies, and createDetachedCopy turns a managed
 * object back into an unmanaged one. deviceSerialNumber is the primary key; insert, insertOrUpdate
 * and the update paths look a row up by it before writing. Proxies take their realm, row and
 * column info from a per-thread object context, so callers set that context just before
 * constructing a proxy and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for PendingChargerDeviceRealm. Each realmGet$ checks that its realm is still
 * usable and reads the current row, and each realmSet$ either records a default during
 * construction or writes the row, so the proxy keeps no field values of its own. It can only be
 * used after realm$injectObjectContext has filled columnInfo and proxyState.
 */
public class com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy extends PendingChargerDeviceRealm
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface {

    /**
     * Maps each persisted field to its column key in the opened realm. The keys are looked up once
     * from the schema and then shared. Adding a field means adding a key here, a line in the
     * schema constructor and in copy, and a property in createExpectedObjectSchemaInfo, or the new
     * column would never be resolved.
     */
    static final class PendingChargerDeviceRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key; the import helpers search this column to find an existing
         * row before deciding whether to create one.
         */
        long deviceSerialNumberColKey;
        long deviceNumberColKey;
        long productIdColKey;
        long parentCodeIdentifyColKey;
        long parentProductIdColKey;
        /**
         * Column key of the link to a HolderDeviceRealm row; the getter treats a null link as no
         * holder device and returns null.
         */
        long holderDeviceColKey;
        long assetKeyColKey;
        long nameColKey;
        long codeIdentifyColKey;
        long addressColKey;
        long isBLEColKey;
        long softwareRevisionColKey;
        long engineSoftwareRevisionColKey;
        long isNotifyHolderNotChargingColKey;
        long isNotifyHolderChargedColKey;
        long holderChargedVibrationMillsColKey;
        long statusColKey;
        long registrationTimeColKey;
        long registrationFailureReasonColKey;
        long creationTimeStampColKey;
        /**
         * Column key of the second object link, pointing at a MaterialInfoRealm row.
         */
        long materialInfoColKey;
        long uamAssetIdColKey;
        long uamAssetsColKey;
        long holderUamAssetsColKey;
        long configurationCodesColKey;
        long uamConnectionDeviceStatusColKey;

        /**
         * Resolves every column key by name from the live schema of the PendingChargerDeviceRealm
         * table. The same name is passed twice because the Java field and the stored column share
         * it.
         */
        PendingChargerDeviceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for 26 column details, matching the 26 keys assigned below and the 26
            // properties declared in createExpectedObjectSchemaInfo.
            super(26);
            // Throws inside the schema lookup if the class is missing from schemaInfo, so the
            // table must be part of the opened schema before column info can be built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingChargerDeviceRealm");
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.deviceNumberColKey = addColumnDetails("deviceNumber", "deviceNumber", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.parentCodeIdentifyColKey = addColumnDetails("parentCodeIdentify", "parentCodeIdentify", objectSchemaInfo);
            this.parentProductIdColKey = addColumnDetails("parentProductId", "parentProductId", objectSchemaInfo);
            this.holderDeviceColKey = addColumnDetails("holderDevice", "holderDevice", objectSchemaInfo);
            this.assetKeyColKey = addColumnDetails("assetKey", "assetKey", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIdentifyColKey = addColumnDetails("codeIdentify", "codeIdentify", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.isBLEColKey = addColumnDetails("isBLE", "isBLE", objectSchemaInfo);
            this.softwareRevisionColKey = addColumnDetails("softwareRevision", "softwareRevision", objectSchemaInfo);
            this.engineSoftwareRevisionColKey = addColumnDetails("engineSoftwareRevision", "engineSoftwareRevision", objectSchemaInfo);
            this.isNotifyHolderNotChargingColKey = addColumnDetails("isNotifyHolderNotCharging", "isNotifyHolderNotCharging", objectSchemaInfo);
            this.isNotifyHolderChargedColKey = addColumnDetails("isNotifyHolderCharged", "isNotifyHolderCharged", objectSchemaInfo);
            this.holderChargedVibrationMillsColKey = addColumnDetails("holderChargedVibrationMills", "holderChargedVibrationMills", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.registrationTimeColKey = addColumnDetails("registrationTime", "registrationTime", objectSchemaInfo);
            this.registrationFailureReasonColKey = addColumnDetails("registrationFailureReason", "registrationFailureReason", objectSchemaInfo);
            this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
            this.materialInfoColKey = addColumnDetails("materialInfo", "materialInfo", objectSchemaInfo);
            this.uamAssetIdColKey = addColumnDetails("uamAssetId", "uamAssetId", objectSchemaInfo);
            this.uamAssetsColKey = addColumnDetails("uamAssets", "uamAssets", objectSchemaInfo);
            this.holderUamAssetsColKey = addColumnDetails("holderUamAssets", "holderUamAssets", objectSchemaInfo);
            this.configurationCodesColKey = addColumnDetails("configurationCodes", "configurationCodes", objectSchemaInfo);
            this.uamConnectionDeviceStatusColKey = addColumnDetails("uamConnectionDeviceStatus", "uamConnectionDeviceStatus", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then transfers all 26 keys, so the clone resolves exactly the same
         * columns as src.
         */
        PendingChargerDeviceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a clone of this column info with the requested mutability, built through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingChargerDeviceRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be
         * PendingChargerDeviceRealmColumnInfo, or the casts throw ClassCastException. A key left
         * out here would keep its Java default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingChargerDeviceRealmColumnInfo src = (PendingChargerDeviceRealmColumnInfo) rawSrc;
            final PendingChargerDeviceRealmColumnInfo dst = (PendingChargerDeviceRealmColumnInfo) rawDst;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.deviceNumberColKey = src.deviceNumberColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.parentCodeIdentifyColKey = src.parentCodeIdentifyColKey;
            dst.parentProductIdColKey = src.parentProductIdColKey;
            dst.holderDeviceColKey = src.holderDeviceColKey;
            dst.assetKeyColKey = src.assetKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.codeIdentifyColKey = src.codeIdentifyColKey;
            dst.addressColKey = src.addressColKey;
            dst.isBLEColKey = src.isBLEColKey;
            dst.softwareRevisionColKey = src.softwareRevisionColKey;
            dst.engineSoftwareRevisionColKey = src.engineSoftwareRevisionColKey;
            dst.isNotifyHolderNotChargingColKey = src.isNotifyHolderNotChargingColKey;
            dst.isNotifyHolderChargedColKey = src.isNotifyHolderChargedColKey;
            dst.holderChargedVibrationMillsColKey = src.holderChargedVibrationMillsColKey;
            dst.statusColKey = src.statusColKey;
            dst.registrationTimeColKey = src.registrationTimeColKey;
            dst.registrationFailureReasonColKey = src.registrationFailureReasonColKey;
            dst.creationTimeStampColKey = src.creationTimeStampColKey;
            dst.materialInfoColKey = src.materialInfoColKey;
            dst.uamAssetIdColKey = src.uamAssetIdColKey;
            dst.uamAssetsColKey = src.uamAssetsColKey;
            dst.holderUamAssetsColKey = src.holderUamAssetsColKey;
            dst.configurationCodesColKey = src.configurationCodesColKey;
            dst.uamConnectionDeviceStatusColKey = src.uamConnectionDeviceStatusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy belongs to; set in realm$injectObjectContext from the
     * object context, not in the constructor.
     */
    private PendingChargerDeviceRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    private ProxyState<PendingChargerDeviceRealm> proxyState;

    /**
     * Package-private, so only code in the io.realm package can construct a proxy; the callers in
     * this class set the object context immediately before doing so.
     */
    com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy() {
        // Ends the construction phase. From here on the realmSet$ methods skip their default-value
        // branch and write straight to the row after a validity check, or, for the primary key,
        // throw.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value policy and the excluded field names from
     * the per-thread object context that the caller filled before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once: a proxy that already has a proxyState keeps it, even if the context
        // is later set for another row.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this context right
        // before construction and clear it right after, so the values read here belong to the row
        // being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingChargerDeviceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingChargerDeviceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid throws if the realm can no longer be used, before the
     * row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * The primary key is fixed at creation: during construction the call is ignored, and on a
     * finished proxy it always throws RealmException after the validity check. Stored key values
     * come only from the row-creating calls in this class: createObjectInternal, OsObjectBuilder
     * and OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deviceSerialNumber' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column deviceNumber as a long.
     */
    @Override
    public long realmGet$deviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.deviceNumberColKey);
    }

    /**
     * During construction the value is written only when the context accepts defaults, and then
     * with the trailing true that marks it as a default value; after construction it is a plain
     * row write. Example: if a field initialiser in the model assigns 7, a new row gets 7 when
     * defaults are accepted and the column is left alone otherwise.
     */
    @Override
    public void realmSet$deviceNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the existing-row paths pass false for this flag, so values
            // assigned while wrapping an existing row can never overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key because the proxy is still being
            // built.
            row.getTable().setLong(columnInfo.deviceNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write: validity is checked first, so an unusable realm fails before
        // the row is changed.
        proxyState.getRow$realm().setLong(columnInfo.deviceNumberColKey, value);
    }

    /**
     * Nullable string column; returns null when no value is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * Same two-phase pattern as the integer setters, with a separate setNull branch so a Java null
     * is stored as a missing value in the nullable column.
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is recorded with setNull and the same default flag as setString.
                row.getTable().setNull(columnInfo.productIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the value on a finished proxy goes through setNull on the row rather than
            // setString.
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentCodeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentCodeIdentifyColKey);
    }

    /**
     * Mirrors realmSet$productId for the parentCodeIdentify column: ignored when defaults are
     * refused during construction, written as a default when accepted, otherwise checked and
     * written, with null clearing the column.
     */
    @Override
    public void realmSet$parentCodeIdentify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentProductIdColKey);
    }

    /**
     * Same rules for parentProductId; a null argument leaves the column null rather than failing,
     * because the schema declares it nullable.
     */
    @Override
    public void realmSet$parentProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Follows the holderDevice link. A null link yields null; otherwise a HolderDeviceRealm object
     * is fetched from the realm for the linked object key.
     */
    @Override
    @SuppressWarnings("cast")
    public HolderDeviceRealm realmGet$holderDevice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.holderDeviceColKey)) {
            return null;
        }
        // false and an empty list: the returned object wraps an existing row, so it accepts no
        // defaults and excludes no fields.
        return proxyState.getRealm$realm().get(HolderDeviceRealm.class, proxyState.getRow$realm().getLink(columnInfo.holderDeviceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the holderDevice link. During construction, refused defaults and an excluded
     * holderDevice both leave the link untouched, and an unmanaged value is first stored with
     * copyToRealmOrUpdate so that a row key exists to link to. After construction the value must
     * already be managed by this realm.
     */
    @Override
    public void realmSet$holderDevice(HolderDeviceRealm value) {
        // Fetched before the branch; only the construction path below needs the Realm type, for
        // copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds holderDevice to the excluded names when the JSON
            // carries it, so a value assigned while the new object is built is dropped and the
            // JSON value applied afterwards wins.
            if (proxyState.getExcludeFields$realm().contains("holderDevice")) {
                return;
            }
            // An unmanaged holder is stored first, which yields a managed object whose row key can
            // be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.holderDeviceColKey);
                return;
            }

            // checkValidObject rejects an object that is unmanaged, no longer valid, or from a
            // different realm before its row key is used.
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.holderDeviceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Unlike the construction path, no copy is made here, so an unmanaged holder passed to a
        // finished proxy is rejected by checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.holderDeviceColKey);
            return;
        }

        proxyState.checkValidObject(value);

        // Stores only the object key of the linked row; the holder's own data stays in its own
        // table.
        proxyState.getRow$realm().setLink(columnInfo.holderDeviceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetKeyColKey);
    }

    /**
     * Nullable string setter for assetKey, following the same construction and null rules as
     * realmSet$productId.
     */
    @Override
    public void realmSet$assetKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Setter for name. During construction it writes only when defaults are accepted; afterwards a
     * null argument clears the stored name and any other value replaces it.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$codeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIdentifyColKey);
    }

    /**
     * Setter for codeIdentify with the usual two phases; the default branch writes through the
     * table by object key because the row accessor is not yet in normal use.
     */
    @Override
    public void realmSet$codeIdentify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIdentifyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeIdentifyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIdentifyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIdentifyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Setter for address; null clears the column in both phases, since the schema declares address
     * nullable.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Reads the required boolean column isBLE.
     */
    @Override
    public boolean realmGet$isBLE() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBLEColKey);
    }

    /**
     * Boolean setter with the same construction rules as the integer setters. JSON imports reject
     * null for this field before calling here, because a primitive boolean cannot carry null.
     */
    @Override
    public void realmSet$isBLE(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBLEColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBLEColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$softwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.softwareRevisionColKey);
    }

    /**
     * Setter for softwareRevision; same nullable-string rules, including the setNull branch in
     * both phases.
     */
    @Override
    public void realmSet$softwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$engineSoftwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSoftwareRevisionColKey);
    }

    /**
     * Setter for engineSoftwareRevision, identical in shape to realmSet$softwareRevision but bound
     * to its own column key.
     */
    @Override
    public void realmSet$engineSoftwareRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public boolean realmGet$isNotifyHolderNotCharging() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifyHolderNotChargingColKey);
    }

    /**
     * Required boolean setter; during construction the value is stored as a default only if the
     * context allows defaults.
     */
    @Override
    public void realmSet$isNotifyHolderNotCharging(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNotifyHolderNotChargingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNotifyHolderNotChargingColKey, value);
    }

    @Override
    public boolean realmGet$isNotifyHolderCharged() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifyHolderChargedColKey);
    }

    /**
     * Same as the other required boolean setters, bound to the isNotifyHolderCharged column.
     */
    @Override
    public void realmSet$isNotifyHolderCharged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNotifyHolderChargedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNotifyHolderChargedColKey, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int. A value written through the int setter reads
     * back unchanged; a stored value beyond int range would keep only its low 32 bits, e.g.
     * 4294967297 reads as 1.
     */
    @Override
    public int realmGet$holderChargedVibrationMills() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.holderChargedVibrationMillsColKey);
    }

    /**
     * The int is widened to long for storage, so every int value, negative ones included,
     * round-trips through the getter above.
     */
    @Override
    public void realmSet$holderChargedVibrationMills(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.holderChargedVibrationMillsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.holderChargedVibrationMillsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Setter for status; the value is stored as given, with null clearing the column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the stored long as it is; no unit conversion happens here.
     */
    @Override
    public long realmGet$registrationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.registrationTimeColKey);
    }

    /**
     * Required long setter; a JSON null for registrationTime is rejected by the importers before
     * it can reach this method.
     */
    @Override
    public void realmSet$registrationTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registrationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.registrationTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationFailureReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationFailureReasonColKey);
    }

    /**
     * Setter for registrationFailureReason, following the nullable-string pattern used throughout
     * this class.
     */
    @Override
    public void realmSet$registrationFailureReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the stored creationTimeStamp long unchanged.
     */
    @Override
    public long realmGet$creationTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
    }

    /**
     * Required long setter with the standard split between the construction default and the
     * checked post-construction write.
     */
    @Override
    public void realmSet$creationTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creationTimeStampColKey, value);
    }

    /**
     * Follows the materialInfo link the same way as realmGet$holderDevice: a null link yields
     * null, otherwise a MaterialInfoRealm object for the linked key.
     */
    @Override
    @SuppressWarnings("cast")
    public MaterialInfoRealm realmGet$materialInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.materialInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MaterialInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.materialInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Applies the rules of realmSet$holderDevice to the materialInfo link, with materialInfo as
     * the excluded-field name checked during construction.
     */
    @Override
    public void realmSet$materialInfo(MaterialInfoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer is about to set materialInfo itself from the parsed
            // data.
            if (proxyState.getExcludeFields$realm().contains("materialInfo")) {
                return;
            }
            // A fresh MaterialInfoRealm is stored with copyToRealmOrUpdate before linking, so the
            // link always points at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.materialInfoColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.materialInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.materialInfoColKey);
            return;
        }

        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.materialInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uamAssetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamAssetIdColKey);
    }

    /**
     * Setter for uamAssetId following the nullable-string pattern.
     */
    @Override
    public void realmSet$uamAssetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uamAssets() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamAssetsColKey);
    }

    /**
     * Setter for uamAssets; the string is stored as given, with no parsing or validation here.
     */
    @Override
    public void realmSet$uamAssets(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uamAssetsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uamAssetsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uamAssetsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uamAssetsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$holderUamAssets() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holderUamAssetsColKey);
    }

    /**
     * Setter for holderUamAssets; the string is stored as given, and null clears it.
     */
    @Override
    public void realmSet$holderUamAssets(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.holderUamAssetsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.holderUamAssetsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.holderUamAssetsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.holderUamAssetsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$configurationCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configurationCodesColKey);
    }

    /**
     * Setter for configurationCodes; the value is stored as one string column, whatever its
     * contents.
     */
    @Override
    public void realmSet$configurationCodes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uamConnectionDeviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamConnectionDeviceStatusColKey);
    }

    /**
     * Setter for uamConnectionDeviceStatus, the last of the 26 persisted fields, following the
     * same nullable-string rules.
     */
    @Override
    public void realmSet$uamConnectionDeviceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Describes the table this proxy expects: 26 persisted properties and no computed ones, with
     * deviceSerialNumber as the primary key, which may hold null, the integer and boolean fields
     * required, and the strings and the two object links nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks the class as not embedded; 26 and 0 size the persisted and computed property
        // lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingChargerDeviceRealm", false, 26, 0);
        // The three flags are primary key, indexed and required, so this key column is a primary
        // key that is not required.
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, true, false, false);
        // Required integer column: the last flag is true, which is why the JSON importers throw on
        // null for it.
        builder.addPersistedProperty("", "deviceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentCodeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentProductId", RealmFieldType.STRING, false, false, false);
        // Object links only name the target class; no required flag is passed for them.
        builder.addPersistedLinkProperty("", "holderDevice", RealmFieldType.OBJECT, "HolderDeviceRealm");
        builder.addPersistedProperty("", "assetKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "codeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isBLE", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "softwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "engineSoftwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isNotifyHolderNotCharging", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNotifyHolderCharged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "holderChargedVibrationMills", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "registrationFailureReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creationTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "materialInfo", RealmFieldType.OBJECT, "MaterialInfoRealm");
        builder.addPersistedProperty("", "uamAssetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamAssets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "holderUamAssets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configurationCodes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamConnectionDeviceStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info whose keys are resolved against the given schema.
     */
    public static PendingChargerDeviceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingChargerDeviceRealmColumnInfo(schemaInfo);
    }

    /**
     * Table-level class name, the same string used for the schema entry and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PendingChargerDeviceRealm";
    }

    /**
     * Holds the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PendingChargerDeviceRealm";
    }

    /**
     * Imports one JSON object. With update true it reuses the row whose deviceSerialNumber
     * matches, otherwise it creates one; then every key present in the JSON overwrites its field,
     * absent keys leave the field as it is, and an explicit null clears nullable fields but throws
     * for required ones. Example: {"deviceSerialNumber":"A","name":null} with update true and an
     * existing row A sets name to null and keeps every other column.
     */
    public static PendingChargerDeviceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Link fields present in the JSON are collected here so that row creation skips any value
        // assigned to them while the new object is built.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy obj = null;
        // Without update the lookup is skipped and a new row is always requested, even if one with
        // the same key already exists.
        if (update) {
            Table table = realm.getTable(PendingChargerDeviceRealm.class);
            final PendingChargerDeviceRealmColumnInfo columnInfo = (PendingChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long objKey = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a JSON object without
            // deviceSerialNumber is matched against the row whose key is null.
            if (json.isNull("deviceSerialNumber")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("deviceSerialNumber"));
            }
            // On a match the proxy wraps the existing row. The context is filled only for the
            // constructor call and cleared in finally, so a throwing constructor cannot leave it
            // set on this thread.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false refuses defaults, so the existing row's values survive construction of
                    // the proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("holderDevice")) {
                excludeFields.add("holderDevice");
            }
            if (json.has("materialInfo")) {
                excludeFields.add("materialInfo");
            }
            // The key has to go to createObjectInternal, because realmSet$deviceSerialNumber
            // cannot set it once the object exists.
            if (json.has("deviceSerialNumber")) {
                if (json.isNull("deviceSerialNumber")) {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy) realm.createObjectInternal(PendingChargerDeviceRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy) realm.createObjectInternal(PendingChargerDeviceRealm.class, json.getString("deviceSerialNumber"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without the key field, so the import stops before
                // any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
            }
        }

        // Required numeric and boolean fields accept a value or absence, but an explicit null
        // throws IllegalArgumentException.
        if (json.has("deviceNumber")) {
            if (json.isNull("deviceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$deviceNumber((long) json.getLong("deviceNumber"));
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("parentCodeIdentify")) {
            if (json.isNull("parentCodeIdentify")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify((String) json.getString("parentCodeIdentify"));
            }
        }
        if (json.has("parentProductId")) {
            if (json.isNull("parentProductId")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId((String) json.getString("parentProductId"));
            }
        }
        // A nested object is imported recursively with the same update flag and the managed result
        // is linked; a JSON null clears the link.
        if (json.has("holderDevice")) {
            if (json.isNull("holderDevice")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(null);
            } else {
                HolderDeviceRealm holderDeviceObj = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("holderDevice"), update);
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(holderDeviceObj);
            }
        }
        if (json.has("assetKey")) {
            if (json.isNull("assetKey")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey((String) json.getString("assetKey"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("codeIdentify")) {
            if (json.isNull("codeIdentify")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify((String) json.getString("codeIdentify"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        // getBoolean reads the JSON value; a null here throws because isBLE is a required column.
        if (json.has("isBLE")) {
            if (json.isNull("isBLE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBLE' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$isBLE((boolean) json.getBoolean("isBLE"));
            }
        }
        if (json.has("softwareRevision")) {
            if (json.isNull("softwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision((String) json.getString("softwareRevision"));
            }
        }
        if (json.has("engineSoftwareRevision")) {
            if (json.isNull("engineSoftwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision((String) json.getString("engineSoftwareRevision"));
            }
        }
        if (json.has("isNotifyHolderNotCharging")) {
            if (json.isNull("isNotifyHolderNotCharging")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderNotCharging' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderNotCharging((boolean) json.getBoolean("isNotifyHolderNotCharging"));
            }
        }
        if (json.has("isNotifyHolderCharged")) {
            if (json.isNull("isNotifyHolderCharged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderCharged' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderCharged((boolean) json.getBoolean("isNotifyHolderCharged"));
            }
        }
        // getInt reads the JSON number as an int, which the setter widens for storage.
        if (json.has("holderChargedVibrationMills")) {
            if (json.isNull("holderChargedVibrationMills")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderChargedVibrationMills' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderChargedVibrationMills((int) json.getInt("holderChargedVibrationMills"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("registrationTime")) {
            if (json.isNull("registrationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationTime((long) json.getLong("registrationTime"));
            }
        }
        if (json.has("registrationFailureReason")) {
            if (json.isNull("registrationFailureReason")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason((String) json.getString("registrationFailureReason"));
            }
        }
        if (json.has("creationTimeStamp")) {
            if (json.isNull("creationTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$creationTimeStamp((long) json.getLong("creationTimeStamp"));
            }
        }
        // Handled like holderDevice, through the MaterialInfoRealm importer.
        if (json.has("materialInfo")) {
            if (json.isNull("materialInfo")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(null);
            } else {
                MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("materialInfo"), update);
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(materialInfoObj);
            }
        }
        if (json.has("uamAssetId")) {
            if (json.isNull("uamAssetId")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId((String) json.getString("uamAssetId"));
            }
        }
        if (json.has("uamAssets")) {
            if (json.isNull("uamAssets")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets((String) json.getString("uamAssets"));
            }
        }
        if (json.has("holderUamAssets")) {
            if (json.isNull("holderUamAssets")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets((String) json.getString("holderUamAssets"));
            }
        }
        if (json.has("configurationCodes")) {
            if (json.isNull("configurationCodes")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes((String) json.getString("configurationCodes"));
            }
        }
        if (json.has("uamConnectionDeviceStatus")) {
            if (json.isNull("uamConnectionDeviceStatus")) {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus((String) json.getString("uamConnectionDeviceStatus"));
            }
        }
        // Returns the managed proxy, whether it wraps a new row or an existing one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PendingChargerDeviceRealm and then stores it with
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated. Unknown
     * names are skipped, a required field given as null throws, and deviceSerialNumber must
     * appear, although its value may be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PendingChargerDeviceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered in a plain model instance and written to the realm in one step at
        // the end.
        PendingChargerDeviceRealm obj = new PendingChargerDeviceRealm();
        boolean jsonHasPrimaryKey = false;
        // Consumes the opening brace; the loop then reads name and value pairs until the matching
        // closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceSerialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceSerialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceSerialNumber(null);
                }
                // Recorded for a value and for null alike, so the check after the loop fails only
                // when the name never appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceNumber")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
                } else {
                    obj.realmSet$deviceNumber((long) reader.nextLong());
                }
            } else if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productId(null);
                }
            } else if (name.equals("parentCodeIdentify")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentCodeIdentify((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentCodeIdentify(null);
                }
            } else if (name.equals("parentProductId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentProductId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentProductId(null);
                }
            } else if (name.equals("holderDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$holderDevice(null);
                } else {
                    // The nested importer has to consume the whole nested object so that this loop
                    // resumes at the next name.
                    HolderDeviceRealm holderDeviceObj = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$holderDevice(holderDeviceObj);
                }
            } else if (name.equals("assetKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$assetKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$assetKey(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("codeIdentify")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$codeIdentify((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$codeIdentify(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("isBLE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBLE' to null.");
                } else {
                    obj.realmSet$isBLE((boolean) reader.nextBoolean());
                }
            } else if (name.equals("softwareRevision")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$softwareRevision((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$softwareRevision(null);
                }
            } else if (name.equals("engineSoftwareRevision")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$engineSoftwareRevision((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$engineSoftwareRevision(null);
                }
            } else if (name.equals("isNotifyHolderNotCharging")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderNotCharging' to null.");
                } else {
                    obj.realmSet$isNotifyHolderNotCharging((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNotifyHolderCharged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderCharged' to null.");
                } else {
                    obj.realmSet$isNotifyHolderCharged((boolean) reader.nextBoolean());
                }
            } else if (name.equals("holderChargedVibrationMills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holderChargedVibrationMills' to null.");
                } else {
                    obj.realmSet$holderChargedVibrationMills((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("registrationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
                } else {
                    obj.realmSet$registrationTime((long) reader.nextLong());
                }
            } else if (name.equals("registrationFailureReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$registrationFailureReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$registrationFailureReason(null);
                }
            } else if (name.equals("creationTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
                } else {
                    obj.realmSet$creationTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("materialInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$materialInfo(null);
                } else {
                    MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$materialInfo(materialInfoObj);
                }
            } else if (name.equals("uamAssetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uamAssetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uamAssetId(null);
                }
            } else if (name.equals("uamAssets")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uamAssets((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uamAssets(null);
                }
            } else if (name.equals("holderUamAssets")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$holderUamAssets((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$holderUamAssets(null);
                }
            } else if (name.equals("configurationCodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$configurationCodes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$configurationCodes(null);
                }
            } else if (name.equals("uamConnectionDeviceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uamConnectionDeviceStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uamConnectionDeviceStatus(null);
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
        }
        // Stores the gathered object together with the objects it links to.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row with defaults refused and no excluded fields.
     */
    static com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Proxies read their realm, row and column info from the shared object context while being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class), false, Collections.<String>emptyList());
        io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PendingChargerDeviceRealm for object. An object already managed by a realm
     * at the same path is returned as it is, one handled earlier in this operation comes from the
     * cache, and with update true a row holding the same key is overwritten through update; all
     * other cases create a new row through copy.
     */
    public static PendingChargerDeviceRealm copyOrUpdate(Realm realm, PendingChargerDeviceRealmColumnInfo columnInfo, PendingChargerDeviceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this shortcut and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects owned by a realm instance on another thread are rejected before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole copy operation, so
        // shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingChargerDeviceRealm) cachedRealmObject;
        }

        PendingChargerDeviceRealm realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row matches, so update acts as
        // insert-or-update rather than update-only.
        if (canUpdate) {
            Table table = realm.getTable(PendingChargerDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            String value = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
            long objKey = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, since the key column may hold one null
            // key.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row; the context is cleared in finally as in the JSON
                    // importer.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy();
                    // Cached before update runs, so a link cycle leading back to object resolves
                    // to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with key A present calls update on A's row; update true with A
        // absent, or update false, calls copy, which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all of newObject's values and returns its proxy. Scalars, the key
     * included, go to OsObjectBuilder so the row is created in a single call; the two links are
     * set afterwards.
     */
    public static PendingChargerDeviceRealm copy(Realm realm, PendingChargerDeviceRealmColumnInfo columnInfo, PendingChargerDeviceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it checks the cache itself as well as relying on copyOrUpdate's
        // check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingChargerDeviceRealm) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PendingChargerDeviceRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addInteger(columnInfo.deviceNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceNumber());
        builder.addString(columnInfo.productIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentProductId());
        builder.addString(columnInfo.assetKeyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$assetKey());
        builder.addString(columnInfo.nameColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$codeIdentify());
        builder.addString(columnInfo.addressColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$address());
        builder.addBoolean(columnInfo.isBLEColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isBLE());
        builder.addString(columnInfo.softwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$engineSoftwareRevision());
        builder.addBoolean(columnInfo.isNotifyHolderNotChargingColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderNotCharging());
        builder.addBoolean(columnInfo.isNotifyHolderChargedColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderCharged());
        builder.addInteger(columnInfo.holderChargedVibrationMillsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderChargedVibrationMills());
        builder.addString(columnInfo.statusColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.registrationTimeColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationFailureReason());
        builder.addInteger(columnInfo.creationTimeStampColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$creationTimeStamp());
        builder.addString(columnInfo.uamAssetIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssetId());
        builder.addString(columnInfo.uamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssets());
        builder.addString(columnInfo.holderUamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderUamAssets());
        builder.addString(columnInfo.configurationCodesColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamConnectionDeviceStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row; the proxy's construction ends in its constructor, so the link setters
        // below write straight to the row.
        io.realm.com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that could introduce cyclic references
        HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderDevice();
        // A null link is written explicitly as null.
        if (holderDeviceObj == null) {
            realmObjectCopy.realmSet$holderDevice(null);
        } else {
            // The cache is keyed by the source object; a hit means that object was already stored
            // in this operation.
            HolderDeviceRealm cachedholderDevice = (HolderDeviceRealm) cache.get(holderDeviceObj);
            if (cachedholderDevice != null) {
                realmObjectCopy.realmSet$holderDevice(cachedholderDevice);
            } else {
                // Otherwise the holder is copied or updated recursively with the same update flag,
                // cache and flags, and the managed result is linked.
                realmObjectCopy.realmSet$holderDevice(com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class), holderDeviceObj, update, cache, flags));
            }
        }

        MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$materialInfo();
        if (materialInfoObj == null) {
            realmObjectCopy.realmSet$materialInfo(null);
        } else {
            MaterialInfoRealm cachedmaterialInfo = (MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachedmaterialInfo != null) {
                realmObjectCopy.realmSet$materialInfo(cachedmaterialInfo);
            } else {
                // Same resolution for materialInfo: the cached result if there is one, else a
                // recursive copyOrUpdate.
                realmObjectCopy.realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class), materialInfoObj, update, cache, flags));
            }
        }

        // The returned proxy is managed by realm and reads all values from the new row.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating proxies and returns the row's object key. A
     * row with the same key makes the call go to the duplicate-key exception instead of writing,
     * and null strings and null links are simply not written.
     */
    public static long insert(Realm realm, PendingChargerDeviceRealm object, Map<RealmModel,Long> cache) {
        // An object managed by a realm at the same path already has a row; its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        PendingChargerDeviceRealmColumnInfo columnInfo = (PendingChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        // Despite its name, this holds the row's object key.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: inserting key A into a table that already has A reaches
        // throwDuplicatePrimaryKeyException; a new key gets a fresh row from
        // createRowWithPrimaryKey.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object that links back to this one finds
        // this key in the cache.
        cache.put(object, rowIndex);
        // Required scalars are written unconditionally; the trailing false marks an ordinary
        // write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
        String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
        // Null strings are skipped on this fresh row, whereas insertOrUpdate writes an explicit
        // null.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }
        String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
        }
        String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
        }

        HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
        if (holderDeviceObj != null) {
            // A holder already handled in this batch reuses its key; otherwise it is inserted
            // recursively with the same cache.
            Long cacheholderDevice = cache.get(holderDeviceObj);
            if (cacheholderDevice == null) {
                cacheholderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insert(realm, holderDeviceObj, cache);
            }
            // Links are stored by object key.
            Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheholderDevice, false);
        }
        String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
        }
        String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
        }
        String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        }
        String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
        String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);

        MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
        if (materialInfoObj != null) {
            Long cachematerialInfo = cache.get(materialInfoObj);
            if (cachematerialInfo == null) {
                cachematerialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, materialInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cachematerialInfo, false);
        }
        String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
        }
        String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
        if (realmGet$uamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
        }
        String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
        if (realmGet$holderUamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
        }
        String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
        }
        String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
        }
        // The returned key is also the value the cache now maps object to.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column keys are looked up once, then each object
     * not yet in the cache is written as in the single-object insert, including the duplicate-key
     * check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        PendingChargerDeviceRealmColumnInfo columnInfo = (PendingChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        PendingChargerDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (PendingChargerDeviceRealm) objects.next();
            // Example: an iterator that yields the same instance twice writes it once, because the
            // second time it is found in the cache; objects already written as nested links are
            // skipped the same way.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already in this realm: its existing key is cached so links from later
                        // objects can point at it.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached for the same reason as in the single insert, so cycles and later repeats
                // resolve to this key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
                String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                }
                String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
                if (realmGet$parentCodeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
                }
                String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
                if (realmGet$parentProductId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
                }

                HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
                if (holderDeviceObj != null) {
                    Long cacheholderDevice = cache.get(holderDeviceObj);
                    if (cacheholderDevice == null) {
                        cacheholderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insert(realm, holderDeviceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheholderDevice, false);
                }
                String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
                if (realmGet$assetKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
                }
                String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
                if (realmGet$codeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
                }
                String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
                }
                String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
                if (realmGet$engineSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
                String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
                String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
                if (realmGet$registrationFailureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);

                MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
                if (materialInfoObj != null) {
                    Long cachematerialInfo = cache.get(materialInfoObj);
                    if (cachematerialInfo == null) {
                        cachematerialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, materialInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cachematerialInfo, false);
                }
                String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
                if (realmGet$uamAssetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
                }
                String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
                if (realmGet$uamAssets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
                }
                String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
                if (realmGet$holderUamAssets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
                }
                String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
                if (realmGet$configurationCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
                }
                String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
                if (realmGet$uamConnectionDeviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
                }
            }
        }
    }

    /**
     * Upsert without proxies: reuses the row whose key matches or creates one, then writes every
     * column of object, nulls included, and returns the object key. Unlike insert, a matching key
     * raises no error.
     */
    public static long insertOrUpdate(Realm realm, PendingChargerDeviceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        PendingChargerDeviceRealmColumnInfo columnInfo = (PendingChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are followed, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
        String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            // The explicit null clears a value left from the row's previous contents. Example: a
            // stored productId of X and an object productId of null end with productId null,
            // whereas insert would have skipped the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }
        String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, false);
        }
        String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, false);
        }

        HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
        if (holderDeviceObj != null) {
            Long cacheholderDevice = cache.get(holderDeviceObj);
            if (cacheholderDevice == null) {
                // Holders not yet in the cache are written through their own insertOrUpdate.
                cacheholderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insertOrUpdate(realm, holderDeviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheholderDevice, false);
        } else {
            // A null link removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex);
        }
        String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, false);
        }
        String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, false);
        }
        String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
        }
        String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
        String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);

        MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
        if (materialInfoObj != null) {
            Long cachematerialInfo = cache.get(materialInfoObj);
            if (cachematerialInfo == null) {
                cachematerialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, materialInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cachematerialInfo, false);
        } else {
            // A null materialInfo likewise clears the stored link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex);
        }
        String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, false);
        }
        String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
        if (realmGet$uamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, false);
        }
        String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
        if (realmGet$holderUamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, false);
        }
        String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, false);
        }
        String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, false);
        }
        // Returns the key of the reused or created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache is upserted as in the
     * single-object form, with the same null-clearing writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        PendingChargerDeviceRealmColumnInfo columnInfo = (PendingChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(PendingChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        PendingChargerDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (PendingChargerDeviceRealm) objects.next();
            // The cache check also skips objects already written as nested links earlier in this
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // No duplicate error here: a matching row is reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
                String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
                }
                String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
                if (realmGet$parentCodeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, false);
                }
                String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
                if (realmGet$parentProductId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, false);
                }

                HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
                if (holderDeviceObj != null) {
                    Long cacheholderDevice = cache.get(holderDeviceObj);
                    if (cacheholderDevice == null) {
                        cacheholderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insertOrUpdate(realm, holderDeviceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheholderDevice, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex);
                }
                String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
                if (realmGet$assetKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, false);
                }
                String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
                if (realmGet$codeIdentify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, false);
                }
                String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBLEColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isBLE(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
                }
                String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
                if (realmGet$engineSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
                String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
                String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
                if (realmGet$registrationFailureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);

                MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
                if (materialInfoObj != null) {
                    Long cachematerialInfo = cache.get(materialInfoObj);
                    if (cachematerialInfo == null) {
                        cachematerialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, materialInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cachematerialInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex);
                }
                String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
                if (realmGet$uamAssetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, false);
                }
                String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
                if (realmGet$uamAssets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, false);
                }
                String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
                if (realmGet$holderUamAssets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, false);
                }
                String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
                if (realmGet$configurationCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, false);
                }
                String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
                if (realmGet$uamConnectionDeviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links through the linked classes'
     * own createDetachedCopy one level deeper each time. The cache maps each source to one
     * unmanaged instance, so an object reached twice is copied once and a cycle ends when it meets
     * an object already in progress.
     */
    public static PendingChargerDeviceRealm createDetachedCopy(PendingChargerDeviceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: createDetachedCopy(obj, 2, 1, cache) returns null because depth 2 exceeds the
        // limit of 1; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this source object was already copied in the current call.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingChargerDeviceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingChargerDeviceRealm();
            // Put the new Unmanaged instance in the cache for both Managed and Unmanaged will reuse the cached instance to prevent endless recursion.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at the same or a shallower depth, so the earlier copy already
                // followed links at least as far. Example: first reached at depth 1 and now at
                // depth 2, the depth-1 copy is returned.
                return (PendingChargerDeviceRealm)cachedObject.object;
            }
            // Reached before at a greater depth: the same instance is filled again from here so
            // its links get more room. Example with maxDepth 3: first reached at depth 3, its
            // links were requested at depth 4; reached again at depth 1, they are requested at
            // depth 2.
            unmanagedObject = (PendingChargerDeviceRealm)cachedObject.object;
            // Lowers the recorded depth so later visits compare against the shallowest one.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain PendingChargerDeviceRealm, not this proxy, so the primary-key
        // rule of this class's realmSet$deviceSerialNumber does not apply to it.
        unmanagedObject.realmSet$deviceSerialNumber(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$deviceSerialNumber());
        unmanagedObject.realmSet$deviceNumber(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$deviceNumber());
        unmanagedObject.realmSet$productId(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$productId());
        unmanagedObject.realmSet$parentCodeIdentify(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$parentCodeIdentify());
        unmanagedObject.realmSet$parentProductId(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$parentProductId());

        // Deep copy of holderDevice
        unmanagedObject.realmSet$holderDevice(com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createDetachedCopy(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$holderDevice(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$assetKey(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$assetKey());
        unmanagedObject.realmSet$name(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$codeIdentify(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$codeIdentify());
        unmanagedObject.realmSet$address(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$address());
        unmanagedObject.realmSet$isBLE(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$isBLE());
        unmanagedObject.realmSet$softwareRevision(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$softwareRevision());
        unmanagedObject.realmSet$engineSoftwareRevision(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$engineSoftwareRevision());
        unmanagedObject.realmSet$isNotifyHolderNotCharging(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$isNotifyHolderNotCharging());
        unmanagedObject.realmSet$isNotifyHolderCharged(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$isNotifyHolderCharged());
        unmanagedObject.realmSet$holderChargedVibrationMills(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$holderChargedVibrationMills());
        unmanagedObject.realmSet$status(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$status());
        unmanagedObject.realmSet$registrationTime(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$registrationTime());
        unmanagedObject.realmSet$registrationFailureReason(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$registrationFailureReason());
        unmanagedObject.realmSet$creationTimeStamp(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$creationTimeStamp());

        // Deep copy of materialInfo
        unmanagedObject.realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createDetachedCopy(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$materialInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$uamAssetId(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$uamAssetId());
        unmanagedObject.realmSet$uamAssets(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$uamAssets());
        unmanagedObject.realmSet$holderUamAssets(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$holderUamAssets());
        unmanagedObject.realmSet$configurationCodes(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$configurationCodes());
        unmanagedObject.realmSet$uamConnectionDeviceStatus(((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) realmObject).realmGet$uamConnectionDeviceStatus());

        // The result is unmanaged: changes to it do not reach the realm until it is stored again.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with newObject's values, links included, in one
     * builder call and returns realmObject. Each linked object is resolved first: a cached result
     * is reused, otherwise it goes through copyOrUpdate with update forced to true.
     */
    static PendingChargerDeviceRealm update(Realm realm, PendingChargerDeviceRealmColumnInfo columnInfo, PendingChargerDeviceRealm realmObject, PendingChargerDeviceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PendingChargerDeviceRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addInteger(columnInfo.deviceNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceNumber());
        builder.addString(columnInfo.productIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentProductId());

        HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderDevice();
        // A null link is sent as addNull, so the stored link is cleared.
        if (holderDeviceObj == null) {
            builder.addNull(columnInfo.holderDeviceColKey);
        } else {
            // copyOrUpdate cached realmObject under newObject before calling here, so a link cycle
            // back to newObject resolves to realmObject.
            HolderDeviceRealm cacheholderDevice = (HolderDeviceRealm) cache.get(holderDeviceObj);
            if (cacheholderDevice != null) {
                builder.addObject(columnInfo.holderDeviceColKey, cacheholderDevice);
            } else {
                // Passes true rather than a caller flag because this method only runs on the
                // update path.
                builder.addObject(columnInfo.holderDeviceColKey, com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(HolderDeviceRealm.class), holderDeviceObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.assetKeyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$assetKey());
        builder.addString(columnInfo.nameColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$codeIdentify());
        builder.addString(columnInfo.addressColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$address());
        builder.addBoolean(columnInfo.isBLEColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isBLE());
        builder.addString(columnInfo.softwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$engineSoftwareRevision());
        builder.addBoolean(columnInfo.isNotifyHolderNotChargingColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderNotCharging());
        builder.addBoolean(columnInfo.isNotifyHolderChargedColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderCharged());
        builder.addInteger(columnInfo.holderChargedVibrationMillsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderChargedVibrationMills());
        builder.addString(columnInfo.statusColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.registrationTimeColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationFailureReason());
        builder.addInteger(columnInfo.creationTimeStampColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$creationTimeStamp());

        // materialInfo is resolved the same way before the builder writes anything.
        MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$materialInfo();
        if (materialInfoObj == null) {
            builder.addNull(columnInfo.materialInfoColKey);
        } else {
            MaterialInfoRealm cachematerialInfo = (MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachematerialInfo != null) {
                builder.addObject(columnInfo.materialInfoColKey, cachematerialInfo);
            } else {
                builder.addObject(columnInfo.materialInfoColKey, com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class), materialInfoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.uamAssetIdColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssetId());
        builder.addString(columnInfo.uamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssets());
        builder.addString(columnInfo.holderUamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderUamAssets());
        builder.addString(columnInfo.configurationCodesColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, ((com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamConnectionDeviceStatus());

        // Writes the collected values onto the existing object identified by the key added above;
        // no new row is created.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; since its getters read the row, it already shows the
        // new values.
        return realmObject;
    }

    /**
     * Text listing every field in declaration order; an invalid object gives Invalid object
     * instead of reading its row. Example start: PendingChargerDeviceRealm =
     * proxy[{deviceSerialNumber:null},{deviceNumber:0},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingChargerDeviceRealm = proxy[");
        stringBuilder.append("{deviceSerialNumber:");
        stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceNumber:");
        stringBuilder.append(realmGet$deviceNumber());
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
        stringBuilder.append("{holderDevice:");
        // Links print only the target type name, not their contents, so printing never recurses
        // into linked objects.
        stringBuilder.append(realmGet$holderDevice() != null ? "HolderDeviceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetKey:");
        stringBuilder.append(realmGet$assetKey() != null ? realmGet$assetKey() : "null");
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
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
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
        stringBuilder.append("{isNotifyHolderNotCharging:");
        stringBuilder.append(realmGet$isNotifyHolderNotCharging());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNotifyHolderCharged:");
        stringBuilder.append(realmGet$isNotifyHolderCharged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holderChargedVibrationMills:");
        stringBuilder.append(realmGet$holderChargedVibrationMills());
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
        stringBuilder.append("{creationTimeStamp:");
        stringBuilder.append(realmGet$creationTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialInfo:");
        // Same treatment for materialInfo: the type name when set, null otherwise.
        stringBuilder.append(realmGet$materialInfo() != null ? "MaterialInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uamAssetId:");
        stringBuilder.append(realmGet$uamAssetId() != null ? realmGet$uamAssetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uamAssets:");
        stringBuilder.append(realmGet$uamAssets() != null ? realmGet$uamAssets() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holderUamAssets:");
        stringBuilder.append(realmGet$holderUamAssets() != null ? realmGet$holderUamAssets() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configurationCodes:");
        stringBuilder.append(realmGet$configurationCodes() != null ? realmGet$configurationCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uamConnectionDeviceStatus:");
        stringBuilder.append(realmGet$uamConnectionDeviceStatus() != null ? realmGet$uamConnectionDeviceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key; equals compares all three, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; e.g. key 5 contributes 5 and key 4294967296
        // contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they wrap the same object key in the same table of the same
     * realm file, with matching frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged PendingChargerDeviceRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy aPendingChargerDeviceRealm = (com_brarera_iqos_reader_storage_objects_device_PendingChargerDeviceRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPendingChargerDeviceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so proxies from realms at different versions differ even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPendingChargerDeviceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final identity check on the row's object key.
        if (proxyState.getRow$realm().getObjectKey() != aPendingChargerDeviceRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
