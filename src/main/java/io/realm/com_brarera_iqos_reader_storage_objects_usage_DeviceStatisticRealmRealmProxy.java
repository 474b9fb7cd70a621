/*
 * Backs the DeviceStatisticRealm model with a managed Realm row. Its getters and setters read and
 * write columns through the ProxyState's Row, using column keys held in a
 * DeviceStatisticRealmColumnInfo. The static methods declare the expected schema: a nullable
 * string primary key, two required integer dates, a link list of DeviceStatisticRecordRealm and a
 * string list. They also move data in from JSON objects, JSON streams and unmanaged objects, and
 * out to detached copies. Nested records are handed to the DeviceStatisticRecordRealm proxy's
 * matching methods. A caller-supplied cache map ties each source object to its row or managed
 * copy, so a record reached twice is written once. A proxy can only be constructed while
 * BaseRealm.objectContext holds the realm, row and column info that realm$injectObjectContext
 * reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRealm;
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRecordRealm;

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

public class com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy extends DeviceStatisticRealm
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface {

    /**
     * Holds the five column keys, each looked up by property name in the "DeviceStatisticRealm"
     * object schema. The keys are plain longs that every Row and Table call in the outer class
     * passes to address a column, so they must match the schema the Realm was opened with.
     */
    static final class DeviceStatisticRealmColumnInfo extends ColumnInfo {
        long deviceSerialNumberColKey;
        long dateFromColKey;
        long dateToColKey;
        long recordsColKey;
        long availableProfilesColKey;

        DeviceStatisticRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls that follow; adding a
            // property means raising both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceStatisticRealm");
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.dateFromColKey = addColumnDetails("dateFrom", "dateFrom", objectSchemaInfo);
            this.dateToColKey = addColumnDetails("dateTo", "dateTo", objectSchemaInfo);
            this.recordsColKey = addColumnDetails("records", "records", objectSchemaInfo);
            this.availableProfilesColKey = addColumnDetails("availableProfiles", "availableProfiles", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records the mutable flag,
         * then copy(src, this) transfers the five keys.
         */
        DeviceStatisticRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeviceStatisticRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceStatisticRealmColumnInfo src = (DeviceStatisticRealmColumnInfo) rawSrc;
            final DeviceStatisticRealmColumnInfo dst = (DeviceStatisticRealmColumnInfo) rawDst;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.dateFromColKey = src.dateFromColKey;
            dst.dateToColKey = src.dateToColKey;
            dst.recordsColKey = src.recordsColKey;
            dst.availableProfilesColKey = src.availableProfilesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo, and shared by
     * every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, together with proxyState; every accessor dereferences
     * both without a null check.
     */
    private DeviceStatisticRealmColumnInfo columnInfo;
    private ProxyState<DeviceStatisticRealm> proxyState;
    /**
     * Lazily filled by the list getters so repeated reads return the same RealmList wrapper
     * instead of building a new one over the native list each time.
     */
    private RealmList<DeviceStatisticRecordRealm> recordsRealmList;
    private RealmList<String> availableProfilesRealmList;

    /**
     * proxyState is dereferenced here, so it must already have been set by
     * realm$injectObjectContext from the thread-local object context when this body runs. Ending
     * construction is what switches the setters from default-value mode to normal writes.
     */
    com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceStatisticRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeviceStatisticRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceSerialNumber() {
        // Every accessor validates the owning Realm before touching the row, so a read through a
        // closed or otherwise invalid Realm fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * The primary key is written when the row is created (createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey), so during construction this setter does nothing. Once construction
     * has finished, any call throws, even one passing the current value.
     */
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'deviceSerialNumber' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$dateFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateFromColKey);
    }

    /**
     * During construction the value is written only when the context accepts default values;
     * otherwise the call is dropped so a default from the model cannot overwrite the row being
     * wrapped. After construction it is a plain validated write.
     */
    public void realmSet$dateFrom(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The final true flags this write as a default value rather than an explicit change.
            row$realm.getTable().setLong(columnInfo.dateFromColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateFromColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$dateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateToColKey);
    }

    public void realmSet$dateTo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.dateToColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateToColKey, value);
    }

    /**
     * Returns a managed RealmList over the row's link list. Adds and removes on it write straight
     * to the Realm, and the wrapper is cached in recordsRealmList on first use.
     */
    @SuppressWarnings("cast")
    public RealmList<DeviceStatisticRecordRealm> realmGet$records() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recordsRealmList != null) {
            return recordsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recordsColKey);
            recordsRealmList = new RealmList<DeviceStatisticRecordRealm>(DeviceStatisticRecordRealm.class, osList, proxyState.getRealm$realm());
            return recordsRealmList;
        }
    }

    /**
     * During construction, the setter returns early when defaults are not accepted or when
     * "records" is in the excluded fields, so a caller that fills the list itself is not
     * overwritten. Otherwise an unmanaged list is rebuilt first: null and already-managed items
     * are kept as they are, and each unmanaged item is copied in with copyToRealmOrUpdate, which
     * may update an existing record sharing its key.
     */
    public void realmSet$records(RealmList<DeviceStatisticRecordRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("records")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<DeviceStatisticRecordRealm> original = value;
                    value = new RealmList<DeviceStatisticRecordRealm>();
                    for (DeviceStatisticRecordRealm item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.recordsColKey);
        // A null list counts as zero items. If the stored list is also empty, nothing happens;
        // otherwise the else branch clears it and returns.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes match, links are overwritten position by position with setRow and nothing
        // is removed; for example 3 stored links and 3 new items give three setRow calls. Any
        // other size clears the list and appends every item, so 2 stored and 3 new gives removeAll
        // then three addRow calls.
        if (objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                DeviceStatisticRecordRealm linkedObject = value.get(i);
                // Each item must pass checkValidObject before it is cast to RealmObjectProxy to
                // read its row key, since only a managed proxy carries a row.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DeviceStatisticRecordRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$availableProfiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (availableProfilesRealmList != null) {
            return availableProfilesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableProfilesColKey, RealmFieldType.STRING_LIST);
            availableProfilesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return availableProfilesRealmList;
        }
    }

    /**
     * Unlike records, this list is never updated in place. The stored strings are always cleared
     * and the new ones appended in order, with null elements kept as nulls. A null value just
     * leaves the stored list empty, and the construction-time guards match those of the records
     * setter.
     */
    public void realmSet$availableProfiles(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("availableProfiles")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableProfilesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String o : value) {
            if (o == null) {
                osList.addNull();
            } else {
                osList.addString(o);
            }
        }
    }

    /**
     * Declares the table this proxy expects: 5 persisted properties and 0 computed ones. The
     * booleans mark deviceSerialNumber as the primary key and not required, which is why the
     * lookup code handles a null key. dateFrom and dateTo are required integers. The false on
     * availableProfiles leaves its elements nullable, matching the addNull calls used when writing
     * it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeviceStatisticRealm", false, 5, 0);
        builder.addPersistedProperty("", "deviceSerialNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "dateFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateTo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "records", RealmFieldType.LIST, "DeviceStatisticRecordRealm");
        builder.addPersistedValueListProperty("", "availableProfiles", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm; this is the
     * DeviceStatisticRealmColumnInfo later cast from realm.getSchema().getColumnInfo.
     */
    public static DeviceStatisticRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceStatisticRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DeviceStatisticRealm";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeviceStatisticRealm";
    }

    @SuppressWarnings("cast")
    public static DeviceStatisticRealm createOrUpdateUsingJsonObject(Realm realm,
                                                                     JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two list fields, the only names that can be added to it below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DeviceStatisticRealm.class);
            DeviceStatisticRealmColumnInfo columnInfo = (DeviceStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRealm.class);
            long pkColumnKey = columnInfo.deviceSerialNumberColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("deviceSerialNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceSerialNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this thread-local context, so it must be set
                    // immediately before construction. The finally clears it even if construction
                    // throws, keeping the context from leaking into the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeviceStatisticRealm.class), false, Collections.<String>emptyList());
                    obj = new com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from default values during creation, so
            // the list setters skip them and the JSON contents below become the only data written.
            if (json.has("records")) {
                excludeFields.add("records");
            }
            if (json.has("availableProfiles")) {
                excludeFields.add("availableProfiles");
            }
            if (json.has("deviceSerialNumber")) {
                if (json.isNull("deviceSerialNumber")) {
                    obj = (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy) realm.createObjectInternal(DeviceStatisticRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy) realm.createObjectInternal(DeviceStatisticRealm.class, json.getString("deviceSerialNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
            }
        }
        // A present but null date is rejected because the column is required; a missing date
        // leaves the value already in the row.
        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateFrom' to null.");
            } else {
                obj.realmSet$dateFrom((long) json.getLong("dateFrom"));
            }
        }
        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTo' to null.");
            } else {
                obj.realmSet$dateTo((long) json.getLong("dateTo"));
            }
        }
        if (json.has("records")) {
            if (json.isNull("records")) {
                obj.realmSet$records(null);
            } else {
                // The managed list is cleared first, then each JSON element is created or updated
                // through the record proxy with the same update flag and appended. The stored
                // order therefore follows the JSON array order.
                obj.realmGet$records().clear();
                JSONArray array = json.getJSONArray("records");
                for (int i = 0; i < array.length(); i++) {
                    DeviceStatisticRecordRealm item = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$records().add(item);
                }
            }
        }
        // ProxyUtils handles every case for the string list (absent, null or array) itself, which
        // is why this call is not wrapped in a has check like the fields above.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$availableProfiles(), json, "availableProfiles", update);
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static DeviceStatisticRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DeviceStatisticRealm obj = new DeviceStatisticRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceSerialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceSerialNumber((String) reader.nextString());
                } else {
                    // The null token is consumed before the field is set so the reader stays
                    // positioned on the next name.
                    reader.skipValue();
                    obj.realmSet$deviceSerialNumber(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateFrom((long) reader.nextLong());
                } else {
                    // The null value is skipped before throwing, leaving the reader past it, but
                    // the object as a whole is abandoned.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateFrom' to null.");
                }
            } else if (name.equals("dateTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateTo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateTo' to null.");
                }
            } else if (name.equals("records")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$records(null);
                } else {
                    // A fresh list is installed first, and each parsed record is appended through
                    // the getter. This depends on the getter of the unmanaged object returning the
                    // list just set.
                    obj.realmSet$records(new RealmList<DeviceStatisticRecordRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeviceStatisticRecordRealm item = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$records().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("availableProfiles")) {
                // ProxyUtils reads the array, or a null, for the string list from the reader and
                // returns the collection to store.
                RealmList<String> collection = ProxyUtils.createRealmListWithJsonStream(String.class, reader);
                obj.realmSet$availableProfiles(collection);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceSerialNumber'.");
        }
        // Returns the managed object produced by the copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one unmanaged object straight into the table and returns its row key. An object
     * already managed by a non-frozen Realm at the same path is not written; its existing key is
     * returned. A row already holding the same primary key is an error here, reported through
     * throwDuplicatePrimaryKeyException; insertOrUpdate reuses that row instead.
     */
    public static long insert(Realm realm, DeviceStatisticRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeviceStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceStatisticRealmColumnInfo columnInfo = (DeviceStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
        long rowIndex = Table.NO_MATCH;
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
        // The object is cached before its lists are written, so a record chain that leads back to
        // this object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The date values are written with the default flag false because they come from the
        // caller's object, not from model defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateTo(), false);

        RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$records();
        if (recordsList != null) {
            // The row was just created, so its lists start empty and items are only appended. A
            // null list on the source object leaves the stored list empty.
            OsList recordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordsColKey);
            for (DeviceStatisticRecordRealm recordsItem : recordsList) {
                // A record already written in this call, by this object or a sibling, reuses its
                // cached row key; otherwise it is inserted through the record proxy, which adds it
                // to the cache.
                Long cacheItemIndexrecords = cache.get(recordsItem);
                if (cacheItemIndexrecords == null) {
                    cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insert(realm, recordsItem, cache);
                }
                recordsOsList.addRow(cacheItemIndexrecords);
            }
        }

        RealmList<String> availableProfilesList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$availableProfiles();
        if (availableProfilesList != null) {
            OsList availableProfilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableProfilesColKey);
            for (String availableProfilesItem : availableProfilesList) {
                if (availableProfilesItem == null) {
                    availableProfilesOsList.addNull();
                } else {
                    availableProfilesOsList.addString(availableProfilesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. An object already in the cache is skipped, so one reached twice in the
     * iterator is written once. A managed object from the same Realm path is only recorded in the
     * cache with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceStatisticRealmColumnInfo columnInfo = (DeviceStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        DeviceStatisticRealm object = null;
        while (objects.hasNext()) {
            object = (DeviceStatisticRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                long rowIndex = Table.NO_MATCH;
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
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateFrom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateTo(), false);

                RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$records();
                if (recordsList != null) {
                    OsList recordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordsColKey);
                    for (DeviceStatisticRecordRealm recordsItem : recordsList) {
                        Long cacheItemIndexrecords = cache.get(recordsItem);
                        if (cacheItemIndexrecords == null) {
                            cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insert(realm, recordsItem, cache);
                        }
                        recordsOsList.addRow(cacheItemIndexrecords);
                    }
                }

                RealmList<String> availableProfilesList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$availableProfiles();
                if (availableProfilesList != null) {
                    OsList availableProfilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableProfilesColKey);
                    for (String availableProfilesItem : availableProfilesList) {
                        if (availableProfilesItem == null) {
                            availableProfilesOsList.addNull();
                        } else {
                            availableProfilesOsList.addString(availableProfilesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten instead
     * of raising a duplicate-key error. Every column and both lists are rewritten from the source
     * object, and the row key used is returned.
     */
    public static long insertOrUpdate(Realm realm, DeviceStatisticRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeviceStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceStatisticRealmColumnInfo columnInfo = (DeviceStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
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
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateTo(), false);

        OsList recordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordsColKey);
        RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$records();
        // Reuses positions when the source and stored lists have the same size. Otherwise it
        // clears and appends; for example, 2 stored links and a 3-item source give removeAll then
        // three addRow calls. A null source list takes the else branch and leaves the stored list
        // empty.
        if (recordsList != null && recordsList.size() == recordsOsList.size()) {
            int objectCount = recordsList.size();
            for (int i = 0; i < objectCount; i++) {
                DeviceStatisticRecordRealm deviceStatisticRecordRealm = recordsList.get(i);
                Long cacheItemIndexrecords = cache.get(deviceStatisticRecordRealm);
                if (cacheItemIndexrecords == null) {
                    // Nested records go through the record proxy's insertOrUpdate, so a record
                    // whose key already exists is updated rather than rejected.
                    cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insertOrUpdate(realm, deviceStatisticRecordRealm, cache);
                }
                recordsOsList.setRow(i, cacheItemIndexrecords);
            }
        } else {
            recordsOsList.removeAll();
            if (recordsList != null) {
                for (DeviceStatisticRecordRealm deviceStatisticRecordRealm : recordsList) {
                    Long cacheItemIndexrecords = cache.get(deviceStatisticRecordRealm);
                    if (cacheItemIndexrecords == null) {
                        cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insertOrUpdate(realm, deviceStatisticRecordRealm, cache);
                    }
                    recordsOsList.addRow(cacheItemIndexrecords);
                }
            }
        }

        OsList availableProfilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableProfilesColKey);
        // The string list is always cleared before refilling, so a null source list leaves it
        // empty rather than keeping the old strings.
        availableProfilesOsList.removeAll();
        RealmList<String> availableProfilesList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$availableProfiles();
        if (availableProfilesList != null) {
            for (String availableProfilesItem : availableProfilesList) {
                if (availableProfilesItem == null) {
                    availableProfilesOsList.addNull();
                } else {
                    availableProfilesOsList.addString(availableProfilesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same skip-if-cached and same-Realm shortcuts as
     * the bulk insert and the same overwrite rules per object as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceStatisticRealmColumnInfo columnInfo = (DeviceStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRealm.class);
        long pkColumnKey = columnInfo.deviceSerialNumberColKey;
        DeviceStatisticRealm object = null;
        while (objects.hasNext()) {
            object = (DeviceStatisticRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateFrom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, rowIndex, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$dateTo(), false);

                OsList recordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordsColKey);
                RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$records();
                if (recordsList != null && recordsList.size() == recordsOsList.size()) {
                    int objectCount = recordsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeviceStatisticRecordRealm deviceStatisticRecordRealm = recordsList.get(i);
                        Long cacheItemIndexrecords = cache.get(deviceStatisticRecordRealm);
                        if (cacheItemIndexrecords == null) {
                            cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insertOrUpdate(realm, deviceStatisticRecordRealm, cache);
                        }
                        recordsOsList.setRow(i, cacheItemIndexrecords);
                    }
                } else {
                    recordsOsList.removeAll();
                    if (recordsList != null) {
                        for (DeviceStatisticRecordRealm deviceStatisticRecordRealm : recordsList) {
                            Long cacheItemIndexrecords = cache.get(deviceStatisticRecordRealm);
                            if (cacheItemIndexrecords == null) {
                                cacheItemIndexrecords = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.insertOrUpdate(realm, deviceStatisticRecordRealm, cache);
                            }
                            recordsOsList.addRow(cacheItemIndexrecords);
                        }
                    }
                }

                OsList availableProfilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableProfilesColKey);
                availableProfilesOsList.removeAll();
                RealmList<String> availableProfilesList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$availableProfiles();
                if (availableProfilesList != null) {
                    for (String availableProfilesItem : availableProfilesList) {
                        if (availableProfilesItem == null) {
                            availableProfilesOsList.addNull();
                        } else {
                            availableProfilesOsList.addString(availableProfilesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context just for the
     * constructor call. Default values are not accepted and no fields are excluded, so the row's
     * stored values are never touched.
     */
    static com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeviceStatisticRealm.class), false, Collections.<String>emptyList());
        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy obj = new com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A managed, non-frozen object from another thread
     * is rejected, and one from the same Realm path is returned as is. A cache hit returns the
     * copy already made in this operation. With update set, an existing row with the same key is
     * updated in place; in every other case a new row is made by copy.
     */
    public static DeviceStatisticRealm copyOrUpdate(Realm realm, DeviceStatisticRealmColumnInfo columnInfo, DeviceStatisticRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceStatisticRealm) cachedRealmObject;
        } else {
            com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy realmObjectCopy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DeviceStatisticRealm.class);
                long pkColumnKey = columnInfo.deviceSerialNumberColKey;
                long rowIndex = Table.NO_MATCH;
                String value = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) object).realmGet$deviceSerialNumber();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObjectCopy = new com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy();
                        // The proxy is cached before update runs, so records that point back to
                        // this object resolve to it instead of starting another copy.
                        cache.put(object, (RealmObjectProxy) realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no row holding this key, the update path becomes a plain copy; the
                    // original update flag is still passed on so nested records can update their
                    // own matches.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged object. The scalar columns and the string list are
     * staged in an OsObjectBuilder and written in one createNewObject call, then records are
     * linked one by one. The new proxy is cached before the records are processed, so a record
     * chain that reaches this object again reuses it and the recursion ends.
     */
    public static DeviceStatisticRealm copy(Realm realm, DeviceStatisticRealmColumnInfo columnInfo, DeviceStatisticRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeviceStatisticRealm) cachedRealmObject;
        }
        Table table = realm.getTable(DeviceStatisticRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addInteger(columnInfo.dateFromColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$dateFrom());
        builder.addInteger(columnInfo.dateToColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$dateTo());
        builder.addStringList(columnInfo.availableProfilesColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$availableProfiles());

        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$records();
        if (recordsList != null) {
            RealmList<DeviceStatisticRecordRealm> recordsRealmList = realmObjectCopy.realmGet$records();
            // The new row's list is cleared before filling so only the source's records end up in
            // it, in the source's order.
            recordsRealmList.clear();
            for (int i = 0; i < recordsList.size(); i++) {
                DeviceStatisticRecordRealm recordsItem = recordsList.get(i);
                DeviceStatisticRecordRealm cacherecords = (DeviceStatisticRecordRealm) cache.get(recordsItem);
                if (cacherecords != null) {
                    recordsRealmList.add(cacherecords);
                } else {
                    // Records not yet copied in this operation go through the record proxy's
                    // copyOrUpdate with the same update flag and cache, so shared records are
                    // copied once.
                    recordsRealmList.add(com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.DeviceStatisticRecordRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRecordRealm.class), recordsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy limited to maxDepth levels of links. The cache stores each copy with
     * the shallowest depth at which it was reached. For example, with maxDepth 1 the top object at
     * depth 0 copies its records at depth 1, and those records get no linked objects of their own
     * at depth 2. A null object, or one past the limit, yields null.
     */
    public static DeviceStatisticRealm createDetachedCopy(DeviceStatisticRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeviceStatisticRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeviceStatisticRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the copy made earlier unless this one is reached at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceStatisticRealm) cachedObject.object;
            }
            unmanagedObject = (DeviceStatisticRealm) cachedObject.object;
            // Reached again at a shallower depth, the same unmanaged object is refilled so its
            // links can be followed further; minDepth is lowered so later visits at that depth
            // stop early.
            cachedObject.minDepth = currentDepth;
        }
        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface unmanagedCopy = (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) unmanagedObject;
        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface realmSource = (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$deviceSerialNumber(realmSource.realmGet$deviceSerialNumber());
        unmanagedCopy.realmSet$dateFrom(realmSource.realmGet$dateFrom());
        unmanagedCopy.realmSet$dateTo(realmSource.realmGet$dateTo());

        // At the depth limit the records field is set to null rather than to an empty list, so a
        // null here means "not loaded" as well as "none".
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$records(null);
        } else {
            RealmList<DeviceStatisticRecordRealm> managedrecordsList = realmSource.realmGet$records();
            RealmList<DeviceStatisticRecordRealm> unmanagedrecordsList = new RealmList<DeviceStatisticRecordRealm>();
            unmanagedCopy.realmSet$records(unmanagedrecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecordsList.size();
            for (int i = 0; i < size; i++) {
                DeviceStatisticRecordRealm item = com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.createDetachedCopy(managedrecordsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecordsList.add(item);
            }
        }

        // Strings have no depth, so the whole string list is copied into a fresh unmanaged list at
        // every depth.
        unmanagedCopy.realmSet$availableProfiles(new RealmList<String>());
        unmanagedCopy.realmGet$availableProfiles().addAll(realmSource.realmGet$availableProfiles());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject in a single updateExistingTopLevelObject call and
     * returns the proxy already bound to that row. Every column is restaged, including the
     * unchanged primary key. A null records list is written as an empty list, which removes all
     * stored links. Nested records are always copied with update true, so records with existing
     * keys are updated.
     */
    static DeviceStatisticRealm update(Realm realm, DeviceStatisticRealmColumnInfo columnInfo, DeviceStatisticRealm realmObject, DeviceStatisticRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DeviceStatisticRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.deviceSerialNumberColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$deviceSerialNumber());
        builder.addInteger(columnInfo.dateFromColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$dateFrom());
        builder.addInteger(columnInfo.dateToColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$dateTo());

        RealmList<DeviceStatisticRecordRealm> recordsList = ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$records();
        if (recordsList != null) {
            RealmList<DeviceStatisticRecordRealm> recordsManagedList = new RealmList<DeviceStatisticRecordRealm>();
            for (int i = 0; i < recordsList.size(); i++) {
                DeviceStatisticRecordRealm recordsItem = recordsList.get(i);
                DeviceStatisticRecordRealm cacherecords = (DeviceStatisticRecordRealm) cache.get(recordsItem);
                if (cacherecords != null) {
                    recordsManagedList.add(cacherecords);
                } else {
                    recordsManagedList.add(com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.copyOrUpdate(realm, (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxy.DeviceStatisticRecordRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceStatisticRecordRealm.class), recordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.recordsColKey, recordsManagedList);

        } else {
            builder.addObjectList(columnInfo.recordsColKey, new RealmList<DeviceStatisticRecordRealm>());
        }

        builder.addStringList(columnInfo.availableProfilesColKey, ((com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface) newObject).realmGet$availableProfiles());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings({"ArrayToString", "NonFinalFieldReferenceInEquals"})
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy aDeviceStatisticRealm = (com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDeviceStatisticRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeviceStatisticRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDeviceStatisticRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeviceStatisticRealm = proxy[");
        {
            stringBuilder.append("{deviceSerialNumber:");
            stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateFrom:");
            stringBuilder.append(realmGet$dateFrom());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateTo:");
            stringBuilder.append(realmGet$dateTo());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{records:");
            stringBuilder.append(("RealmList<DeviceStatisticRecordRealm>["));
            stringBuilder.append(realmGet$records().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{availableProfiles:");
            stringBuilder.append(("RealmList<String>["));
            stringBuilder.append(realmGet$availableProfiles().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
