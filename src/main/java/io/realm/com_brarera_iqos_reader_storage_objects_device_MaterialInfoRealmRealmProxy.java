/*
 * Maps MaterialInfoRealm objects onto rows of a Realm table with ten nullable string columns keyed
 * by deviceSerialNumber. A proxy instance is bound to one row through its ProxyState. Its
 * realmGet$ and realmSet$ accessors read and write that row using column keys held in
 * MaterialInfoRealmColumnInfo. Static helpers move data the other way: JSON objects and streams,
 * plain unmanaged instances (copy, copyOrUpdate, update) and bulk writes (insert, insertOrUpdate)
 * each find a row by serial number or create one, then fill the other nine columns. Construction
 * depends on an object context that newProxyInstance and the update paths fill just before calling
 * the proxy constructor and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so code holding a MaterialInfoRealm reference reads and writes the bound
 * row. The static helpers cast to the proxy interface to reach the accessors, whether they hold a
 * proxy or a plain model instance.
 */
public class com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy extends MaterialInfoRealm implements RealmObjectProxy,
    com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface {

    /**
     * Caches the native key of every column so accessors never look columns up by name; proxies
     * receive an instance from the object context and read a key from it on every get and set.
     */
    static final class MaterialInfoRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup in copyOrUpdate, insert, insertOrUpdate and
         * createOrUpdateUsingJsonObject searches this column.
         */
        long deviceSerialNumberColKey;
        long materialNameColKey;
        long materialDescriptionColKey;
        long materialColorColKey;
        long materialModelColKey;
        long materialGroupColKey;
        long materialModelNumberColKey;
        long materialBrandFamilyColKey;
        long materialVersionColKey;
        long productDifferentiatorColKey;

        /**
         * Resolves each column key from the live schema via the "MaterialInfoRealm" object schema.
         * The capacity of 10 passed to super matches the ten addColumnDetails calls, so adding a
         * field means raising it and adding a key field, a line here and a line in copy.
         */
        MaterialInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MaterialInfoRealm");
            // Java field name and internal column name are identical for every column, so both
            // arguments are the same string; the returned key is what the accessors later pass to
            // Row.
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.materialNameColKey = addColumnDetails("materialName", "materialName", objectSchemaInfo);
            this.materialDescriptionColKey = addColumnDetails("materialDescription", "materialDescription", objectSchemaInfo);
            this.materialColorColKey = addColumnDetails("materialColor", "materialColor", objectSchemaInfo);
            this.materialModelColKey = addColumnDetails("materialModel", "materialModel", objectSchemaInfo);
            this.materialGroupColKey = addColumnDetails("materialGroup", "materialGroup", objectSchemaInfo);
            this.materialModelNumberColKey = addColumnDetails("materialModelNumber", "materialModelNumber", objectSchemaInfo);
            this.materialBrandFamilyColKey = addColumnDetails("materialBrandFamily", "materialBrandFamily", objectSchemaInfo);
            this.materialVersionColKey = addColumnDetails("materialVersion", "materialVersion", objectSchemaInfo);
            this.productDifferentiatorColKey = addColumnDetails("productDifferentiator", "productDifferentiator", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability: super copies the base-class data, then
         * copy(src, this) fills the ten key fields, which the base constructor does not know
         * about.
         */
        MaterialInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MaterialInfoRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MaterialInfoRealmColumnInfo src = (MaterialInfoRealmColumnInfo) rawSrc;
            final MaterialInfoRealmColumnInfo dst = (MaterialInfoRealmColumnInfo) rawDst;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.materialNameColKey = src.materialNameColKey;
            dst.materialDescriptionColKey = src.materialDescriptionColKey;
            dst.materialColorColKey = src.materialColorColKey;
            dst.materialModelColKey = src.materialModelColKey;
            dst.materialGroupColKey = src.materialGroupColKey;
            dst.materialModelNumberColKey = src.materialModelNumberColKey;
            dst.materialBrandFamilyColKey = src.materialBrandFamilyColKey;
            dst.materialVersionColKey = src.materialVersionColKey;
            dst.productDifferentiatorColKey = src.productDifferentiatorColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, then handed out by getExpectedObjectSchemaInfo, so
     * the expected schema is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column key from here.
     */
    private MaterialInfoRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the Realm, the bound row, the
     * accept-default-value flag and the excluded fields, and tracks whether construction has
     * finished.
     */
    private ProxyState<MaterialInfoRealm> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext must
     * run first with the object context filled; marking construction finished switches the setters
     * from their construction branch to normal row writes.
     */
    com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this context with
        // objectContext.set just before constructing and clear it right after, so it holds
        // meaningful data only during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MaterialInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MaterialInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    @Override
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deviceSerialNumber' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialName() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast only restates the type; getString already yields a String or null for this
        // column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialNameColKey);
    }

    @Override
    public void realmSet$materialName(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue comes from the object context; newProxyInstance, copyOrUpdate and
            // createOrUpdateUsingJsonObject set it false, so for those proxies a call made during
            // construction returns at once and the row keeps its current value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value becomes an explicit null in the column rather than being skipped; the
            // expected schema marks this column as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.materialNameColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialNameColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // Normal path once construction has finished, taken by every setter call that
        // createOrUpdateUsingJsonObject makes on the proxy it obtained.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialNameColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialNameColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialDescription() {
        // Returns the value as stored, null included; no default is substituted, so callers must
        // handle null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialDescriptionColKey);
    }

    @Override
    public void realmSet$materialDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Example: during construction with default values accepted, passing null stores null,
            // and passing "x" stores "x" via setString with the default flag true.
            if (value == null) {
                row.getTable().setNull(columnInfo.materialDescriptionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialDescriptionColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialDescriptionColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialDescriptionColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialColor() {
        // checkIfValid runs before the row is touched, so a call on a Realm that can no longer be
        // used fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialColorColKey);
    }

    @Override
    public void realmSet$materialColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialColorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialColorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialColorColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialColorColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialModelColKey);
    }

    @Override
    public void realmSet$materialModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialModelColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialModelColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialModelColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialModelColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialGroupColKey);
    }

    @Override
    public void realmSet$materialGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialGroupColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialGroupColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialGroupColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialGroupColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialModelNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialModelNumberColKey);
    }

    @Override
    public void realmSet$materialModelNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialModelNumberColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialModelNumberColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialModelNumberColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialModelNumberColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialBrandFamily() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialBrandFamilyColKey);
    }

    @Override
    public void realmSet$materialBrandFamily(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialBrandFamilyColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialBrandFamilyColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialBrandFamilyColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialBrandFamilyColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialVersionColKey);
    }

    @Override
    public void realmSet$materialVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialVersionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.materialVersionColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialVersionColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.materialVersionColKey, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productDifferentiator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productDifferentiatorColKey);
    }

    @Override
    public void realmSet$productDifferentiator(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productDifferentiatorColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.productDifferentiatorColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productDifferentiatorColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.productDifferentiatorColKey, value);
            return;
        }
    }

    /**
     * Describes the table layout the code expects: ten persisted string properties and no computed
     * ones, matching the capacities 10 and 0. Only deviceSerialNumber carries the primary-key
     * flag; none is marked indexed or required, so every column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MaterialInfoRealm", false, 10, 0);
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "materialName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialModelNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialBrandFamily", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productDifferentiator", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance on every call.
        return expectedObjectSchemaInfo;
    }

    public static MaterialInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh MaterialInfoRealmColumnInfo whose keys are resolved from the
        // given schema; nothing is cached here.
        return new MaterialInfoRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in createExpectedObjectSchemaInfo and in the column info
        // constructor.
        return "MaterialInfoRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MaterialInfoRealm";
    }

    @SuppressWarnings("cast")
    public static MaterialInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal so that no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        MaterialInfoRealm obj = null;
        if (update) {
            // This static entry point receives no column info, so the table and keys are fetched
            // from the Realm's schema here.
            Table table = realm.getTable(MaterialInfoRealm.class);
            MaterialInfoRealmColumnInfo columnInfo = (MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without
            // deviceSerialNumber searches for a null-key row; if one exists it is updated,
            // otherwise the has check below throws.
            if (json.isNull("deviceSerialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceSerialNumber"));
            }
            // Table.NO_MATCH marks a failed search; only a real match gets a proxy here.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, since
                    // realm$injectObjectContext reads it, and cleared in finally so an exception
                    // cannot leave this row attached for a later construction on the same thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MaterialInfoRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key field must be present, though it
        // may be null, or creation is refused.
        if (obj == null) {
            if (json.has("deviceSerialNumber")) {
                if (json.isNull("deviceSerialNumber")) {
                    // Creates the object with a null primary key, which the nullable key column
                    // admits.
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy) realm.createObjectInternal(MaterialInfoRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy) realm.createObjectInternal(MaterialInfoRealm.class, json.getString("deviceSerialNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
            }
        }
        // Every field follows this pattern. Android's getString coerces non-string values, so a
        // JSON number 5 is stored as "5".
        if (json.has("materialName")) {
            if (json.isNull("materialName")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialName(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialName((String) json.getString("materialName"));
            }
        }
        if (json.has("materialDescription")) {
            if (json.isNull("materialDescription")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialDescription(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialDescription((String) json.getString("materialDescription"));
            }
        }
        if (json.has("materialColor")) {
            if (json.isNull("materialColor")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialColor(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialColor((String) json.getString("materialColor"));
            }
        }
        if (json.has("materialModel")) {
            if (json.isNull("materialModel")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModel(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModel((String) json.getString("materialModel"));
            }
        }
        if (json.has("materialGroup")) {
            if (json.isNull("materialGroup")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialGroup(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialGroup((String) json.getString("materialGroup"));
            }
        }
        if (json.has("materialModelNumber")) {
            if (json.isNull("materialModelNumber")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModelNumber(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModelNumber((String) json.getString("materialModelNumber"));
            }
        }
        if (json.has("materialBrandFamily")) {
            if (json.isNull("materialBrandFamily")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialBrandFamily(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialBrandFamily((String) json.getString("materialBrandFamily"));
            }
        }
        if (json.has("materialVersion")) {
            if (json.isNull("materialVersion")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialVersion(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialVersion((String) json.getString("materialVersion"));
            }
        }
        if (json.has("productDifferentiator")) {
            if (json.isNull("productDifferentiator")) {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$productDifferentiator(null);
            } else {
                ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$productDifferentiator((String) json.getString("productDifferentiator"));
            }
        }
        // Every path that does not throw returns a managed object, either bound to an existing row
        // or freshly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged MaterialInfoRealm, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same serial number is overwritten rather
     * than rejected. Unlike the JSONObject path, fields absent from the stream are still passed on
     * with whatever the fresh instance holds.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MaterialInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so no Realm access happens until copyToRealmOrUpdate
        // at the end.
        MaterialInfoRealm obj = new MaterialInfoRealm();
        // Set for a null key as well, so {"deviceSerialNumber":null} counts as present; only an
        // object with no such name at all is rejected.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceSerialNumber")) {
                // Peeking first matters because nextString would fail on a null token, so a JSON
                // null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$deviceSerialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$deviceSerialNumber(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("materialName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialName(null);
                }
            } else if (name.equals("materialDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialDescription(null);
                }
            } else if (name.equals("materialColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialColor(null);
                }
            } else if (name.equals("materialModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModel(null);
                }
            } else if (name.equals("materialGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialGroup((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialGroup(null);
                }
            } else if (name.equals("materialModelNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModelNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialModelNumber(null);
                }
            } else if (name.equals("materialBrandFamily")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialBrandFamily((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialBrandFamily(null);
                }
            } else if (name.equals("materialVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$materialVersion(null);
                }
            } else if (name.equals("productDifferentiator")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$productDifferentiator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) obj).realmSet$productDifferentiator(null);
                }
            } else {
                // Names the model does not have are skipped with their whole value, nested objects
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for a caller that reads
        // an array of them.
        reader.endObject();
        // The key check waits until the whole object is read, because deviceSerialNumber may
        // appear anywhere among the names.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
        }
        // Returns the managed result, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; copy uses it right after the builder has created the
     * row.
     */
    static com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Set the object context so the proxy constructor can pick up realm, row and column info
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values means the setters' construction branch returns early
        // for this proxy; the column info comes from the Realm's schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MaterialInfoRealm.class), false, Collections.<String> emptyList());
        com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy obj = new com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live proxy from the same Realm file is returned
     * as it is, and one from another thread is refused. Otherwise, with update true, the serial
     * number is looked up: a match is bound to a proxy and overwritten by update; a miss or update
     * false leads to copy, which inserts a new row.
     */
    public static MaterialInfoRealm copyOrUpdate(Realm realm, MaterialInfoRealmColumnInfo columnInfo, MaterialInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are treated as plain data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so an object from another thread is refused even when it
            // belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and thread: the object is already managed here, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source already handled in this call chain
        // yields the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MaterialInfoRealm) cachedRealmObject;
        }
        MaterialInfoRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MaterialInfoRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
            // A null serial number needs findFirstNull; findFirstString takes the string value.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // Example: with update true and no row "A1", canUpdate becomes false and the final
            // line calls copy, creating row "A1"; if "A1" exists, a proxy for it is cached and
            // update overwrites its columns.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy();
                    // Cached before update runs, so the mapping from source to managed object is
                    // already in place during the update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate stays true only when update was requested and a row matched, which is also the
        // only case where realmObject is non-null.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all ten values of newObject, the key included, and returns a proxy
     * bound to it; this method does not look for an existing row with the same key.
     */
    public static MaterialInfoRealm copy(Realm realm, MaterialInfoRealmColumnInfo columnInfo, MaterialInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be entered without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MaterialInfoRealm) cachedRealmObject;
        }

        Table table = realm.getTable(MaterialInfoRealm.class);
        // flags carries the import options given to copyOrUpdate through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addString(columnInfo.materialNameColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialName());
        builder.addString(columnInfo.materialDescriptionColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialDescription());
        builder.addString(columnInfo.materialColorColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialColor());
        builder.addString(columnInfo.materialModelColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialModel());
        builder.addString(columnInfo.materialGroupColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialGroup());
        builder.addString(columnInfo.materialModelNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialModelNumber());
        builder.addString(columnInfo.materialBrandFamilyColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialBrandFamily());
        builder.addString(columnInfo.materialVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialVersion());
        builder.addString(columnInfo.productDifferentiatorColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$productDifferentiator());

        // Create the underlying object and cache it
        com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached under the source object, the same mapping copyOrUpdate consults.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns the row's object key. A
     * serial number already present is an error rather than an update, and only non-null fields
     * are written.
     */
    public static long insert(Realm realm, MaterialInfoRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MaterialInfoRealm.class);
        // The native pointer is taken once so each following write calls the static native methods
        // directly.
        long tableNativePtr = table.getNativePtr();
        MaterialInfoRealmColumnInfo columnInfo = (MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets the key value while creating the row, so the key column
            // is not written separately below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when a row with this serial number already exists (or a null-key row for a
            // null value); insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes, keyed by the source object with the row key as value.
        cache.put(object, rowIndex);
        String realmGet$materialName = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialName();
        // Null fields are skipped instead of written as null because the row was created just
        // above; insertOrUpdate writes nulls instead.
        if (realmGet$materialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialNameColKey, rowIndex, realmGet$materialName, false);
        }
        String realmGet$materialDescription = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialDescription();
        if (realmGet$materialDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, realmGet$materialDescription, false);
        }
        String realmGet$materialColor = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialColor();
        if (realmGet$materialColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialColorColKey, rowIndex, realmGet$materialColor, false);
        }
        String realmGet$materialModel = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModel();
        if (realmGet$materialModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialModelColKey, rowIndex, realmGet$materialModel, false);
        }
        String realmGet$materialGroup = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialGroup();
        if (realmGet$materialGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, realmGet$materialGroup, false);
        }
        String realmGet$materialModelNumber = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModelNumber();
        if (realmGet$materialModelNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, realmGet$materialModelNumber, false);
        }
        String realmGet$materialBrandFamily = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialBrandFamily();
        if (realmGet$materialBrandFamily != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, realmGet$materialBrandFamily, false);
        }
        String realmGet$materialVersion = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialVersion();
        if (realmGet$materialVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, realmGet$materialVersion, false);
        }
        String realmGet$productDifferentiator = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$productDifferentiator();
        if (realmGet$productDifferentiator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, realmGet$productDifferentiator, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once for the whole
     * iterator instead of per object, and the same duplicate-key rule applies to each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MaterialInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        MaterialInfoRealmColumnInfo columnInfo = (MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        MaterialInfoRealm object = null;
        while (objects.hasNext()) {
            object = (MaterialInfoRealm) objects.next();
            // An object already in the cache, such as the same instance appearing twice in the
            // iterator, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is only recorded with its existing key.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Example: distinct instances with keys A1, B2, A1 in one batch: A1 and B2 are
                    // created, then the second A1 instance is not in the cache, finds the existing
                    // row and hits the duplicate-key exception.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$materialName = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialName();
                if (realmGet$materialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialNameColKey, rowIndex, realmGet$materialName, false);
                }
                String realmGet$materialDescription = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialDescription();
                if (realmGet$materialDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, realmGet$materialDescription, false);
                }
                String realmGet$materialColor = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialColor();
                if (realmGet$materialColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialColorColKey, rowIndex, realmGet$materialColor, false);
                }
                String realmGet$materialModel = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModel();
                if (realmGet$materialModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialModelColKey, rowIndex, realmGet$materialModel, false);
                }
                String realmGet$materialGroup = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialGroup();
                if (realmGet$materialGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, realmGet$materialGroup, false);
                }
                String realmGet$materialModelNumber = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModelNumber();
                if (realmGet$materialModelNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, realmGet$materialModelNumber, false);
                }
                String realmGet$materialBrandFamily = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialBrandFamily();
                if (realmGet$materialBrandFamily != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, realmGet$materialBrandFamily, false);
                }
                String realmGet$materialVersion = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialVersion();
                if (realmGet$materialVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, realmGet$materialVersion, false);
                }
                String realmGet$productDifferentiator = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$productDifferentiator();
                if (realmGet$productDifferentiator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, realmGet$productDifferentiator, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same serial number is reused and all nine other
     * columns are rewritten from object, nulls included, so the stored row ends up matching
     * object.
     */
    public static long insertOrUpdate(Realm realm, MaterialInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MaterialInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        MaterialInfoRealmColumnInfo columnInfo = (MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a miss creates a row; a match is kept and overwritten, which is the difference from
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$materialName = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialName();
        if (realmGet$materialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialNameColKey, rowIndex, realmGet$materialName, false);
        } else {
            // Writing null explicitly clears any old value. Example: a stored row with
            // materialName "X" and an object whose materialName is null ends with materialName
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.materialNameColKey, rowIndex, false);
        }
        String realmGet$materialDescription = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialDescription();
        if (realmGet$materialDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, realmGet$materialDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, false);
        }
        String realmGet$materialColor = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialColor();
        if (realmGet$materialColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialColorColKey, rowIndex, realmGet$materialColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialColorColKey, rowIndex, false);
        }
        String realmGet$materialModel = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModel();
        if (realmGet$materialModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialModelColKey, rowIndex, realmGet$materialModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialModelColKey, rowIndex, false);
        }
        String realmGet$materialGroup = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialGroup();
        if (realmGet$materialGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, realmGet$materialGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, false);
        }
        String realmGet$materialModelNumber = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModelNumber();
        if (realmGet$materialModelNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, realmGet$materialModelNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, false);
        }
        String realmGet$materialBrandFamily = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialBrandFamily();
        if (realmGet$materialBrandFamily != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, realmGet$materialBrandFamily, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, false);
        }
        String realmGet$materialVersion = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialVersion();
        if (realmGet$materialVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, realmGet$materialVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, false);
        }
        String realmGet$productDifferentiator = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$productDifferentiator();
        if (realmGet$productDifferentiator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, realmGet$productDifferentiator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, pointer and column setup done once outside the
     * loop and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MaterialInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        MaterialInfoRealmColumnInfo columnInfo = (MaterialInfoRealmColumnInfo) realm.getSchema().getColumnInfo(MaterialInfoRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        MaterialInfoRealm object = null;
        while (objects.hasNext()) {
            object = (MaterialInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Example: two distinct instances with key A1 in one batch both write to the same
                // row, so the later instance's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$materialName = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialName();
                if (realmGet$materialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialNameColKey, rowIndex, realmGet$materialName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialNameColKey, rowIndex, false);
                }
                String realmGet$materialDescription = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialDescription();
                if (realmGet$materialDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, realmGet$materialDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialDescriptionColKey, rowIndex, false);
                }
                String realmGet$materialColor = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialColor();
                if (realmGet$materialColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialColorColKey, rowIndex, realmGet$materialColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialColorColKey, rowIndex, false);
                }
                String realmGet$materialModel = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModel();
                if (realmGet$materialModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialModelColKey, rowIndex, realmGet$materialModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialModelColKey, rowIndex, false);
                }
                String realmGet$materialGroup = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialGroup();
                if (realmGet$materialGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, realmGet$materialGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialGroupColKey, rowIndex, false);
                }
                String realmGet$materialModelNumber = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialModelNumber();
                if (realmGet$materialModelNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, realmGet$materialModelNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialModelNumberColKey, rowIndex, false);
                }
                String realmGet$materialBrandFamily = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialBrandFamily();
                if (realmGet$materialBrandFamily != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, realmGet$materialBrandFamily, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialBrandFamilyColKey, rowIndex, false);
                }
                String realmGet$materialVersion = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$materialVersion();
                if (realmGet$materialVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, realmGet$materialVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.materialVersionColKey, rowIndex, false);
                }
                String realmGet$productDifferentiator = ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) object).realmGet$productDifferentiator();
                if (realmGet$productDifferentiator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, realmGet$productDifferentiator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productDifferentiatorColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MaterialInfoRealm holding the current values of realmObject. It returns
     * null for a null source or when currentDepth exceeds maxDepth. The cache records each copy
     * and the shallowest depth at which its source was seen, so a source is copied once unless met
     * again at a shallower depth.
     */
    public static MaterialInfoRealm createDetachedCopy(MaterialInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MaterialInfoRealm unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached at the current depth before its fields are filled.
            unmanagedObject = new MaterialInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MaterialInfoRealm) cachedObject.object;
            }
            unmanagedObject = (MaterialInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides go through the proxy interface: reads come from the managed row and writes go
        // to the unmanaged copy.
        com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface realmSource = (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The key is copied with the other fields; the target is a plain model instance, so this
        // call reaches the model's setter, not the throwing proxy version above.
        unmanagedCopy.realmSet$deviceSerialNumber(realmSource.realmGet$deviceSerialNumber());
        unmanagedCopy.realmSet$materialName(realmSource.realmGet$materialName());
        unmanagedCopy.realmSet$materialDescription(realmSource.realmGet$materialDescription());
        unmanagedCopy.realmSet$materialColor(realmSource.realmGet$materialColor());
        unmanagedCopy.realmSet$materialModel(realmSource.realmGet$materialModel());
        unmanagedCopy.realmSet$materialGroup(realmSource.realmGet$materialGroup());
        unmanagedCopy.realmSet$materialModelNumber(realmSource.realmGet$materialModelNumber());
        unmanagedCopy.realmSet$materialBrandFamily(realmSource.realmGet$materialBrandFamily());
        unmanagedCopy.realmSet$materialVersion(realmSource.realmGet$materialVersion());
        unmanagedCopy.realmSet$productDifferentiator(realmSource.realmGet$productDifferentiator());
        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every value of newObject and returns
     * realmObject; copyOrUpdate calls it only after finding a row with newObject's serial number.
     */
    static MaterialInfoRealm update(Realm realm, MaterialInfoRealmColumnInfo columnInfo, MaterialInfoRealm realmObject, MaterialInfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MaterialInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addString(columnInfo.materialNameColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialName());
        builder.addString(columnInfo.materialDescriptionColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialDescription());
        builder.addString(columnInfo.materialColorColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialColor());
        builder.addString(columnInfo.materialModelColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialModel());
        builder.addString(columnInfo.materialGroupColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialGroup());
        builder.addString(columnInfo.materialModelNumberColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialModelNumber());
        builder.addString(columnInfo.materialBrandFamilyColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialBrandFamily());
        builder.addString(columnInfo.materialVersionColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$materialVersion());
        builder.addString(columnInfo.productDifferentiatorColKey, ((com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface) newObject).realmGet$productDifferentiator());

        // Applies all values added above to the existing object in one step; every addString must
        // come before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an object that is no longer valid prints a fixed message instead of
        // having its getters called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MaterialInfoRealm = proxy[");
        stringBuilder.append("{deviceSerialNumber:");
        // Each getter is called twice per field, so each value is read from the row twice.
        stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialName:");
        stringBuilder.append(realmGet$materialName() != null ? realmGet$materialName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialDescription:");
        stringBuilder.append(realmGet$materialDescription() != null ? realmGet$materialDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialColor:");
        stringBuilder.append(realmGet$materialColor() != null ? realmGet$materialColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialModel:");
        stringBuilder.append(realmGet$materialModel() != null ? realmGet$materialModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialGroup:");
        stringBuilder.append(realmGet$materialGroup() != null ? realmGet$materialGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialModelNumber:");
        stringBuilder.append(realmGet$materialModelNumber() != null ? realmGet$materialModelNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialBrandFamily:");
        stringBuilder.append(realmGet$materialBrandFamily() != null ? realmGet$materialBrandFamily() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialVersion:");
        stringBuilder.append(realmGet$materialVersion() != null ? realmGet$materialVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDifferentiator:");
        stringBuilder.append(realmGet$productDifferentiator() != null ? realmGet$productDifferentiator() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves, so both halves affect the
        // hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain model instance never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy aMaterialInfoRealm = (com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMaterialInfoRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMaterialInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aMaterialInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
