/*
 * Makes ErrorObject persistent by subclassing it so that every getter and setter reads or writes
 * one row of the ErrorObject table instead of Java fields. ErrorObjectColumnInfo resolves each
 * property name to a column key once, and every accessor indexes its row through those keys. A
 * proxy takes its realm, row and column info from the thread's BaseRealm.objectContext, so callers
 * fill that context right before constructing one and clear it right after. Static methods cover
 * the other routes in and out: schema description, import from a JSONObject or JsonReader, copying
 * plain objects in (copyOrUpdate, copy, update), direct native inserts, and detached copies. The
 * two links, to ChargerObject and HolderObject, recurse into their own proxies and share one
 * identity cache, so each source object maps to a single row per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.ChargerObject;
import com.brarera.iqos.reader.storage.objects.ErrorObject;
import com.brarera.iqos.reader.storage.objects.HolderObject;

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
 * A managed view of one ErrorObject row. It has no fields of its own beyond columnInfo and
 * proxyState, and both are filled from the object context, so an instance is only usable when
 * built by the factory paths in this class.
 */
@SuppressWarnings("all")
public class com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy extends ErrorObject
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface {

    /**
     * Holds the thirteen column keys of the ErrorObject table, one per persisted property. Adding
     * a property means adding a field here, a lookup in the schema constructor, a line in copy and
     * a matching count in super(13).
     */
    static final class ErrorObjectColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column. The import paths look rows up by id through this
         * key with findFirstLong or nativeFindFirstInt.
         */
        long idColKey;
        /**
         * Key of the link column to ChargerObject. The accessors test it with isNullLink before
         * following it.
         */
        long chargerObjectColKey;
        long holderObjectColKey;
        long chargerErrorColKey;
        long holderOneErrorColKey;
        long holderOneWarningColKey;
        long holderOneSystemErrorColKey;
        long softwareRevisionColKey;
        long holderSoftwareRevisionColKey;
        long creationTimeStampColKey;
        long chargerEpochTimeColKey;
        long isSynchronizedColKey;
        long consumerIdColKey;

        /**
         * Looks each key up by property name in the schema info for the "ErrorObject" class. The
         * Java field name and the stored column name are the same string for every property here.
         */
        ErrorObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 13 matches the thirteen addColumnDetails calls below.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ErrorObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.chargerObjectColKey = addColumnDetails("chargerObject", "chargerObject", objectSchemaInfo);
            this.holderObjectColKey = addColumnDetails("holderObject", "holderObject", objectSchemaInfo);
            this.chargerErrorColKey = addColumnDetails("chargerError", "chargerError", objectSchemaInfo);
            this.holderOneErrorColKey = addColumnDetails("holderOneError", "holderOneError", objectSchemaInfo);
            this.holderOneWarningColKey = addColumnDetails("holderOneWarning", "holderOneWarning", objectSchemaInfo);
            this.holderOneSystemErrorColKey = addColumnDetails("holderOneSystemError", "holderOneSystemError", objectSchemaInfo);
            this.softwareRevisionColKey = addColumnDetails("softwareRevision", "softwareRevision", objectSchemaInfo);
            this.holderSoftwareRevisionColKey = addColumnDetails("holderSoftwareRevision", "holderSoftwareRevision", objectSchemaInfo);
            this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
            this.chargerEpochTimeColKey = addColumnDetails("chargerEpochTime", "chargerEpochTime", objectSchemaInfo);
            this.isSynchronizedColKey = addColumnDetails("isSynchronized", "isSynchronized", objectSchemaInfo);
            this.consumerIdColKey = addColumnDetails("consumerId", "consumerId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutable flag, then copy transfers every key
         * from src.
         */
        ErrorObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder with the same keys, so the copy can take a different mutable
            // flag while this one stays unchanged.
            return new ErrorObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are ErrorObjectColumnInfo; another ColumnInfo
            // subtype would throw ClassCastException here.
            final ErrorObjectColumnInfo src = (ErrorObjectColumnInfo) rawSrc;
            final ErrorObjectColumnInfo dst = (ErrorObjectColumnInfo) rawDst;
            // Copies only the key values, field by field; a key left out here would keep its
            // default of zero in the destination.
            dst.idColKey = src.idColKey;
            dst.chargerObjectColKey = src.chargerObjectColKey;
            dst.holderObjectColKey = src.holderObjectColKey;
            dst.chargerErrorColKey = src.chargerErrorColKey;
            dst.holderOneErrorColKey = src.holderOneErrorColKey;
            dst.holderOneWarningColKey = src.holderOneWarningColKey;
            dst.holderOneSystemErrorColKey = src.holderOneSystemErrorColKey;
            dst.softwareRevisionColKey = src.softwareRevisionColKey;
            dst.holderSoftwareRevisionColKey = src.holderSoftwareRevisionColKey;
            dst.creationTimeStampColKey = src.creationTimeStampColKey;
            dst.chargerEpochTimeColKey = src.chargerEpochTimeColKey;
            dst.isSynchronizedColKey = src.isSynchronizedColKey;
            dst.consumerIdColKey = src.consumerIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, and every later call to
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private ErrorObjectColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the under-construction flag, the default-value flag and the
     * excluded field names that steer every setter.
     */
    private ProxyState<ErrorObject> proxyState;

    /**
     * The body assumes proxyState has already been filled from the thread's object context, and
     * the callers in this class set that context just before each new. Once construction is
     * finished, the setters stop using their default-value branch and write straight to the row.
     */
    com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run once: a second call keeps the first realm and row
        // even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values a caller placed in the thread's object context just before constructing
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ErrorObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ErrorObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while construction is unfinished: acceptDefaultValue
        // decides whether setter calls are kept, and excludeFields names links the caller will set
        // itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter first checks that the owning realm can still be used, then reads the row.
        proxyState.getRealm$realm().checkIfValid();
        // The id is held in a 64-bit integer column and narrowed to int here, so a stored value
        // beyond the int range would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // The row already carries its primary key from when it was created, so a write during
        // construction is dropped rather than applied.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once in a RealmObject
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, any call throws, even one that passes the id the row
        // already has.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public ChargerObject realmGet$chargerObject() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link comes back as null rather than as a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chargerObjectColKey)) {
            return null;
        }
        // Asks the realm for a ChargerObject bound to the object key stored in the link column,
        // passing an empty exclusion list.
        return (ChargerObject) proxyState.getRealm$realm().get(ChargerObject.class, proxyState.getRow$realm().getLink(columnInfo.chargerObjectColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chargerObject(ChargerObject value) {
        // The typed Realm is needed for copyToRealmOrUpdate in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // While construction is unfinished, a write is kept only if the context accepts
            // default values; newProxyInstance and the update lookup pass false, so an existing or
            // freshly built row is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "chargerObject" in the exclusion list when its
            // JSON has that key, so a default value here cannot create a linked row that the
            // import then replaces.
            if (proxyState.getExcludeFields$realm().contains("chargerObject")) {
                return;
            }
            // A link can only point at a row, so an unmanaged ChargerObject is first copied into
            // the realm, or merged with the row that matches it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chargerObjectColKey);
            } else {
                // Rejects a value that is not a valid object of this proxy's realm before its key
                // is used.
                proxyState.checkValidObject(value);
                // Writes through the table with the trailing flag true, the form the table setters
                // take for writes made during construction.
                row.getTable().setLink(columnInfo.chargerObjectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction the realm is checked first, and the link is then set or cleared
            // on the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chargerObjectColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores the object key of the target row; the target must already be managed,
                // which checkValidObject enforces.
                proxyState.getRow$realm().setLink(columnInfo.chargerObjectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public HolderObject realmGet$holderObject() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty holder link reads as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.holderObjectColKey)) {
            return null;
        }
        // Returns a HolderObject bound to the row whose key the link column holds.
        return (HolderObject) proxyState.getRealm$realm().get(HolderObject.class, proxyState.getRow$realm().getLink(columnInfo.holderObjectColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$holderObject(HolderObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // Same rules as the charger link: the write is dropped unless defaults are accepted and
        // "holderObject" is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("holderObject")) {
                return;
            }
            // An unmanaged HolderObject is copied in first, so the link has a row key to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.holderObjectColKey);
            } else {
                // The value must belong to this realm before its object key is written.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.holderObjectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // The normal path after construction: check the realm, then set or clear the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.holderObjectColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.holderObjectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$chargerError() {
        proxyState.getRealm$realm().checkIfValid();
        // A 64-bit column read back into a long with no narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.chargerErrorColKey);
    }

    @Override
    public void realmSet$chargerError(long value) {
        // Unlike the link setters, scalar setters check no exclusion list; only the default-value
        // flag decides during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing flag true, the same construction-time
            // form as the link setters.
            row.getTable().setLong(columnInfo.chargerErrorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Writes the value straight to the row once the realm check passes.
            proxyState.getRow$realm().setLong(columnInfo.chargerErrorColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$holderOneError() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.holderOneErrorColKey);
    }

    @Override
    public void realmSet$holderOneError(int value) {
        // Dropped during construction unless defaults are accepted; otherwise the int is widened
        // and written as a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.holderOneErrorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.holderOneErrorColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$holderOneWarning() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored 64-bit value to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.holderOneWarningColKey);
    }

    @Override
    public void realmSet$holderOneWarning(int value) {
        // Same construction-time rules as the other int setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.holderOneWarningColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.holderOneWarningColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$holderOneSystemError() {
        proxyState.getRealm$realm().checkIfValid();
        // Read back in full as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.holderOneSystemErrorColKey);
    }

    @Override
    public void realmSet$holderOneSystemError(long value) {
        // Same pattern: a default-value write during construction, a checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.holderOneSystemErrorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.holderOneSystemErrorColKey, value);
        }
    }

    @Override
    public String realmGet$softwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since this string column is declared nullable in the schema below.
        return proxyState.getRow$realm().getString(columnInfo.softwareRevisionColKey);
    }

    @Override
    public void realmSet$softwareRevision(String value) {
        // Null is written with setNull and any other value with setString, on both the
        // construction path and the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.softwareRevisionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.softwareRevisionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.softwareRevisionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.softwareRevisionColKey, value);
            }
        }
    }

    @Override
    public String realmGet$holderSoftwareRevision() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; returns null when nothing was stored.
        return proxyState.getRow$realm().getString(columnInfo.holderSoftwareRevisionColKey);
    }

    @Override
    public void realmSet$holderSoftwareRevision(String value) {
        // Mirrors realmSet$softwareRevision: null clears the column and any other value is stored
        // as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.holderSoftwareRevisionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.holderSoftwareRevisionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.holderSoftwareRevisionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.holderSoftwareRevisionColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$creationTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // Read back as a 64-bit value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
    }

    @Override
    public void realmSet$creationTimeStamp(long value) {
        // Written as a default only while construction is unfinished and defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationTimeStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.creationTimeStampColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$chargerEpochTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Read back as a 64-bit value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.chargerEpochTimeColKey);
    }

    @Override
    public void realmSet$chargerEpochTime(long value) {
        // Same construction-time rule as the other long setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chargerEpochTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.chargerEpochTimeColKey, value);
        }
    }

    @Override
    public boolean realmGet$isSynchronized() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean column, declared required in the schema, so the read never yields null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSynchronizedColKey);
    }

    @Override
    public void realmSet$isSynchronized(boolean value) {
        // A boolean default is written only if defaults are accepted during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSynchronizedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSynchronizedColKey, value);
        }
    }

    @Override
    public String realmGet$consumerId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read as stored.
        return proxyState.getRow$realm().getString(columnInfo.consumerIdColKey);
    }

    @Override
    public void realmSet$consumerId(String value) {
        // Null goes through setNull and other values through setString, the same as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consumerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.consumerIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.consumerIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.consumerIdColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: which columns exist, their types, and which are
     * primary key, indexed or required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 13 and 0 match the thirteen persisted properties added below and the absence
        // of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ErrorObject", false, 13, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Link columns name their target class; they take no required flag, and the accessors
        // above treat an empty link as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "chargerObject", RealmFieldType.OBJECT, "ChargerObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "holderObject", RealmFieldType.OBJECT, "HolderObject");
        // Required integer columns cannot hold null, which is why both JSON importers throw when
        // one of them is given null.
        builder.addPersistedProperty(NO_ALIAS, "chargerError", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "holderOneError", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "holderOneWarning", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "holderOneSystemError", RealmFieldType.INTEGER, false, false, true);
        // Declared not required, so this column may hold null, as the string setters allow.
        builder.addPersistedProperty(NO_ALIAS, "softwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "holderSoftwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creationTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "chargerEpochTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "consumerId", RealmFieldType.STRING, false, false, false);
        // The resulting schema info is kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built when the class was initialised, not a new one.
        return expectedObjectSchemaInfo;
    }

    public static ErrorObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a fresh key holder by resolving each name against the given schema.
        return new ErrorObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The class name the schema and the ClassNameHelper constant both use.
        return "ErrorObject";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as getSimpleClassName, kept as a constant for compile-time use.
         */
        public static final String INTERNAL_CLASS_NAME = "ErrorObject";
    }

    /**
     * Imports one object from a JSONObject. With update set, a row whose id matches is reused;
     * otherwise a new row is created with the JSON id, and a missing "id" key throws. Each key
     * present is then applied through the proxy setters, and keys that are absent leave the stored
     * value as it was. A null for a required field throws, but fields applied before it stay
     * written to obj.
     */
    @SuppressWarnings("cast")
    public static ErrorObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names are added, one for each link key found in the JSON.
        final List<String> excludeFields = new ArrayList<String>(2);
        ErrorObject obj = null;
        if (update) {
            Table table = realm.getTable(ErrorObject.class);
            ErrorObjectColumnInfo columnInfo = (ErrorObjectColumnInfo) realm.getSchema().getColumnInfo(ErrorObject.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // isNull is also true when "id" is absent, so a missing id with update set leaves
            // objKey as NO_MATCH and ends at the missing-key error below.
            if (!json.isNull("id")) {
                // The id is looked up as a long although the property is an int.
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false, so any setter call made
                    // while the proxy is under construction is ignored and the stored row is left
                    // untouched.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ErrorObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps this row out of the thread's context even when
                    // construction throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is off or no row matched the id, and a new row is then
        // needed.
        if (obj == null) {
            // Links present in the JSON are excluded from default values, because the import below
            // sets them itself.
            if (json.has("chargerObject")) {
                excludeFields.add("chargerObject");
            }
            if (json.has("holderObject")) {
                excludeFields.add("holderObject");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy) realm.createObjectInternal(ErrorObject.class, null, true, excludeFields);
                } else {
                    // The id is read with getInt, matching the int property, and becomes the
                    // primary key of the new row.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy) realm.createObjectInternal(ErrorObject.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // With no "id" key there is no primary key for a new row, so the import stops
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A nested object is imported by the ChargerObject proxy with the same update flag and
        // then linked; an explicit null clears the link.
        if (json.has("chargerObject")) {
            if (json.isNull("chargerObject")) {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerObject(null);
            } else {
                // Recurses into the nested JSON object; the managed result is then stored through
                // realmSet$chargerObject.
                ChargerObject chargerObjectObj = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chargerObject"), update);
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerObject(chargerObjectObj);
            }
        }
        // Same handling for the holder link: null clears it and an object is imported by the
        // HolderObject proxy.
        if (json.has("holderObject")) {
            if (json.isNull("holderObject")) {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderObject(null);
            } else {
                // Recurses with the same update flag, so a nested holder with an existing key can
                // be updated in place.
                HolderObject holderObjectObj = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("holderObject"), update);
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderObject(holderObjectObj);
            }
        }
        // Required integer: an explicit null throws, and a number is read with getLong.
        if (json.has("chargerError")) {
            if (json.isNull("chargerError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargerError' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerError((long) json.getLong("chargerError"));
            }
        }
        // Read with getInt to match the int property.
        if (json.has("holderOneError")) {
            if (json.isNull("holderOneError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneError' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneError((int) json.getInt("holderOneError"));
            }
        }
        // Required int field: a null throws, and any other value is read with getInt.
        if (json.has("holderOneWarning")) {
            if (json.isNull("holderOneWarning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneWarning' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneWarning((int) json.getInt("holderOneWarning"));
            }
        }
        // Required long field: a null throws, and any other value is read with getLong.
        if (json.has("holderOneSystemError")) {
            if (json.isNull("holderOneSystemError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneSystemError' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneSystemError((long) json.getLong("holderOneSystemError"));
            }
        }
        // Nullable string: a JSON null is stored as null rather than as text.
        if (json.has("softwareRevision")) {
            if (json.isNull("softwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$softwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$softwareRevision((String) json.getString("softwareRevision"));
            }
        }
        // Nullable string, handled like softwareRevision.
        if (json.has("holderSoftwareRevision")) {
            if (json.isNull("holderSoftwareRevision")) {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderSoftwareRevision(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderSoftwareRevision((String) json.getString("holderSoftwareRevision"));
            }
        }
        // Required long: null is rejected before anything is written to this column.
        if (json.has("creationTimeStamp")) {
            if (json.isNull("creationTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$creationTimeStamp((long) json.getLong("creationTimeStamp"));
            }
        }
        // Required long: an explicit null throws.
        if (json.has("chargerEpochTime")) {
            if (json.isNull("chargerEpochTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargerEpochTime' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerEpochTime((long) json.getLong("chargerEpochTime"));
            }
        }
        // Required boolean: null throws, and any other value is read with getBoolean.
        if (json.has("isSynchronized")) {
            if (json.isNull("isSynchronized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$isSynchronized((boolean) json.getBoolean("isSynchronized"));
            }
        }
        // Nullable string, so null is written through.
        if (json.has("consumerId")) {
            if (json.isNull("consumerId")) {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$consumerId(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$consumerId((String) json.getString("consumerId"));
            }
        }
        // obj is a managed proxy from one of the two branches above, so every write has already
        // gone to the row.
        return obj;
    }

    /**
     * Builds a plain ErrorObject from the stream, then copies it in with copyToRealmOrUpdate, so a
     * row with the same id is overwritten. Unknown names are skipped, and a null for id or a
     * required field throws once that null has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ErrorObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ErrorObject, not a proxy, so the setters below only fill Java fields until the
        // copy at the end.
        ErrorObject obj = new ErrorObject();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read; the check after the loop needs it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("chargerObject")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed and the link left empty.
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerObject(null);
                } else {
                    // The ChargerObject proxy reads the whole nested object from the same reader,
                    // so reading resumes at the next name.
                    ChargerObject chargerObjectObj = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerObject(chargerObjectObj);
                }
            } else if (name.equals("holderObject")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null holder is consumed and the link set to null.
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderObject(null);
                } else {
                    // The nested holder object is read from the same stream before the loop
                    // continues.
                    HolderObject holderObjectObj = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderObject(holderObjectObj);
                }
            } else if (name.equals("chargerError")) {
                // Required long: null is rejected after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chargerError' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerError((long) reader.nextLong());
                }
            } else if (name.equals("holderOneError")) {
                // Required int: read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneError' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneError((int) reader.nextInt());
                }
            } else if (name.equals("holderOneWarning")) {
                // Required int: a null throws after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneWarning' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneWarning((int) reader.nextInt());
                }
            } else if (name.equals("holderOneSystemError")) {
                // Required long: read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holderOneSystemError' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderOneSystemError((long) reader.nextLong());
                }
            } else if (name.equals("softwareRevision")) {
                // Nullable string: null is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$softwareRevision(null);
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$softwareRevision((String) reader.nextString());
                }
            } else if (name.equals("holderSoftwareRevision")) {
                // Nullable string, handled the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderSoftwareRevision(null);
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$holderSoftwareRevision((String) reader.nextString());
                }
            } else if (name.equals("creationTimeStamp")) {
                // Required long; null throws after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$creationTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("chargerEpochTime")) {
                // Required long; a value is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chargerEpochTime' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$chargerEpochTime((long) reader.nextLong());
                }
            } else if (name.equals("isSynchronized")) {
                // Required boolean; a value is read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$isSynchronized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("consumerId")) {
                // Nullable string; null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$consumerId(null);
                } else {
                    ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) obj).realmSet$consumerId((String) reader.nextString());
                }
            } else {
                // Names that match no property are skipped together with their whole value.
                reader.skipValue();
            }
        }
        // Closes the object before the id check, so the reader is past this object even when the
        // check then throws.
        reader.endObject();
        // Example: {"chargerError":5} reads without error, then throws here because no id was
        // seen, and the ErrorObject itself is never copied in.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The copy turns the plain object into a managed one, updating any row that already has
        // this id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context, constructing
     * the proxy, and clearing the context again.
     */
    static com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps setter calls made during construction from overwriting
        // the row, and the empty list excludes nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ErrorObject.class), false, Collections.<String>emptyList());
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy proxy = new com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy();
        // Clearing here leaves no row in the context for the next proxy built on this thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed ErrorObject for object. A live proxy already in this realm's file is
     * returned as is; one from another thread throws. Otherwise, with update set and a row
     * matching the id, the existing row is overwritten through update; every other case goes to
     * copy, which builds a new row.
     */
    public static ErrorObject copyOrUpdate(Realm realm, ErrorObjectColumnInfo columnInfo, ErrorObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A proxy read on another thread is refused outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of the same file needs no copy; one from a different file falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one operation, so a source
        // reached twice through links gets the same row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ErrorObject) cachedProxy;
        }

        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ErrorObject.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source's int id, read through the proxy interface.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this id: fall back to creating one, even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one, passing update on so nested
        // links may still update.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder call, the
     * new proxy is cached, and only then are the links set, each through the cache or the linked
     * class's copyOrUpdate.
     */
    public static ErrorObject copy(Realm realm, ErrorObjectColumnInfo columnInfo, ErrorObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ErrorObject) cachedRealmObject;
        }

        // Reads through the proxy interface, which works for a plain ErrorObject and for a proxy
        // of another file alike.
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface unmanagedSource = (com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(ErrorObject.class);
        // The import flags go to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$id());
        // Each scalar column is added under its key; the links are left out here and set after the
        // row exists.
        builder.addInteger(columnInfo.chargerErrorColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$chargerError());
        builder.addInteger(columnInfo.holderOneErrorColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$holderOneError());
        builder.addInteger(columnInfo.holderOneWarningColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$holderOneWarning());
        builder.addInteger(columnInfo.holderOneSystemErrorColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$holderOneSystemError());
        // A null string is passed to the builder as is; the column is nullable.
        builder.addString(columnInfo.softwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$softwareRevision());
        builder.addString(columnInfo.holderSoftwareRevisionColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$holderSoftwareRevision());
        builder.addInteger(columnInfo.creationTimeStampColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$creationTimeStamp());
        builder.addInteger(columnInfo.chargerEpochTimeColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$chargerEpochTime());
        builder.addBoolean(columnInfo.isSynchronizedColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$isSynchronized());
        builder.addString(columnInfo.consumerIdColKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$consumerId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are set, so a cycle through a linked object comes back to this
        // copy and ends there.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or by creating a new one.
        ChargerObject chargerObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$chargerObject();
        // A null source link is written as an empty link.
        if (chargerObjectObj == null) {
            realmObjectCopy.realmSet$chargerObject(null);
        } else {
            // A ChargerObject already copied in this operation is reused rather than copied a
            // second time.
            ChargerObject cacheChargerObject = (ChargerObject) cache.get(chargerObjectObj);
            if (cacheChargerObject != null) {
                realmObjectCopy.realmSet$chargerObject(cacheChargerObject);
            } else {
                // Otherwise the ChargerObject proxy copies or updates it with the same update
                // flag, cache and flags.
                realmObjectCopy.realmSet$chargerObject(com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class), chargerObjectObj, update, cache, flags));
            }
        }

        // The holder link follows the same three cases: null, cached, or copied through its proxy.
        HolderObject holderObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedSource).realmGet$holderObject();
        if (holderObjectObj == null) {
            realmObjectCopy.realmSet$holderObject(null);
        } else {
            HolderObject cacheHolderObject = (HolderObject) cache.get(holderObjectObj);
            if (cacheHolderObject != null) {
                realmObjectCopy.realmSet$holderObject(cacheHolderObject);
            } else {
                // Recurses into the HolderObject proxy with the shared cache so shared holders map
                // to one row.
                realmObjectCopy.realmSet$holderObject(com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class), holderObjectObj, update, cache, flags));
            }
        }

        // Returns the proxy built above, with scalars and links now set.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key. A live proxy of the
     * same file returns its own key. An id that already exists throws, so this never overwrites.
     * Null links and null strings are skipped and left as the new row has them.
     */
    public static long insert(Realm realm, ErrorObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Same file: nothing to write, and the existing key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ErrorObject.class);
        // The native pointer lets the column writes below skip the Row and proxy layers.
        long tableNativePtr = table.getNativePtr();
        ErrorObjectColumnInfo columnInfo = (ErrorObjectColumnInfo) realm.getSchema().getColumnInfo(ErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        // The int id is boxed, and the lookup runs only when that box is non-null.
        Integer primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match: a row is created with this id already set as its primary key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
        } else {
            // A match means a duplicate primary key, which throws instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a linked object that leads back here
        // finds this row instead of inserting again.
        cache.put(object, rowIndex);
        ChargerObject chargerObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerObject();
        // A null link is skipped entirely and the new row's link stays empty.
        if (chargerObjectObj != null) {
            Long cacheChargerObject = cache.get(chargerObjectObj);
            if (cacheChargerObject == null) {
                // A ChargerObject not yet in the cache is inserted first, and its row key becomes
                // the link target.
                cacheChargerObject = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.insert(realm, chargerObjectObj, cache);
            }
            // Links the new row to the charger row key.
            Table.nativeSetLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex, cacheChargerObject, false);
        }
        HolderObject holderObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderObject();
        if (holderObjectObj != null) {
            // The holder link is resolved the same way: the cached key is used, or the holder is
            // inserted.
            Long cacheHolderObject = cache.get(holderObjectObj);
            if (cacheHolderObject == null) {
                cacheHolderObject = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.insert(realm, holderObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex, cacheHolderObject, false);
        }
        // Integer and boolean columns are always written; only strings and links skip null.
        Table.nativeSetLong(tableNativePtr, columnInfo.chargerErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneWarningColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneSystemErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneSystemError(), false);
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$softwareRevision();
        // A null string is skipped, not written as null.
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        }
        String realmGet$holderSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderSoftwareRevision();
        if (realmGet$holderSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, realmGet$holderSoftwareRevision, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chargerEpochTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerEpochTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$isSynchronized(), false);
        String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
        }
        // The key of the row created for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: each object goes through the same steps, and objects already in the
     * cache are skipped, so one appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        ErrorObjectColumnInfo columnInfo = (ErrorObjectColumnInfo) realm.getSchema().getColumnInfo(ErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        ErrorObject object = null;
        while (objects.hasNext()) {
            object = (ErrorObject) objects.next();
            // The cache check also catches objects already inserted as links of earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of the same file is recorded with its own row key and not
                        // written again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Looks up the id before creating, the same as single insert.
                Integer primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
                } else {
                    // A repeated id, in the table or earlier in this batch, throws here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links so cycles end at this row.
                cache.put(object, rowIndex);
                ChargerObject chargerObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerObject();
                if (chargerObjectObj != null) {
                    Long cacheChargerObject = cache.get(chargerObjectObj);
                    if (cacheChargerObject == null) {
                        // A charger not yet cached is inserted through its proxy, which records it
                        // in the same cache.
                        cacheChargerObject = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.insert(realm, chargerObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex, cacheChargerObject, false);
                }
                HolderObject holderObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderObject();
                if (holderObjectObj != null) {
                    Long cacheHolderObject = cache.get(holderObjectObj);
                    if (cacheHolderObject == null) {
                        // The holder is inserted through its proxy when not cached.
                        cacheHolderObject = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.insert(realm, holderObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex, cacheHolderObject, false);
                }
                // Scalars are written the same way as in single insert, with null strings skipped.
                Table.nativeSetLong(tableNativePtr, columnInfo.chargerErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerError(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneError(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneWarningColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneWarning(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneSystemErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneSystemError(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
                }
                String realmGet$holderSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderSoftwareRevision();
                if (realmGet$holderSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, realmGet$holderSoftwareRevision, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chargerEpochTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerEpochTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$isSynchronized(), false);
                String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$consumerId();
                if (realmGet$consumerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
                }
            }
        }
    }

    /**
     * Writes one object, reusing the row that has its id or creating one. Unlike insert, an
     * existing id is not an error, and every column is written, with null links nullified and null
     * strings set to null, so an existing row takes all of the object's values.
     */
    public static long insertOrUpdate(Realm realm, ErrorObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live proxy of the same file is returned by key without any write.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        ErrorObjectColumnInfo columnInfo = (ErrorObjectColumnInfo) realm.getSchema().getColumnInfo(ErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        {
            // The lookup runs whatever the id value is; there is no null check on this path.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; a found one is reused and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links so a cycle back to this object ends here.
        cache.put(object, rowIndex);
        ChargerObject chargerObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerObject();
        if (chargerObjectObj != null) {
            Long cacheChargerObject = cache.get(chargerObjectObj);
            if (cacheChargerObject == null) {
                // Linked chargers are also written with insertOrUpdate, so their matching rows are
                // overwritten rather than rejected.
                cacheChargerObject = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.insertOrUpdate(realm, chargerObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex, cacheChargerObject, false);
        } else {
            // A null link is cleared, so a link left over in a reused row does not survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex);
        }
        HolderObject holderObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderObject();
        if (holderObjectObj != null) {
            Long cacheHolderObject = cache.get(holderObjectObj);
            if (cacheHolderObject == null) {
                // The holder is insert-or-updated through its proxy when not already cached.
                cacheHolderObject = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.insertOrUpdate(realm, holderObjectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex, cacheHolderObject, false);
        } else {
            // A null holder clears any existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex);
        }
        // Scalars are written unconditionally, replacing what a reused row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.chargerErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneWarningColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneWarning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.holderOneSystemErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneSystemError(), false);
        String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$softwareRevision();
        if (realmGet$softwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
        } else {
            // Null is written explicitly, so an old string in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
        }
        String realmGet$holderSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderSoftwareRevision();
        if (realmGet$holderSoftwareRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, realmGet$holderSoftwareRevision, false);
        } else {
            // Clears an old holderSoftwareRevision when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chargerEpochTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerEpochTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$isSynchronized(), false);
        String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$consumerId();
        if (realmGet$consumerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
        } else {
            // Clears an old consumerId when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, false);
        }
        // The key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not already cached is written by the same
     * find-or-create and overwrite steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ErrorObject.class);
        long tableNativePtr = table.getNativePtr();
        ErrorObjectColumnInfo columnInfo = (ErrorObjectColumnInfo) realm.getSchema().getColumnInfo(ErrorObject.class);
        long pkColumnKey = columnInfo.idColKey;
        ErrorObject object = null;
        while (objects.hasNext()) {
            object = (ErrorObject) objects.next();
            // An object seen earlier in this batch, directly or as a link, is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-file live proxies are only recorded in the cache.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                {
                    // Finds the row for this id; there is no duplicate error on this path.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates the row only when the id is new.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$id());
                }
                // The key is cached before the links are resolved.
                cache.put(object, rowIndex);
                ChargerObject chargerObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerObject();
                if (chargerObjectObj != null) {
                    Long cacheChargerObject = cache.get(chargerObjectObj);
                    if (cacheChargerObject == null) {
                        // Linked chargers are written with insertOrUpdate as well.
                        cacheChargerObject = com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.insertOrUpdate(realm, chargerObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex, cacheChargerObject, false);
                } else {
                    // A null link is cleared on reused rows.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chargerObjectColKey, rowIndex);
                }
                HolderObject holderObjectObj = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderObject();
                if (holderObjectObj != null) {
                    Long cacheHolderObject = cache.get(holderObjectObj);
                    if (cacheHolderObject == null) {
                        cacheHolderObject = com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.insertOrUpdate(realm, holderObjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex, cacheHolderObject, false);
                } else {
                    // Clears the holder link when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.holderObjectColKey, rowIndex);
                }
                // Every scalar column is overwritten.
                Table.nativeSetLong(tableNativePtr, columnInfo.chargerErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerError(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneError(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneWarningColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneWarning(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.holderOneSystemErrorColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderOneSystemError(), false);
                String realmGet$softwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$softwareRevision();
                if (realmGet$softwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, realmGet$softwareRevision, false);
                } else {
                    // A null string is written as null so old data is cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.softwareRevisionColKey, rowIndex, false);
                }
                String realmGet$holderSoftwareRevision = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$holderSoftwareRevision();
                if (realmGet$holderSoftwareRevision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, realmGet$holderSoftwareRevision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.holderSoftwareRevisionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$creationTimeStamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chargerEpochTimeColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$chargerEpochTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$isSynchronized(), false);
                String realmGet$consumerId = ((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) object).realmGet$consumerId();
                if (realmGet$consumerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, realmGet$consumerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consumerIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain ErrorObject, following links up to maxDepth. Example with
     * maxDepth 0: this object is copied at depth 0, each link call runs at depth 1, and 1 > 0
     * returns null, so both links come back empty.
     */
    public static ErrorObject createDetachedCopy(ErrorObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the plain copy made for each managed object and the smallest depth it
        // was copied at.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ErrorObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ErrorObject();
            // Cached before the links are followed, so a cycle returns this same instance instead
            // of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first copied at depth 2, then reached again at depth 3, it is returned as
            // is; reached again at depth 1, it is refilled so its links can go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ErrorObject) cachedObject.object;
            }
            unmanagedObject = (ErrorObject) cachedObject.object;
            // Records the new, shallower depth before the fields are copied again.
            cachedObject.minDepth = currentDepth;
        }
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) unmanagedObject;
        // The target is a plain ErrorObject, so this setter stores the id in its field, unlike the
        // proxy's setter, which throws.
        unmanagedCopy.realmSet$id(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$id());

        // Deep copy of chargerObject
        unmanagedCopy.realmSet$chargerObject(com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.createDetachedCopy(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$chargerObject(), currentDepth + 1, maxDepth, cache));

        // Deep copy of holderObject
        unmanagedCopy.realmSet$holderObject(com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.createDetachedCopy(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$holderObject(), currentDepth + 1, maxDepth, cache));
        // Scalar values are copied directly; only the two links take the depth-limited path.
        unmanagedCopy.realmSet$chargerError(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$chargerError());
        unmanagedCopy.realmSet$holderOneError(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$holderOneError());
        unmanagedCopy.realmSet$holderOneWarning(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$holderOneWarning());
        unmanagedCopy.realmSet$holderOneSystemError(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$holderOneSystemError());
        unmanagedCopy.realmSet$softwareRevision(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$softwareRevision());
        unmanagedCopy.realmSet$holderSoftwareRevision(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$holderSoftwareRevision());
        unmanagedCopy.realmSet$creationTimeStamp(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$creationTimeStamp());
        unmanagedCopy.realmSet$chargerEpochTime(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$chargerEpochTime());
        unmanagedCopy.realmSet$isSynchronized(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$isSynchronized());
        unmanagedCopy.realmSet$consumerId(((com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject).realmGet$consumerId());

        // The plain copy, or null only from the guard at the top.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject. All columns,
     * links included, are gathered in one builder and applied in a single
     * updateExistingTopLevelObject call, and the proxy passed in is returned.
     */
    static ErrorObject update(Realm realm, ErrorObjectColumnInfo columnInfo, ErrorObject realmObject, ErrorObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface realmObjectTarget = (com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) realmObject;
        com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface realmObjectSource = (com_brarera_iqos_reader_storage_objects_ErrorObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(ErrorObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included so the builder can match the existing row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        ChargerObject chargerObjectObj = realmObjectSource.realmGet$chargerObject();
        if (chargerObjectObj == null) {
          // A null source link is written as null, clearing the stored link.
          builder.addNull(columnInfo.chargerObjectColKey);
        } else {
          // A charger already handled in this operation is linked as its managed copy.
          ChargerObject cacheChargerObject = (ChargerObject) cache.get(chargerObjectObj);
          if (cacheChargerObject != null) {
            builder.addObject(columnInfo.chargerObjectColKey, cacheChargerObject);
          } else {
            // Otherwise it is copied or updated with update forced to true, whatever the caller of
            // copyOrUpdate passed.
            builder.addObject(columnInfo.chargerObjectColKey, com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxy.ChargerObjectColumnInfo) realm.getSchema().getColumnInfo(ChargerObject.class), chargerObjectObj, true, cache, flags));
          }
        }
        HolderObject holderObjectObj = realmObjectSource.realmGet$holderObject();
        if (holderObjectObj == null) {
          // A null holder clears the link.
          builder.addNull(columnInfo.holderObjectColKey);
        } else {
          HolderObject cacheHolderObject = (HolderObject) cache.get(holderObjectObj);
          if (cacheHolderObject != null) {
            builder.addObject(columnInfo.holderObjectColKey, cacheHolderObject);
          } else {
            // Holders are also copied or updated with update forced to true.
            builder.addObject(columnInfo.holderObjectColKey, com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy.HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class), holderObjectObj, true, cache, flags));
          }
        }
        // Scalars come from newObject; null strings are passed on and clear the column.
        builder.addInteger(columnInfo.chargerErrorColKey, realmObjectSource.realmGet$chargerError());
        builder.addInteger(columnInfo.holderOneErrorColKey, realmObjectSource.realmGet$holderOneError());
        builder.addInteger(columnInfo.holderOneWarningColKey, realmObjectSource.realmGet$holderOneWarning());
        builder.addInteger(columnInfo.holderOneSystemErrorColKey, realmObjectSource.realmGet$holderOneSystemError());
        builder.addString(columnInfo.softwareRevisionColKey, realmObjectSource.realmGet$softwareRevision());
        builder.addString(columnInfo.holderSoftwareRevisionColKey, realmObjectSource.realmGet$holderSoftwareRevision());
        builder.addInteger(columnInfo.creationTimeStampColKey, realmObjectSource.realmGet$creationTimeStamp());
        builder.addInteger(columnInfo.chargerEpochTimeColKey, realmObjectSource.realmGet$chargerEpochTime());
        builder.addBoolean(columnInfo.isSynchronizedColKey, realmObjectSource.realmGet$isSynchronized());
        builder.addString(columnInfo.consumerIdColKey, realmObjectSource.realmGet$consumerId());

        // Applies all gathered values in one write to the existing row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which is already bound to the updated row.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run for this instance.
        return proxyState;
    }
}
