/*
 * Backs the ChargerDeviceRealm model with a row in a Realm table: this proxy subclass sends every
 * realmGet$/realmSet$ call to a Row held in a ProxyState, using column keys that
 * ChargerDeviceRealmColumnInfo looks up by property name in the open schema. Static helpers move
 * data the other way. They build or update rows from JSON and from unmanaged objects (copy,
 * copyOrUpdate, update, insert, insertOrUpdate), and they turn rows back into unmanaged objects
 * (createDetachedCopy). A proxy gets no row through its constructor; callers put realm, row and
 * column info into the thread-local BaseRealm.objectContext, construct it, then clear it. Identity
 * maps passed as cache let linked HolderDeviceRealm and MaterialInfoRealm objects be handled once
 * and break reference cycles.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclasses the model so that a managed object can be returned wherever ChargerDeviceRealm is
 * expected. It also implements the proxy interface whose realmGet$/realmSet$ methods the static
 * helpers call through casts. Because the helpers use only that interface, the same copy and
 * insert code reads fields from an unmanaged model instance and from a managed proxy alike. On an
 * instance of this class, every accessor works on the row held by proxyState, not on Java fields
 * of the model.
 */
@SuppressWarnings("all")
public class com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy extends com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the 35 persisted properties, the same 35 declared in
     * createExpectedObjectSchemaInfo. The database assigns the keys; they do not follow
     * declaration order. So every accessor and helper in this file reaches a column only through
     * these fields, never by position. Proxies receive an instance from the object context in
     * realm$injectObjectContext and do not build their own.
     */
    static final class ChargerDeviceRealmColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field starts at the Java default of 0 and holds a usable key only after the
         * schema constructor or a copy has filled it; nothing in this class checks for an unset
         * key before using one.
         */
        long addressColKey;
        long nameColKey;
        long codeIdentifyColKey;
        long productIdColKey;
        long parentCodeIdentifyColKey;
        long parentProductIdColKey;
        /**
         * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search it with findFirstString, or with findFirstNull for a null serial
         * number, to decide whether a row already exists for the value being written.
         */
        long deviceSerialNumberColKey;
        long assetKeyColKey;
        long uamAssetIdColKey;
        long uamAssetsColKey;
        long holderUamAssetsColKey;
        long shouldNotification6BeRemindedColKey;
        long deviceNumberColKey;
        long epochColKey;
        long batteryLevelColKey;
        long remainingExperiencesColKey;
        long isPairingColKey;
        /**
         * Key of the link column that points at a HolderDeviceRealm row. The cell stores the
         * target's object key, or an empty link, which realmGet$holderDevice reports as null.
         */
        long holderDeviceColKey;
        long creationTimeStampColKey;
        long statusColKey;
        long softwareRevisionColKey;
        long engineSoftwareRevisionColKey;
        long sblMajorVersionColKey;
        long isNotifyHolderNotChargingColKey;
        long isNotifyHolderChargedColKey;
        long holderChargedVibrationMillsColKey;
        long registrationTimeColKey;
        long registrationFailureReasonColKey;
        long consumerIdColKey;
        long defaultChargerNameColKey;
        /**
         * Key of the link column that points at a MaterialInfoRealm row. Every getter, setter and
         * helper here handles it exactly as it handles holderDeviceColKey.
         */
        long materialInfoColKey;
        long unpairedColKey;
        long latestAvailableFwVersionColKey;
        long configurationCodesColKey;
        long uamConnectionDeviceStatusColKey;
    
        /**
         * Resolves every key from the schema of an opened realm. super(35) sizes the base class
         * for 35 columns. That count, the field list, copy(ColumnInfo, ColumnInfo) and the schema
         * builder all have to change together when a property is added or removed. Each
         * addColumnDetails call passes the Java field name and the stored column name, which are
         * identical for every property of this type. It returns the key that the table reports for
         * that column.
         */
        ChargerDeviceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            // The lookup name must equal the internal class name used in
            // createExpectedObjectSchemaInfo, ClassNameHelper and getSimpleClassName; all four
            // carry the same string, and a mismatch would make this lookup find a different or no
            // table description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChargerDeviceRealm");
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIdentifyColKey = addColumnDetails("codeIdentify", "codeIdentify", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.parentCodeIdentifyColKey = addColumnDetails("parentCodeIdentify", "parentCodeIdentify", objectSchemaInfo);
            this.parentProductIdColKey = addColumnDetails("parentProductId", "parentProductId", objectSchemaInfo);
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.assetKeyColKey = addColumnDetails("assetKey", "assetKey", objectSchemaInfo);
            this.uamAssetIdColKey = addColumnDetails("uamAssetId", "uamAssetId", objectSchemaInfo);
            this.uamAssetsColKey = addColumnDetails("uamAssets", "uamAssets", objectSchemaInfo);
            this.holderUamAssetsColKey = addColumnDetails("holderUamAssets", "holderUamAssets", objectSchemaInfo);
            this.shouldNotification6BeRemindedColKey = addColumnDetails("shouldNotification6BeReminded", "shouldNotification6BeReminded", objectSchemaInfo);
            this.deviceNumberColKey = addColumnDetails("deviceNumber", "deviceNumber", objectSchemaInfo);
            this.epochColKey = addColumnDetails("epoch", "epoch", objectSchemaInfo);
            this.batteryLevelColKey = addColumnDetails("batteryLevel", "batteryLevel", objectSchemaInfo);
            this.remainingExperiencesColKey = addColumnDetails("remainingExperiences", "remainingExperiences", objectSchemaInfo);
            this.isPairingColKey = addColumnDetails("isPairing", "isPairing", objectSchemaInfo);
            this.holderDeviceColKey = addColumnDetails("holderDevice", "holderDevice", objectSchemaInfo);
            this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.softwareRevisionColKey = addColumnDetails("softwareRevision", "softwareRevision", objectSchemaInfo);
            this.engineSoftwareRevisionColKey = addColumnDetails("engineSoftwareRevision", "engineSoftwareRevision", objectSchemaInfo);
            this.sblMajorVersionColKey = addColumnDetails("sblMajorVersion", "sblMajorVersion", objectSchemaInfo);
            this.isNotifyHolderNotChargingColKey = addColumnDetails("isNotifyHolderNotCharging", "isNotifyHolderNotCharging", objectSchemaInfo);
            this.isNotifyHolderChargedColKey = addColumnDetails("isNotifyHolderCharged", "isNotifyHolderCharged", objectSchemaInfo);
            this.holderChargedVibrationMillsColKey = addColumnDetails("holderChargedVibrationMills", "holderChargedVibrationMills", objectSchemaInfo);
            this.registrationTimeColKey = addColumnDetails("registrationTime", "registrationTime", objectSchemaInfo);
            this.registrationFailureReasonColKey = addColumnDetails("registrationFailureReason", "registrationFailureReason", objectSchemaInfo);
            this.consumerIdColKey = addColumnDetails("consumerId", "consumerId", objectSchemaInfo);
            this.defaultChargerNameColKey = addColumnDetails("defaultChargerName", "defaultChargerName", objectSchemaInfo);
            this.materialInfoColKey = addColumnDetails("materialInfo", "materialInfo", objectSchemaInfo);
            this.unpairedColKey = addColumnDetails("unpaired", "unpaired", objectSchemaInfo);
            this.latestAvailableFwVersionColKey = addColumnDetails("latestAvailableFwVersion", "latestAvailableFwVersion", objectSchemaInfo);
            this.configurationCodesColKey = addColumnDetails("configurationCodes", "configurationCodes", objectSchemaInfo);
            this.uamConnectionDeviceStatusColKey = addColumnDetails("uamConnectionDeviceStatus", "uamConnectionDeviceStatus", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. super(src, mutable) copies the base
         * bookkeeping, and copy(src, this) then copies the 35 key fields, which the base
         * constructor cannot see because they are declared only in this subclass.
         */
        ChargerDeviceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    
        /**
         * Hook that lets the base class ask for a copy with a given mutability. It delegates to
         * the copying constructor, so the result always has this subclass type, which the casts in
         * copy(ColumnInfo, ColumnInfo) depend on.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChargerDeviceRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to this subclass, so
         * passing a column info of another model type fails with ClassCastException. A key field
         * missing from this list would not be carried over, and readers of the copy would get
         * whatever that field held before instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChargerDeviceRealmColumnInfo src = (ChargerDeviceRealmColumnInfo) rawSrc;
            final ChargerDeviceRealmColumnInfo dst = (ChargerDeviceRealmColumnInfo) rawDst;
            dst.addressColKey = src.addressColKey;
            dst.nameColKey = src.nameColKey;
            dst.codeIdentifyColKey = src.codeIdentifyColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.parentCodeIdentifyColKey = src.parentCodeIdentifyColKey;
            dst.parentProductIdColKey = src.parentProductIdColKey;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.assetKeyColKey = src.assetKeyColKey;
            dst.uamAssetIdColKey = src.uamAssetIdColKey;
            dst.uamAssetsColKey = src.uamAssetsColKey;
            dst.holderUamAssetsColKey = src.holderUamAssetsColKey;
            dst.shouldNotification6BeRemindedColKey = src.shouldNotification6BeRemindedColKey;
            dst.deviceNumberColKey = src.deviceNumberColKey;
            dst.epochColKey = src.epochColKey;
            dst.batteryLevelColKey = src.batteryLevelColKey;
            dst.remainingExperiencesColKey = src.remainingExperiencesColKey;
            dst.isPairingColKey = src.isPairingColKey;
            dst.holderDeviceColKey = src.holderDeviceColKey;
            dst.creationTimeStampColKey = src.creationTimeStampColKey;
            dst.statusColKey = src.statusColKey;
            dst.softwareRevisionColKey = src.softwareRevisionColKey;
            dst.engineSoftwareRevisionColKey = src.engineSoftwareRevisionColKey;
            dst.sblMajorVersionColKey = src.sblMajorVersionColKey;
            dst.isNotifyHolderNotChargingColKey = src.isNotifyHolderNotChargingColKey;
            dst.isNotifyHolderChargedColKey = src.isNotifyHolderChargedColKey;
            dst.holderChargedVibrationMillsColKey = src.holderChargedVibrationMillsColKey;
            dst.registrationTimeColKey = src.registrationTimeColKey;
            dst.registrationFailureReasonColKey = src.registrationFailureReasonColKey;
            dst.consumerIdColKey = src.consumerIdColKey;
            dst.defaultChargerNameColKey = src.defaultChargerNameColKey;
            dst.materialInfoColKey = src.materialInfoColKey;
            dst.unpairedColKey = src.unpairedColKey;
            dst.latestAvailableFwVersionColKey = src.latestAvailableFwVersionColKey;
            dst.configurationCodesColKey = src.configurationCodesColKey;
            dst.uamConnectionDeviceStatusColKey = src.uamConnectionDeviceStatusColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance
     * every time, so the builder below runs exactly once per class loader.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Column keys for the realm this proxy belongs to. realm$injectObjectContext assigns it and
     * every accessor reads it, so it is null until injection has run.
     */
    private ChargerDeviceRealmColumnInfo columnInfo;
    /**
     * Per-instance link to the realm and the row, plus the construction flag, the default-value
     * flag and the excluded field names. It is null before realm$injectObjectContext runs.
     * realmGet$proxyState hands this same object to the static helpers, which read the owning
     * realm and the row's object key from it.
     */
    private ProxyState<com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm> proxyState;

    /**
     * Package-private no-argument constructor; no row is passed in. By the time this body runs,
     * realm$injectObjectContext must already have filled proxyState from the thread's object
     * context; otherwise the call below throws NullPointerException.
     */
    com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy() {
        // Marks construction as finished. From here on, isUnderConstruction() is false, so every
        // setter validates the realm and writes straight to the row. It no longer takes the
        // default-value branch and, for the primary key, no longer returns silently.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags out of BaseRealm.objectContext into this instance.
     * In this file, every path that creates a proxy sets that context just before calling the
     * constructor and clears it afterwards, so the values read here belong to that single
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists the method returns at once. A second call therefore cannot rebind
        // the proxy to another row or realm, even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is thread-local. The values read here are the ones set on the same thread
        // by whichever caller is constructing this proxy, which is why construction and context
        // setup must happen on one thread without interleaving.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChargerDeviceRealmColumnInfo) context.getColumnInfo();
        // The ProxyState is created with this proxy as its owner. The four setters that follow
        // must all run before construction finishes, because every getter and setter below reads
        // the realm and row from it, and the setters also read the two flags.
        proxyState = new ProxyState<com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while the object is still under
        // construction write their value to the row or drop it. Every context set in this file
        // passes false. createOrUpdateUsingJsonObject asks createObjectInternal for true when it
        // makes a new row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are checked only by the two link setters. During construction they
        // skip a link listed here, so that the link can be set later from the real input.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the address column, which the schema does not mark as required. An empty cell comes
     * back as Java null, never as an empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$address() {
        // Every read and write in this class first calls checkIfValid on the owning realm. Using a
        // proxy after its realm is closed, or from a thread other than the realm's, fails here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Every nullable string setter in this class splits three ways. During construction with
     * defaults refused, the value is dropped. During construction with defaults accepted, it is
     * written through the table as a default value. After construction, the realm is validated and
     * the row is written normally. In each writing path, null becomes a setNull call rather than a
     * string write.
     */
    @Override
    public void realmSet$address(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps an assignment made while the proxy is still being
            // constructed from overwriting the address already stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with the row's object
            // key. The final argument, true, marks it as a default value rather than an ordinary
            // change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write needs a valid realm. Realm accepts changes only inside a
        // write transaction, which this method does not open, so the caller must already be in
        // one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Same read path as realmGet$address, against nameColKey; null means the name cell is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Three-way write like realmSet$address. A null name clears the cell; it does not store an
     * empty string.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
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

    /**
     * Returns the codeIdentify string or null. Both JSON importers map a JSON null for this key to
     * this same null.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$codeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIdentifyColKey);
    }

    /**
     * A JSON import calls this with null for an explicit JSON null. createOrUpdateUsingJsonObject
     * skips the call entirely when the key is absent, which leaves an existing value untouched.
     */
    @Override
    public void realmSet$codeIdentify(java.lang.String value) {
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

    /**
     * Reads productId after the usual validity check; nothing in this class parses or checks the
     * value.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * Writes productId with the usual three-way split. toString prints whatever is stored here, or
     * the text null when the cell is empty.
     */
    @Override
    public void realmSet$productId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Plain nullable string read. parentCodeIdentify and codeIdentify are separate columns, and no
     * code here keeps them consistent with each other.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$parentCodeIdentify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentCodeIdentifyColKey);
    }

    /**
     * Standard nullable string write. Note that insert leaves this column untouched when the
     * source value is null, while insertOrUpdate explicitly sets it to null.
     */
    @Override
    public void realmSet$parentCodeIdentify(java.lang.String value) {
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

    /**
     * Nullable string read of parentProductId, preceded by the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$parentProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentProductIdColKey);
    }

    /**
     * Standard nullable string write. During construction the value reaches the row only when the
     * context allowed default values.
     */
    @Override
    public void realmSet$parentProductId(java.lang.String value) {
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
     * Reads the primary key. The schema allows a null key, and every lookup in this file switches
     * to findFirstNull for a null value. Because keys are unique, at most one row can carry a null
     * serial number.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * The primary key can only be set by what creates the row, which here means
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. This setter never writes
     * it.
     */
    @Override
    public void realmSet$deviceSerialNumber(java.lang.String value) {
        // While under construction, the value is ignored whatever it is, because the row already
        // received its key when it was created.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        // Changing Primary Key is not allowed after an object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even when the new value equals the stored one. For
        // example, setting "A" on a row whose key is already "A" still fails. A different serial
        // number therefore requires a different object.
        throw new RealmException("Primary key field 'deviceSerialNumber' cannot be changed after object was created.");
    }

    /**
     * Reads assetKey, a nullable string column that is neither indexed nor a key.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$assetKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetKeyColKey);
    }

    /**
     * Standard nullable string write. Note that copy() and update() pass this value through
     * OsObjectBuilder and do not call this setter.
     */
    @Override
    public void realmSet$assetKey(java.lang.String value) {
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

    /**
     * Reads uamAssetId. toString, copy, update, insert and createDetachedCopy all reach it through
     * the proxy interface.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$uamAssetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamAssetIdColKey);
    }

    /**
     * Standard nullable string write keyed by uamAssetIdColKey.
     */
    @Override
    public void realmSet$uamAssetId(java.lang.String value) {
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

    /**
     * Returns uamAssets as stored. It is a single string column, not a list, so any structure
     * inside the text is opaque to this class.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$uamAssets() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamAssetsColKey);
    }

    /**
     * Writes the whole uamAssets string at once; there is no partial update of its content.
     */
    @Override
    public void realmSet$uamAssets(java.lang.String value) {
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

    /**
     * Reads holderUamAssets, a string column on this row. It is not connected to the holderDevice
     * link kept in holderDeviceColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$holderUamAssets() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holderUamAssetsColKey);
    }

    /**
     * Standard nullable string write of holderUamAssets.
     */
    @Override
    public void realmSet$holderUamAssets(java.lang.String value) {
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

    /**
     * Reads a required boolean column, so there is no null check. Both JSON importers reject a
     * null for this field before any value reaches the row.
     */
    @Override
    public boolean realmGet$shouldNotification6BeReminded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldNotification6BeRemindedColKey);
    }

    /**
     * Primitive setter. With no null case to handle, it only chooses between the construction path
     * and the validated write path.
     */
    @Override
    public void realmSet$shouldNotification6BeReminded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write during construction; the final true flag marks it as such.
            row.getTable().setBoolean(columnInfo.shouldNotification6BeRemindedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldNotification6BeRemindedColKey, value);
    }

    /**
     * Reads a required 64-bit integer column straight into a long, with no narrowing.
     */
    @Override
    public long realmGet$deviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.deviceNumberColKey);
    }

    /**
     * Writes deviceNumber as a long. The JSON importers read it with getLong or nextLong, so
     * values beyond int range are kept.
     */
    @Override
    public void realmSet$deviceNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceNumberColKey, value);
    }

    /**
     * Nullable integer column exposed as a boxed Long.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.Long realmGet$epoch() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is tested first, so an empty cell becomes Java null rather than a number. getLong
        // is called and its result boxed only after that test.
        if (proxyState.getRow$realm().isNull(columnInfo.epochColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.epochColKey);
    }

    /**
     * Boxed setter: null clears the column, and any other value is unboxed into a long write.
     * epoch is the only integer column here that may hold null.
     */
    @Override
    public void realmSet$epoch(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epochColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.epochColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epochColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.epochColKey, value);
    }

    /**
     * Stored as a 64-bit integer but exposed as int.
     */
    @Override
    public int realmGet$batteryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. Values written through this class are ints and
        // round-trip exactly. A value outside int range in the column would change, for example
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelColKey);
    }

    /**
     * Widens the int to long for storage. There is no range check, so any int, including a
     * negative one, is stored as given.
     */
    @Override
    public void realmSet$batteryLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batteryLevelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryLevelColKey, value);
    }

    /**
     * int view of a 64-bit integer column, narrowed the same way as batteryLevel.
     */
    @Override
    public int realmGet$remainingExperiences() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.remainingExperiencesColKey);
    }

    /**
     * Stores the int widened to long. The JSON importers read this field with getInt or nextInt
     * before calling here.
     */
    @Override
    public void realmSet$remainingExperiences(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.remainingExperiencesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.remainingExperiencesColKey, value);
    }

    /**
     * Required boolean read, with no null case.
     */
    @Override
    public boolean realmGet$isPairing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPairingColKey);
    }

    /**
     * Boolean write. The JSON importers pass the parsed boolean here, and throw instead of calling
     * when the JSON value is null.
     */
    @Override
    public void realmSet$isPairing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPairingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPairingColKey, value);
    }

    /**
     * Follows the link column to a HolderDeviceRealm row in the same realm.
     */
    @Override
    public com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm realmGet$holderDevice() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null; no proxy is built for it.
        if (proxyState.getRow$realm().isNullLink(columnInfo.holderDeviceColKey)) {
            return null;
        }
        // Builds a proxy for the linked row through the realm, with default values refused and no
        // excluded fields. equals on proxies compares realm path, version, table and object key,
        // so the results of separate calls should be compared with equals.
        return proxyState.getRealm$realm().get(com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm.class, proxyState.getRow$realm().getLink(columnInfo.holderDeviceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with extra rules during construction: it honours excluded fields, and it copies
     * an unmanaged value into the realm before linking. After construction it only links objects
     * that are already managed.
     */
    @Override
    public void realmSet$holderDevice(com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm value) {
        // The cast to Realm runs on every call, before the construction check. The concrete Realm
        // type is needed for the copyToRealmOrUpdate call below.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists holderDevice here when its JSON carries that
            // key. The construction-time value is then skipped, and the link is set from the JSON
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("holderDevice")) {
                return;
            }
            // An unmanaged target is first upserted by copyToRealmOrUpdate so that it has a row
            // whose key can be stored. A managed target is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the link through the row rather than through the table.
            if (value == null) {
                row.nullifyLink(columnInfo.holderDeviceColKey);
                return;
            }
            // checkValidObject runs before the cast to RealmObjectProxy. The object key of that
            // proxy's row is what the link cell stores.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.holderDeviceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject. Callers must therefore pass an object already managed by this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.holderDeviceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the target's object key in the link cell of this row.
        proxyState.getRow$realm().setLink(columnInfo.holderDeviceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required 64-bit integer read; no unit or conversion is applied here.
     */
    @Override
    public long realmGet$creationTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
    }

    /**
     * Writes creationTimeStamp unchanged; nothing in this class fills it automatically.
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
     * Nullable string read; this class enforces no set of allowed status values.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Stores any status string, or null, with the usual three-way split.
     */
    @Override
    public void realmSet$status(java.lang.String value) {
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
     * Nullable string read of softwareRevision.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$softwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.softwareRevisionColKey);
    }

    /**
     * Stores the revision as text; nothing in this class compares or parses revisions.
     */
    @Override
    public void realmSet$softwareRevision(java.lang.String value) {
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

    /**
     * Separate nullable string column from softwareRevision; the two are read and written
     * independently.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$engineSoftwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSoftwareRevisionColKey);
    }

    /**
     * Standard nullable string write of engineSoftwareRevision.
     */
    @Override
    public void realmSet$engineSoftwareRevision(java.lang.String value) {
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

    /**
     * int view of a required integer column, narrowed as for batteryLevel.
     */
    @Override
    public int realmGet$sblMajorVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sblMajorVersionColKey);
    }

    /**
     * Stores the int widened to long. A JSON null for this field is rejected before this setter is
     * reached.
     */
    @Override
    public void realmSet$sblMajorVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sblMajorVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sblMajorVersionColKey, value);
    }

    /**
     * Required boolean read.
     */
    @Override
    public boolean realmGet$isNotifyHolderNotCharging() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifyHolderNotChargingColKey);
    }

    /**
     * Required boolean write. During construction it applies only when default values are
     * accepted.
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

    /**
     * Required boolean read, independent of isNotifyHolderNotCharging.
     */
    @Override
    public boolean realmGet$isNotifyHolderCharged() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifyHolderChargedColKey);
    }

    /**
     * Required boolean write; both flags can be true at the same time, because nothing here ties
     * them together.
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
     * int view of a required integer column. The stored number is returned as is, with no unit
     * conversion.
     */
    @Override
    public int realmGet$holderChargedVibrationMills() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.holderChargedVibrationMillsColKey);
    }

    /**
     * Stores the int widened to long; no bounds are applied.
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

    /**
     * Required long read.
     */
    @Override
    public long realmGet$registrationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.registrationTimeColKey);
    }

    /**
     * Writes registrationTime as given. It is separate from creationTimeStamp, and nothing here
     * links the two values.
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

    /**
     * Nullable string read. Null and an empty string are distinct stored states for this column.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$registrationFailureReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationFailureReasonColKey);
    }

    /**
     * Standard nullable string write of registrationFailureReason.
     */
    @Override
    public void realmSet$registrationFailureReason(java.lang.String value) {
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
     * Nullable string read of consumerId.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$consumerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consumerIdColKey);
    }

    /**
     * Standard nullable string write. consumerId is neither indexed nor a key, so several rows may
     * hold the same value.
     */
    @Override
    public void realmSet$consumerId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Nullable string read. This column is independent of the name column.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$defaultChargerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultChargerNameColKey);
    }

    /**
     * Standard nullable string write of defaultChargerName.
     */
    @Override
    public void realmSet$defaultChargerName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultChargerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultChargerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultChargerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultChargerNameColKey, value);
    }

    /**
     * Follows the link to a MaterialInfoRealm row. It returns null for an empty link, and
     * otherwise a proxy built with default values refused.
     */
    @Override
    public com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm realmGet$materialInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.materialInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.materialInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$holderDevice for the materialInfo link. During construction it checks
     * excluded fields and copies unmanaged values; afterwards it links only managed objects.
     */
    @Override
    public void realmSet$materialInfo(com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists this name when its JSON has a materialInfo key,
            // which leaves the link to the later call driven by the JSON.
            if (proxyState.getExcludeFields$realm().contains("materialInfo")) {
                return;
            }
            // Upserts an unmanaged MaterialInfoRealm with copyToRealmOrUpdate so that its object
            // key can be stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.materialInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Default-value link write using the target's object key.
            row.getTable().setLink(columnInfo.materialInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.materialInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links to the target's existing row; no copy is made.
        proxyState.getRow$realm().setLink(columnInfo.materialInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required boolean read.
     */
    @Override
    public boolean realmGet$unpaired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unpairedColKey);
    }

    /**
     * Required boolean write of unpaired.
     */
    @Override
    public void realmSet$unpaired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unpairedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unpairedColKey, value);
    }

    /**
     * Nullable string read of latestAvailableFwVersion.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$latestAvailableFwVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestAvailableFwVersionColKey);
    }

    /**
     * Standard nullable string write. The value is stored as text, with no version parsing.
     */
    @Override
    public void realmSet$latestAvailableFwVersion(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Nullable string read. This is a single column, so whatever codes it lists are opaque here.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$configurationCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configurationCodesColKey);
    }

    /**
     * Writes the whole configurationCodes string at once.
     */
    @Override
    public void realmSet$configurationCodes(java.lang.String value) {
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

    /**
     * Nullable string read of uamConnectionDeviceStatus.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$uamConnectionDeviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uamConnectionDeviceStatusColKey);
    }

    /**
     * Standard nullable string write of uamConnectionDeviceStatus.
     */
    @Override
    public void realmSet$uamConnectionDeviceStatus(java.lang.String value) {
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
     * Describes the table this class expects: 35 persisted properties and no computed ones, as the
     * 35 and 0 passed to the builder state. Properties are added in the same order as the key
     * fields of ChargerDeviceRealmColumnInfo, although keys are looked up by name, not by
     * position.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChargerDeviceRealm", false, 35, 0);
        // For each property, the three booleans mark primary key, indexed and required. The
        // strings and the boxed epoch are not required and may hold null. Every primitive-backed
        // property is required, which matches the JSON importers throwing on null for exactly
        // those fields.
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "codeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentCodeIdentify", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentProductId", RealmFieldType.STRING, false, false, false);
        // The only property with the primary-key flag set. It is still not required, which is why
        // null serial numbers are searched with findFirstNull elsewhere.
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "assetKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamAssetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamAssets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "holderUamAssets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shouldNotification6BeReminded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deviceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "epoch", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "batteryLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "remainingExperiences", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPairing", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties carry no flags. They name the target table by its internal class name,
        // here HolderDeviceRealm.
        builder.addPersistedLinkProperty("", "holderDevice", RealmFieldType.OBJECT, "HolderDeviceRealm");
        builder.addPersistedProperty("", "creationTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "softwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "engineSoftwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sblMajorVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isNotifyHolderNotCharging", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNotifyHolderCharged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "holderChargedVibrationMills", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "registrationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "registrationFailureReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "consumerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultChargerName", RealmFieldType.STRING, false, false, false);
        // The second and last link property, pointing at MaterialInfoRealm.
        builder.addPersistedLinkProperty("", "materialInfo", RealmFieldType.OBJECT, "MaterialInfoRealm");
        builder.addPersistedProperty("", "unpaired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "latestAvailableFwVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configurationCodes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uamConnectionDeviceStatus", RealmFieldType.STRING, false, false, false);
        // build() fixes the description; the result is cached in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm to resolve the column keys for this type.
     */
    public static ChargerDeviceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChargerDeviceRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for this type; the same text as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ChargerDeviceRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChargerDeviceRealm";
    }

    /**
     * Imports one JSON object. When update is true and a row with the same deviceSerialNumber
     * exists, that row is reused, and only keys present in the JSON are written. Otherwise a new
     * object is created with that key. Absent keys are never touched, and JSON nulls clear
     * nullable fields. A JSON null for a required field throws IllegalArgumentException after
     * earlier fields have been written. Linked objects are imported recursively with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only two names ever added, holderDevice and materialInfo.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm obj = null;
        // An existing row is looked up only when update is set. With update false, the code always
        // goes on to create a new object.
        if (update) {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
            ChargerDeviceRealmColumnInfo columnInfo = (ChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an explicit null and also for a missing key. So a JSON
            // with no serial number searches for the row whose key is null. If none exists,
            // creation below then fails because the key is absent.
            if (json.isNull("deviceSerialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // findFirstString returns Table.NO_MATCH when no row holds this key.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceSerialNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the duration of the constructor and cleared in
                // finally. A failure during construction therefore cannot leave stale realm or row
                // data on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused (false), so constructing the proxy cannot
                    // overwrite any field of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // A link key present in the JSON is excluded from default-value writes during
            // creation, because the JSON sets it below. Without the exclusion,
            // realmSet$holderDevice could copy a construction-time link target into the realm only
            // for it to be replaced.
            if (json.has("holderDevice")) {
                excludeFields.add("holderDevice");
            }
            if (json.has("materialInfo")) {
                excludeFields.add("materialInfo");
            }
            // A new object cannot be created without its key, so a JSON without deviceSerialNumber
            // fails here.
            if (json.has("deviceSerialNumber")) {
                // An explicit JSON null creates the object with a null primary key.
                if (json.isNull("deviceSerialNumber")) {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy) realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class, null, true, excludeFields);
                } else {
                    // Default values are accepted (true) on the new row; excludeFields suppresses
                    // only the listed links.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy) realm.createObjectInternal(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class, json.getString("deviceSerialNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
            }
        }
        // Each optional field below follows the same rule. An absent key leaves the stored value
        // as is, a JSON null passes null to the setter, and any other value is read with the
        // org.json getter matching the field's type.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("codeIdentify")) {
            if (json.isNull("codeIdentify")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify((java.lang.String) json.getString("codeIdentify"));
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId((java.lang.String) json.getString("productId"));
            }
        }
        if (json.has("parentCodeIdentify")) {
            if (json.isNull("parentCodeIdentify")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify((java.lang.String) json.getString("parentCodeIdentify"));
            }
        }
        if (json.has("parentProductId")) {
            if (json.isNull("parentProductId")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId((java.lang.String) json.getString("parentProductId"));
            }
        }
        if (json.has("assetKey")) {
            if (json.isNull("assetKey")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey((java.lang.String) json.getString("assetKey"));
            }
        }
        if (json.has("uamAssetId")) {
            if (json.isNull("uamAssetId")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId((java.lang.String) json.getString("uamAssetId"));
            }
        }
        if (json.has("uamAssets")) {
            if (json.isNull("uamAssets")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets((java.lang.String) json.getString("uamAssets"));
            }
        }
        if (json.has("holderUamAssets")) {
            if (json.isNull("holderUamAssets")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets((java.lang.String) json.getString("holderUamAssets"));
            }
        }
        // A required field throws on an explicit null instead of writing. By this point, obj
        // exists and every field handled above has already been written to it.
        if (json.has("shouldNotification6BeReminded")) {
            if (json.isNull("shouldNotification6BeReminded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldNotification6BeReminded' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$shouldNotification6BeReminded((boolean) json.getBoolean("shouldNotification6BeReminded"));
            }
        }
        if (json.has("deviceNumber")) {
            if (json.isNull("deviceNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$deviceNumber((long) json.getLong("deviceNumber"));
            }
        }
        // epoch is the one nullable number, so a null here is passed on rather than rejected.
        if (json.has("epoch")) {
            if (json.isNull("epoch")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$epoch(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$epoch((long) json.getLong("epoch"));
            }
        }
        // getInt reads the int fields and getLong the long ones, matching the Java types of the
        // setters they feed.
        if (json.has("batteryLevel")) {
            if (json.isNull("batteryLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevel' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$batteryLevel((int) json.getInt("batteryLevel"));
            }
        }
        if (json.has("remainingExperiences")) {
            if (json.isNull("remainingExperiences")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingExperiences' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$remainingExperiences((int) json.getInt("remainingExperiences"));
            }
        }
        if (json.has("isPairing")) {
            if (json.isNull("isPairing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPairing' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isPairing((boolean) json.getBoolean("isPairing"));
            }
        }
        // A JSON null clears the link. An object value is imported through HolderDeviceRealm's own
        // JSON importer with the same update flag, and the result is linked.
        if (json.has("holderDevice")) {
            if (json.isNull("holderDevice")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(null);
            } else {
                // The nested import runs after this object exists, so the child row is created or
                // updated before realmSet$holderDevice stores its key.
                com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("holderDevice"), update);
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(holderDeviceObj);
            }
        }
        if (json.has("creationTimeStamp")) {
            if (json.isNull("creationTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$creationTimeStamp((long) json.getLong("creationTimeStamp"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        if (json.has("softwareRevision")) {
            if (json.isNull("softwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision((java.lang.String) json.getString("softwareRevision"));
            }
        }
        if (json.has("engineSoftwareRevision")) {
            if (json.isNull("engineSoftwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision((java.lang.String) json.getString("engineSoftwareRevision"));
            }
        }
        if (json.has("sblMajorVersion")) {
            if (json.isNull("sblMajorVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sblMajorVersion' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$sblMajorVersion((int) json.getInt("sblMajorVersion"));
            }
        }
        if (json.has("isNotifyHolderNotCharging")) {
            if (json.isNull("isNotifyHolderNotCharging")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderNotCharging' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderNotCharging((boolean) json.getBoolean("isNotifyHolderNotCharging"));
            }
        }
        if (json.has("isNotifyHolderCharged")) {
            if (json.isNull("isNotifyHolderCharged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderCharged' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderCharged((boolean) json.getBoolean("isNotifyHolderCharged"));
            }
        }
        if (json.has("holderChargedVibrationMills")) {
            if (json.isNull("holderChargedVibrationMills")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderChargedVibrationMills' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderChargedVibrationMills((int) json.getInt("holderChargedVibrationMills"));
            }
        }
        if (json.has("registrationTime")) {
            if (json.isNull("registrationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationTime((long) json.getLong("registrationTime"));
            }
        }
        if (json.has("registrationFailureReason")) {
            if (json.isNull("registrationFailureReason")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason((java.lang.String) json.getString("registrationFailureReason"));
            }
        }
        if (json.has("consumerId")) {
            if (json.isNull("consumerId")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$consumerId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$consumerId((java.lang.String) json.getString("consumerId"));
            }
        }
        if (json.has("defaultChargerName")) {
            if (json.isNull("defaultChargerName")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$defaultChargerName(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$defaultChargerName((java.lang.String) json.getString("defaultChargerName"));
            }
        }
        // materialInfo is handled like holderDevice, through MaterialInfoRealm's JSON importer.
        if (json.has("materialInfo")) {
            if (json.isNull("materialInfo")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(null);
            } else {
                // With update set, the nested importer may reuse an existing MaterialInfoRealm row
                // instead of creating one.
                com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("materialInfo"), update);
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(materialInfoObj);
            }
        }
        if (json.has("unpaired")) {
            if (json.isNull("unpaired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unpaired' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$unpaired((boolean) json.getBoolean("unpaired"));
            }
        }
        if (json.has("latestAvailableFwVersion")) {
            if (json.isNull("latestAvailableFwVersion")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$latestAvailableFwVersion(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$latestAvailableFwVersion((java.lang.String) json.getString("latestAvailableFwVersion"));
            }
        }
        if (json.has("configurationCodes")) {
            if (json.isNull("configurationCodes")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes((java.lang.String) json.getString("configurationCodes"));
            }
        }
        if (json.has("uamConnectionDeviceStatus")) {
            if (json.isNull("uamConnectionDeviceStatus")) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus((java.lang.String) json.getString("uamConnectionDeviceStatus"));
            }
        }
        // Returns the managed proxy, either for the reused row or for the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ChargerDeviceRealm, then upserts it with
     * copyToRealmOrUpdate. Unlike createOrUpdateUsingJsonObject, an existing row with the same
     * serial number is always overwritten. Fields the JSON did not mention take the unmanaged
     * object's own values, because update() writes every field. JsonReader is the Android
     * streaming parser, and the annotation marks the API level it needs.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy; nothing reaches the realm until the final copy.
        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm obj = new com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm();
        // Records whether the key appeared at all; the check happens only after the whole object
        // has been read.
        boolean foundPrimaryKey = false;
        // Expects the reader to sit at the start of an object; beginObject throws if the next
        // token is anything else.
        reader.beginObject();
        // Names may arrive in any order, and each is matched against the 35 known properties.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address")) {
                // peek chooses the branch without consuming anything. A null token must still be
                // consumed with skipValue so that the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$address((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$address(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("codeIdentify")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$codeIdentify(null);
                }
            } else if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$productId(null);
                }
            } else if (name.equals("parentCodeIdentify")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentCodeIdentify(null);
                }
            } else if (name.equals("parentProductId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$parentProductId(null);
                }
            } else if (name.equals("deviceSerialNumber")) {
                // The key goes through the same kind of setter as the other fields, on the
                // unmanaged object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$deviceSerialNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$deviceSerialNumber(null);
                }
                // Set even when the key's value was null. A JSON null serial number therefore
                // passes the final check and yields an object with a null key.
                foundPrimaryKey = true;
            } else if (name.equals("assetKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$assetKey(null);
                }
            } else if (name.equals("uamAssetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssetId(null);
                }
            } else if (name.equals("uamAssets")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamAssets(null);
                }
            } else if (name.equals("holderUamAssets")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderUamAssets(null);
                }
            } else if (name.equals("shouldNotification6BeReminded")) {
                // For a required field, the null token is consumed before throwing, which leaves
                // the reader just after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldNotification6BeReminded' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$shouldNotification6BeReminded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deviceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$deviceNumber((long) reader.nextLong());
                }
            } else if (name.equals("epoch")) {
                // epoch accepts null, like the string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$epoch((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$epoch(null);
                }
            } else if (name.equals("batteryLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevel' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$batteryLevel((int) reader.nextInt());
                }
            } else if (name.equals("remainingExperiences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingExperiences' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$remainingExperiences((int) reader.nextInt());
                }
            } else if (name.equals("isPairing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPairing' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isPairing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("holderDevice")) {
                // A null link clears it. A nested object is parsed from the same reader by
                // HolderDeviceRealm's stream importer, which must leave the reader after that
                // object for this loop to continue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(null);
                } else {
                    com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderDevice(holderDeviceObj);
                }
            } else if (name.equals("creationTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$creationTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$status((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("softwareRevision")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$softwareRevision(null);
                }
            } else if (name.equals("engineSoftwareRevision")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$engineSoftwareRevision(null);
                }
            } else if (name.equals("sblMajorVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sblMajorVersion' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$sblMajorVersion((int) reader.nextInt());
                }
            } else if (name.equals("isNotifyHolderNotCharging")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderNotCharging' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderNotCharging((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNotifyHolderCharged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyHolderCharged' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$isNotifyHolderCharged((boolean) reader.nextBoolean());
                }
            } else if (name.equals("holderChargedVibrationMills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holderChargedVibrationMills' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$holderChargedVibrationMills((int) reader.nextInt());
                }
            } else if (name.equals("registrationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationTime((long) reader.nextLong());
                }
            } else if (name.equals("registrationFailureReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$registrationFailureReason(null);
                }
            } else if (name.equals("consumerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$consumerId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$consumerId(null);
                }
            } else if (name.equals("defaultChargerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$defaultChargerName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$defaultChargerName(null);
                }
            } else if (name.equals("materialInfo")) {
                // materialInfo is parsed the same way, through MaterialInfoRealm's stream importer
                // on the shared reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(null);
                } else {
                    com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$materialInfo(materialInfoObj);
                }
            } else if (name.equals("unpaired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unpaired' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$unpaired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("latestAvailableFwVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$latestAvailableFwVersion((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$latestAvailableFwVersion(null);
                }
            } else if (name.equals("configurationCodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$configurationCodes(null);
                }
            } else if (name.equals("uamConnectionDeviceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) obj).realmSet$uamConnectionDeviceStatus(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON keys
                // are ignored rather than rejected.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // Checked after reading, so a missing key is reported only once the whole object has been
        // consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
        }
        // copyToRealmOrUpdate matches on deviceSerialNumber and returns the managed object, which
        // is what callers get.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and this
     * type's column info from the realm's schema, with default values refused. The constructor
     * then reads it through realm$injectObjectContext.
     */
    static io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class), false, Collections.<String>emptyList());
        io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy();
        // Clears the thread's context so that the next construction on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model object into a realm. A live object already managed by this
     * realm is returned unchanged, and an object already handled in this operation is returned
     * from cache. With update set, an existing row with the same serial number is overwritten by
     * update(); otherwise copy() inserts a new row.
     */
    public static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm copyOrUpdate(Realm realm, ChargerDeviceRealmColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object is copied by value like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // Objects from a realm opened on another thread are refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so it is
                // returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies created for them in this call tree, so an
        // object reachable twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) cachedRealmObject;
        }

        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm realmObject = null;
        // canUpdate starts as update and drops to false when no row with the key exists, which
        // turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the proxy interface, which works for both unmanaged and
            // managed sources.
            String value = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy for the existing row is built with default values refused and
                    // cached before update() runs, so links that point back to this object resolve
                    // to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: fall back to creating one.
                canUpdate = false;
            }
        }

        // update() overwrites every field of the found row from object. copy() creates a new row
        // and still receives update, so that linked objects are upserted too.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. A cache hit returns the earlier proxy, so the same source
     * is never inserted twice within one call tree.
     */
    public static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm copy(Realm realm, ChargerDeviceRealmColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) cachedRealmObject;
        }

        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        // OsObjectBuilder collects values by column key and writes them in one step; the caller's
        // flags are passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addressColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$address());
        // Strings are passed as they are, null included, so a null source value becomes a null
        // cell.
        builder.addString(columnInfo.nameColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$codeIdentify());
        builder.addString(columnInfo.productIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentProductId());
        // The primary key goes in with the other values, so the new row has its key from the
        // start.
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addString(columnInfo.assetKeyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$assetKey());
        builder.addString(columnInfo.uamAssetIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssetId());
        builder.addString(columnInfo.uamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssets());
        builder.addString(columnInfo.holderUamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderUamAssets());
        builder.addBoolean(columnInfo.shouldNotification6BeRemindedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$shouldNotification6BeReminded());
        builder.addInteger(columnInfo.deviceNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceNumber());
        // epoch is passed as a Long and may be null, unlike the primitive integers around it.
        builder.addInteger(columnInfo.epochColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$epoch());
        builder.addInteger(columnInfo.batteryLevelColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$batteryLevel());
        builder.addInteger(columnInfo.remainingExperiencesColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$remainingExperiences());
        builder.addBoolean(columnInfo.isPairingColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isPairing());
        builder.addInteger(columnInfo.creationTimeStampColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$creationTimeStamp());
        builder.addString(columnInfo.statusColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.softwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$engineSoftwareRevision());
        builder.addInteger(columnInfo.sblMajorVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$sblMajorVersion());
        builder.addBoolean(columnInfo.isNotifyHolderNotChargingColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderNotCharging());
        builder.addBoolean(columnInfo.isNotifyHolderChargedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderCharged());
        builder.addInteger(columnInfo.holderChargedVibrationMillsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderChargedVibrationMills());
        builder.addInteger(columnInfo.registrationTimeColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationFailureReason());
        builder.addString(columnInfo.consumerIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$consumerId());
        builder.addString(columnInfo.defaultChargerNameColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$defaultChargerName());
        builder.addBoolean(columnInfo.unpairedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$unpaired());
        builder.addString(columnInfo.latestAvailableFwVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$latestAvailableFwVersion());
        builder.addString(columnInfo.configurationCodesColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamConnectionDeviceStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy. The links below are set through that proxy after its
        // construction has finished, so they take the validated path.
        io.realm.com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderDevice();
        // A null source link is written explicitly as null.
        if (holderDeviceObj == null) {
            ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$holderDevice(null);
        } else {
            // A target already handled in this call tree is linked without being copied again.
            com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm cacheholderDevice = (com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm) cache.get(holderDeviceObj);
            if (cacheholderDevice != null) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$holderDevice(cacheholderDevice);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$holderDevice(com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm.class), holderDeviceObj, update, cache, flags));
            }
        }
        // materialInfo follows the same three cases: null, cached, or copied recursively with the
        // same update flag, cache and flags.
        com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$materialInfo();
        if (materialInfoObj == null) {
            ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$materialInfo(null);
        } else {
            com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm cachematerialInfo = (com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachematerialInfo != null) {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$materialInfo(cachematerialInfo);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObjectCopy).realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm.class), materialInfoObj, update, cache, flags));
            }
        }
        // Returns the proxy, not newObject; the source stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Inserts one object without building any proxies. It writes straight to the table through
     * native calls and returns the new object key. A key already in the table is treated as a
     * duplicate, not updated. Null strings, a null epoch and null links are skipped, which leaves
     * those cells as the freshly created row has them.
     */
    public static long insert(Realm realm, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by a realm at the same path is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        // The native table pointer lets each field be written with a static call instead of
        // through a Row object.
        long tableNativePtr = table.getNativePtr();
        ChargerDeviceRealmColumnInfo columnInfo = (ChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        // A null key is looked up with findFirstNull, consistent with the other lookups in this
        // file.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created, carrying only its key, when no row holds that key yet.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is passed to throwDuplicatePrimaryKeyException instead of reusing
            // the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so a linked object that points back here finds
        // this key in cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
        // Null strings are skipped, leaving the cell as it is in the newly created row.
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
        }
        String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }
        String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
        }
        String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
        }
        String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
        }
        String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
        }
        String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
        if (realmGet$uamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
        }
        String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
        if (realmGet$holderUamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
        }
        // Primitive fields are written unconditionally; the final false marks each write as not a
        // default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldNotification6BeRemindedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$shouldNotification6BeReminded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
        // epoch is read as a Number and, like the strings, skipped when null.
        Number realmGet$epoch = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$epoch();
        if (realmGet$epoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, rowIndex, realmGet$epoch.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$batteryLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingExperiencesColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$remainingExperiences(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPairingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isPairing(), false);

        // A linked HolderDeviceRealm is inserted first through its own insert, unless cache
        // already holds its key. The key, cached or new, is then stored in the link cell.
        com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
        if (holderDeviceObj != null) {
            Long cacheHolderDevice = cache.get(holderDeviceObj);
            if (cacheHolderDevice == null) {
                cacheHolderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insert(realm, holderDeviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheHolderDevice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
        String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        }
        String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sblMajorVersionColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$sblMajorVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
        }
        String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
        }
        String realmGet$defaultChargerName = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$defaultChargerName();
        if (realmGet$defaultChargerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, realmGet$defaultChargerName, false);
        }

        // Same pattern for materialInfo; a null link is left unset.
        com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
        if (materialInfoObj != null) {
            Long cacheMaterialInfo = cache.get(materialInfoObj);
            if (cacheMaterialInfo == null) {
                cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, materialInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cacheMaterialInfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unpairedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$unpaired(), false);
        String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
        if (realmGet$latestAvailableFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, realmGet$latestAvailableFwVersion, false);
        }
        String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
        }
        String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
        }
        // Returns the object key of the new row.
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table, native pointer and column info once, then
     * handles each object in turn. Objects already in cache are skipped, and managed objects of
     * this realm are recorded with their key. Every other object gets a new row, or a
     * duplicate-key failure, exactly as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChargerDeviceRealmColumnInfo columnInfo = (ChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) objects.next();
            // An object seen earlier in this batch, or reached through a link, is not inserted
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the managed object's existing key so that later links in the batch
                    // can point at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields and links are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
            if (realmGet$codeIdentify != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
            }
            String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
            }
            String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
            if (realmGet$parentCodeIdentify != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
            }
            String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
            if (realmGet$parentProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
            }
            String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
            if (realmGet$assetKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
            }
            String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
            if (realmGet$uamAssetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
            }
            String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
            if (realmGet$uamAssets != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
            }
            String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
            if (realmGet$holderUamAssets != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldNotification6BeRemindedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$shouldNotification6BeReminded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
            Number realmGet$epoch = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$epoch();
            if (realmGet$epoch != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, rowIndex, realmGet$epoch.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$batteryLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.remainingExperiencesColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$remainingExperiences(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPairingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isPairing(), false);

            // Links in the batch reuse the linked type's single-object insert and share the same
            // cache.
            com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
            if (holderDeviceObj != null) {
                Long cacheHolderDevice = cache.get(holderDeviceObj);
                if (cacheHolderDevice == null) {
                    cacheHolderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insert(realm, holderDeviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheHolderDevice, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
            String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
            if (realmGet$softwareRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
            }
            String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
            if (realmGet$engineSoftwareRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sblMajorVersionColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$sblMajorVersion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
            String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
            if (realmGet$registrationFailureReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
            }
            String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
            if (realmGet$consumerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
            }
            String realmGet$defaultChargerName = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$defaultChargerName();
            if (realmGet$defaultChargerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, realmGet$defaultChargerName, false);
            }

            // Same handling for materialInfo.
            com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
            if (materialInfoObj != null) {
                Long cacheMaterialInfo = cache.get(materialInfoObj);
                if (cacheMaterialInfo == null) {
                    cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insert(realm, materialInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cacheMaterialInfo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unpairedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$unpaired(), false);
            String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
            if (realmGet$latestAvailableFwVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, realmGet$latestAvailableFwVersion, false);
            }
            String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
            if (realmGet$configurationCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
            }
            String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
            if (realmGet$uamConnectionDeviceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
            }
        }
    }

    /**
     * Upserts one object. It finds the row by serial number, or creates it, then writes every
     * field. Unlike insert, null strings, a null epoch and null links are written as nulls,
     * because the row may hold older values that must be cleared.
     */
    public static long insertOrUpdate(Realm realm, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChargerDeviceRealmColumnInfo columnInfo = (ChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here; an existing row is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            // An explicit null, so that an earlier address on an existing row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
        if (realmGet$codeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, false);
        }
        String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }
        String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
        if (realmGet$parentCodeIdentify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, false);
        }
        String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
        if (realmGet$parentProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, false);
        }
        String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
        if (realmGet$assetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, false);
        }
        String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
        if (realmGet$uamAssetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, false);
        }
        String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
        if (realmGet$uamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, false);
        }
        String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
        if (realmGet$holderUamAssets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldNotification6BeRemindedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$shouldNotification6BeReminded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
        Number realmGet$epoch = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$epoch();
        if (realmGet$epoch != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, rowIndex, realmGet$epoch.longValue(), false);
        } else {
            // Clears epoch when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.epochColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$batteryLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingExperiencesColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$remainingExperiences(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPairingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isPairing(), false);

        // Linked objects are upserted through their own insertOrUpdate, so an existing linked row
        // is overwritten as well.
        com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
        if (holderDeviceObj != null) {
            Long cacheHolderDevice = cache.get(holderDeviceObj);
            if (cacheHolderDevice == null) {
                cacheHolderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insertOrUpdate(realm, holderDeviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheHolderDevice, false);
        } else {
            // nullifyLink removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
        String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
        }
        String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
        if (realmGet$engineSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sblMajorVersionColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$sblMajorVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
        String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
        if (realmGet$registrationFailureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, false);
        }
        String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, false);
        }
        String realmGet$defaultChargerName = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$defaultChargerName();
        if (realmGet$defaultChargerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, realmGet$defaultChargerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, false);
        }

        com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
        if (materialInfoObj != null) {
            Long cacheMaterialInfo = cache.get(materialInfoObj);
            if (cacheMaterialInfo == null) {
                cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, materialInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cacheMaterialInfo, false);
        } else {
            // Clears an old materialInfo link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unpairedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$unpaired(), false);
        String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
        if (realmGet$latestAvailableFwVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, realmGet$latestAvailableFwVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, false);
        }
        String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
        if (realmGet$configurationCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, false);
        }
        String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
        if (realmGet$uamConnectionDeviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, false);
        }
        // Returns the key of the created or updated row.
        return rowIndex;
    }

    /**
     * Batch upsert over an iterator, with a single table and column-info lookup. Each object is
     * skipped if cached and only recorded if already managed here. Otherwise it is upserted
     * exactly as the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChargerDeviceRealmColumnInfo columnInfo = (ChargerDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) objects.next();
            // Cache hit: the object was already written earlier in this batch or as a link target.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of the same realm path are only recorded, not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // The row is created only when the key is new; otherwise the found row is overwritten
            // below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$address = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                // This batch form also writes nulls explicitly.
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$name = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$codeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$codeIdentify();
            if (realmGet$codeIdentify != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, realmGet$codeIdentify, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIdentifyColKey, rowIndex, false);
            }
            String realmGet$productId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
            }
            String realmGet$parentCodeIdentify = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentCodeIdentify();
            if (realmGet$parentCodeIdentify != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, realmGet$parentCodeIdentify, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentCodeIdentifyColKey, rowIndex, false);
            }
            String realmGet$parentProductId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$parentProductId();
            if (realmGet$parentProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, realmGet$parentProductId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentProductIdColKey, rowIndex, false);
            }
            String realmGet$assetKey = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$assetKey();
            if (realmGet$assetKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, realmGet$assetKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetKeyColKey, rowIndex, false);
            }
            String realmGet$uamAssetId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssetId();
            if (realmGet$uamAssetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, realmGet$uamAssetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetIdColKey, rowIndex, false);
            }
            String realmGet$uamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamAssets();
            if (realmGet$uamAssets != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, realmGet$uamAssets, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uamAssetsColKey, rowIndex, false);
            }
            String realmGet$holderUamAssets = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderUamAssets();
            if (realmGet$holderUamAssets != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, realmGet$holderUamAssets, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.holderUamAssetsColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldNotification6BeRemindedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$shouldNotification6BeReminded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceNumberColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$deviceNumber(), false);
            Number realmGet$epoch = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$epoch();
            if (realmGet$epoch != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.epochColKey, rowIndex, realmGet$epoch.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epochColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$batteryLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.remainingExperiencesColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$remainingExperiences(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPairingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isPairing(), false);

            com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderDevice();
            if (holderDeviceObj != null) {
                Long cacheHolderDevice = cache.get(holderDeviceObj);
                if (cacheHolderDevice == null) {
                    cacheHolderDevice = com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.insertOrUpdate(realm, holderDeviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex, cacheHolderDevice, false);
            } else {
                // A null link is cleared on the existing row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.holderDeviceColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
            String realmGet$status = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$softwareRevision();
            if (realmGet$softwareRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
            }
            String realmGet$engineSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$engineSoftwareRevision();
            if (realmGet$engineSoftwareRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, realmGet$engineSoftwareRevision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engineSoftwareRevisionColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sblMajorVersionColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$sblMajorVersion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderNotChargingColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderNotCharging(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyHolderChargedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$isNotifyHolderCharged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.holderChargedVibrationMillsColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$holderChargedVibrationMills(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationTime(), false);
            String realmGet$registrationFailureReason = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$registrationFailureReason();
            if (realmGet$registrationFailureReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, realmGet$registrationFailureReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationFailureReasonColKey, rowIndex, false);
            }
            String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$consumerId();
            if (realmGet$consumerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, false);
            }
            String realmGet$defaultChargerName = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$defaultChargerName();
            if (realmGet$defaultChargerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, realmGet$defaultChargerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultChargerNameColKey, rowIndex, false);
            }

            com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$materialInfo();
            if (materialInfoObj != null) {
                Long cacheMaterialInfo = cache.get(materialInfoObj);
                if (cacheMaterialInfo == null) {
                    cacheMaterialInfo = com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.insertOrUpdate(realm, materialInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex, cacheMaterialInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.materialInfoColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unpairedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$unpaired(), false);
            String realmGet$latestAvailableFwVersion = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$latestAvailableFwVersion();
            if (realmGet$latestAvailableFwVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, realmGet$latestAvailableFwVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestAvailableFwVersionColKey, rowIndex, false);
            }
            String realmGet$configurationCodes = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$configurationCodes();
            if (realmGet$configurationCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, realmGet$configurationCodes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configurationCodesColKey, rowIndex, false);
            }
            String realmGet$uamConnectionDeviceStatus = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) object).realmGet$uamConnectionDeviceStatus();
            if (realmGet$uamConnectionDeviceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, realmGet$uamConnectionDeviceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uamConnectionDeviceStatusColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. cache maps
     * each managed source to its copy and to the smallest depth at which that copy was filled.
     * Shared or circular links therefore resolve to one copy instead of recursing forever.
     */
    public static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm createDetachedCopy(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A request deeper than allowed, or with nothing to copy, yields null. With maxDepth 0,
        // the top object is copied at depth 0, and its links, requested at depth 1, come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm();
            // A new copy is cached with the current depth before its fields are filled, so a cycle
            // back to this object returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before: the earlier copy already
                // went at least as deep, so it is returned as is.
                return (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) cachedObject.object;
            }
            // Reached at a smaller depth, for example at depth 1 after a first visit at depth 3.
            // The same instance is refilled below, so its links can now reach two levels further
            // than before.
            unmanagedObject = (com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm) cachedObject.object;
            // Lowers minDepth to the current depth so that later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface realmSource = (com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of address
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of codeIdentify
        unmanagedCopy.realmSet$codeIdentify(realmSource.realmGet$codeIdentify());
        // Deep copy of productId
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        // Deep copy of parentCodeIdentify
        unmanagedCopy.realmSet$parentCodeIdentify(realmSource.realmGet$parentCodeIdentify());
        // Deep copy of parentProductId
        unmanagedCopy.realmSet$parentProductId(realmSource.realmGet$parentProductId());
        // Deep copy of deviceSerialNumber
        unmanagedCopy.realmSet$deviceSerialNumber(realmSource.realmGet$deviceSerialNumber());
        // Deep copy of assetKey
        unmanagedCopy.realmSet$assetKey(realmSource.realmGet$assetKey());
        // Deep copy of uamAssetId
        unmanagedCopy.realmSet$uamAssetId(realmSource.realmGet$uamAssetId());
        // Deep copy of uamAssets
        unmanagedCopy.realmSet$uamAssets(realmSource.realmGet$uamAssets());
        // Deep copy of holderUamAssets
        unmanagedCopy.realmSet$holderUamAssets(realmSource.realmGet$holderUamAssets());
        // Deep copy of shouldNotification6BeReminded
        unmanagedCopy.realmSet$shouldNotification6BeReminded(realmSource.realmGet$shouldNotification6BeReminded());
        // Deep copy of deviceNumber
        unmanagedCopy.realmSet$deviceNumber(realmSource.realmGet$deviceNumber());
        // Deep copy of epoch
        unmanagedCopy.realmSet$epoch(realmSource.realmGet$epoch());
        // Deep copy of batteryLevel
        unmanagedCopy.realmSet$batteryLevel(realmSource.realmGet$batteryLevel());
        // Deep copy of remainingExperiences
        unmanagedCopy.realmSet$remainingExperiences(realmSource.realmGet$remainingExperiences());
        // Deep copy of isPairing
        unmanagedCopy.realmSet$isPairing(realmSource.realmGet$isPairing());

        // Deep copy of holderDevice
        unmanagedCopy.realmSet$holderDevice(com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.createDetachedCopy(realmSource.realmGet$holderDevice(), currentDepth + 1, maxDepth, cache));

        // Deep copy of creationTimeStamp
        unmanagedCopy.realmSet$creationTimeStamp(realmSource.realmGet$creationTimeStamp());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // Deep copy of softwareRevision
        unmanagedCopy.realmSet$softwareRevision(realmSource.realmGet$softwareRevision());
        // Deep copy of engineSoftwareRevision
        unmanagedCopy.realmSet$engineSoftwareRevision(realmSource.realmGet$engineSoftwareRevision());
        // Deep copy of sblMajorVersion
        unmanagedCopy.realmSet$sblMajorVersion(realmSource.realmGet$sblMajorVersion());
        // Deep copy of isNotifyHolderNotCharging
        unmanagedCopy.realmSet$isNotifyHolderNotCharging(realmSource.realmGet$isNotifyHolderNotCharging());
        // Deep copy of isNotifyHolderCharged
        unmanagedCopy.realmSet$isNotifyHolderCharged(realmSource.realmGet$isNotifyHolderCharged());
        // Deep copy of holderChargedVibrationMills
        unmanagedCopy.realmSet$holderChargedVibrationMills(realmSource.realmGet$holderChargedVibrationMills());
        // Deep copy of registrationTime
        unmanagedCopy.realmSet$registrationTime(realmSource.realmGet$registrationTime());
        // Deep copy of registrationFailureReason
        unmanagedCopy.realmSet$registrationFailureReason(realmSource.realmGet$registrationFailureReason());
        // Deep copy of consumerId
        unmanagedCopy.realmSet$consumerId(realmSource.realmGet$consumerId());
        // Deep copy of defaultChargerName
        unmanagedCopy.realmSet$defaultChargerName(realmSource.realmGet$defaultChargerName());

        // Deep copy of materialInfo
        unmanagedCopy.realmSet$materialInfo(com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$materialInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of unpaired
        unmanagedCopy.realmSet$unpaired(realmSource.realmGet$unpaired());
        // Deep copy of latestAvailableFwVersion
        unmanagedCopy.realmSet$latestAvailableFwVersion(realmSource.realmGet$latestAvailableFwVersion());
        // Deep copy of configurationCodes
        unmanagedCopy.realmSet$configurationCodes(realmSource.realmGet$configurationCodes());
        // Deep copy of uamConnectionDeviceStatus
        unmanagedCopy.realmSet$uamConnectionDeviceStatus(realmSource.realmGet$uamConnectionDeviceStatus());
        // Returns the unmanaged instance, which is also the value stored in cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject; copyOrUpdate uses it
     * when the key already exists. All 35 values, links included, go into one OsObjectBuilder and
     * are applied together.
     */
    static com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm update(Realm realm, ChargerDeviceRealmColumnInfo columnInfo, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm realmObject, com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.addressColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$address());
        builder.addString(columnInfo.nameColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.codeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$codeIdentify());
        builder.addString(columnInfo.productIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.parentCodeIdentifyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentCodeIdentify());
        builder.addString(columnInfo.parentProductIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$parentProductId());
        // The key is passed as well. It equals the found row's key, because copyOrUpdate looked
        // the row up by this value.
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addString(columnInfo.assetKeyColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$assetKey());
        builder.addString(columnInfo.uamAssetIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssetId());
        builder.addString(columnInfo.uamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamAssets());
        builder.addString(columnInfo.holderUamAssetsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderUamAssets());
        builder.addBoolean(columnInfo.shouldNotification6BeRemindedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$shouldNotification6BeReminded());
        builder.addInteger(columnInfo.deviceNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$deviceNumber());
        builder.addInteger(columnInfo.epochColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$epoch());
        builder.addInteger(columnInfo.batteryLevelColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$batteryLevel());
        builder.addInteger(columnInfo.remainingExperiencesColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$remainingExperiences());
        builder.addBoolean(columnInfo.isPairingColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isPairing());

        com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm holderDeviceObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderDevice();
        // A null source link is written as a null link, which clears any earlier holderDevice.
        if (holderDeviceObj == null) {
            builder.addNull(columnInfo.holderDeviceColKey);
        } else {
            // A target already copied in this call tree is linked as is.
            com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm cacheholderDevice = (com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm) cache.get(holderDeviceObj);
            if (cacheholderDevice != null) {
                builder.addObject(columnInfo.holderDeviceColKey, cacheholderDevice);
            } else {
                // Otherwise the target is upserted by copyOrUpdate with update fixed to true,
                // since this method runs only on the update path.
                builder.addObject(columnInfo.holderDeviceColKey, com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_HolderDeviceRealmRealmProxy.HolderDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm.class), holderDeviceObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.creationTimeStampColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$creationTimeStamp());
        builder.addString(columnInfo.statusColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.softwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$softwareRevision());
        builder.addString(columnInfo.engineSoftwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$engineSoftwareRevision());
        builder.addInteger(columnInfo.sblMajorVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$sblMajorVersion());
        builder.addBoolean(columnInfo.isNotifyHolderNotChargingColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderNotCharging());
        builder.addBoolean(columnInfo.isNotifyHolderChargedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$isNotifyHolderCharged());
        builder.addInteger(columnInfo.holderChargedVibrationMillsColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$holderChargedVibrationMills());
        builder.addInteger(columnInfo.registrationTimeColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationTime());
        builder.addString(columnInfo.registrationFailureReasonColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$registrationFailureReason());
        builder.addString(columnInfo.consumerIdColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$consumerId());
        builder.addString(columnInfo.defaultChargerNameColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$defaultChargerName());

        com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm materialInfoObj = ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$materialInfo();
        if (materialInfoObj == null) {
            builder.addNull(columnInfo.materialInfoColKey);
        } else {
            com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm cachematerialInfo = (com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm) cache.get(materialInfoObj);
            if (cachematerialInfo != null) {
                builder.addObject(columnInfo.materialInfoColKey, cachematerialInfo);
            } else {
                // materialInfo is upserted the same way.
                builder.addObject(columnInfo.materialInfoColKey, com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy.MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm.class), materialInfoObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.unpairedColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$unpaired());
        builder.addString(columnInfo.latestAvailableFwVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$latestAvailableFwVersion());
        builder.addString(columnInfo.configurationCodesColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$configurationCodes());
        builder.addString(columnInfo.uamConnectionDeviceStatusColKey, ((com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxyInterface) newObject).realmGet$uamConnectionDeviceStatus());
        // Applies the collected values to the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created in copyOrUpdate, which now shows the new values.
        return realmObject;
    }

    /**
     * Builds a one-line description from all fields. An invalid proxy, for example one whose row
     * was deleted, prints only "Invalid object", so no getter is called on it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as {name:value}, with commas between fields, inside proxy[ ... ].
        StringBuilder stringBuilder = new StringBuilder("ChargerDeviceRealm = proxy[");
        stringBuilder.append("{address:");
        // Nullable values print the text null. Each such getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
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
        stringBuilder.append("{shouldNotification6BeReminded:");
        stringBuilder.append(realmGet$shouldNotification6BeReminded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceNumber:");
        stringBuilder.append(realmGet$deviceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epoch:");
        stringBuilder.append(realmGet$epoch() != null ? realmGet$epoch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevel:");
        stringBuilder.append(realmGet$batteryLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingExperiences:");
        stringBuilder.append(realmGet$remainingExperiences());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPairing:");
        stringBuilder.append(realmGet$isPairing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holderDevice:");
        // Links print only the target type name or null, so printing never walks into linked
        // objects.
        stringBuilder.append(realmGet$holderDevice() != null ? "HolderDeviceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationTimeStamp:");
        stringBuilder.append(realmGet$creationTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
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
        stringBuilder.append("{sblMajorVersion:");
        stringBuilder.append(realmGet$sblMajorVersion());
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
        stringBuilder.append("{defaultChargerName:");
        stringBuilder.append(realmGet$defaultChargerName() != null ? realmGet$defaultChargerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialInfo:");
        stringBuilder.append(realmGet$materialInfo() != null ? "MaterialInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unpaired:");
        stringBuilder.append(realmGet$unpaired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestAvailableFwVersion:");
        stringBuilder.append(realmGet$latestAvailableFwVersion() != null ? realmGet$latestAvailableFwVersion() : "null");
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
     * Gives the static helpers access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key. Objects that equals treats as equal
     * always share these three values, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. For key 4294967298 (high half
        // 1, low half 2) this gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if their realms have the same path, the same frozen state and the
     * same version, and they point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain model instance is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy aChargerDeviceRealm = (com_brarera_iqos_reader_storage_objects_device_ChargerDeviceRealmRealmProxy)o;

        BaseRealm otherRealm = ((BaseRealm) aChargerDeviceRealm.proxyState.getRealm$realm());
        BaseRealm realm = ((BaseRealm) this.proxyState.getRealm$realm());
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions, such as two frozen snapshots taken at different points, are not
        // equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChargerDeviceRealm.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the object key decides.
        if (proxyState.getRow$realm().getObjectKey() != aChargerDeviceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
