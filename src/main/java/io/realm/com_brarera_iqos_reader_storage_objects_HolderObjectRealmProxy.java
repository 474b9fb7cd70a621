/*
 * Binds HolderObject to a Realm table with three columns: deviceNumber (the integer primary key),
 * creationTimeStamp and holderSerialNumber. Field reads and writes on a managed instance therefore
 * go straight to a database row. The static methods bring data in from JSON objects, JSON streams,
 * unmanaged objects or iterators, and each one finds any existing row by deviceNumber before it
 * creates or updates a row. createDetachedCopy reads a row back into a plain object. A proxy is
 * built only while the thread's shared RealmObjectContext holds the realm, row and column info,
 * which realm$injectObjectContext consumes; each path here that calls the constructor fills that
 * context first and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy extends HolderObject
    implements RealmObjectProxy, com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxyInterface {

  /**
   * Holds the column keys for the three fields, resolved from the open Realm's schema so that
   * accessors address cells by key rather than by name.
   */
  static final class HolderObjectColumnInfo extends ColumnInfo {
    long deviceNumberColKey;
    long creationTimeStampColKey;
    long holderSerialNumberColKey;

    HolderObjectColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three columns registered below; each addColumnDetails call looks the
      // property up in the HolderObject schema and returns its column key.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HolderObject");
      this.deviceNumberColKey = addColumnDetails("deviceNumber", "deviceNumber", objectSchemaInfo);
      this.creationTimeStampColKey = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
      this.holderSerialNumberColKey = addColumnDetails("holderSerialNumber", "holderSerialNumber", objectSchemaInfo);
    }

    /**
     * Copy constructor: the parent constructor takes the mutable flag, and copy(src, this) then
     * duplicates the three keys, so this instance keeps its own long values independent of later
     * changes to src.
     */
    HolderObjectColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new HolderObjectColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HolderObjectColumnInfo src = (HolderObjectColumnInfo) rawSrc;
      final HolderObjectColumnInfo dst = (HolderObjectColumnInfo) rawDst;
      dst.deviceNumberColKey = src.deviceNumberColKey;
      dst.creationTimeStampColKey = src.creationTimeStampColKey;
      dst.holderSerialNumberColKey = src.holderSerialNumberColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by all callers; it describes the table shape that
   * getExpectedObjectSchemaInfo reports.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them.
   */
  private HolderObjectColumnInfo columnInfo;
  private ProxyState<HolderObject> proxyState;

  /**
   * The body dereferences proxyState, so it relies on realm$injectObjectContext having already
   * filled it from the thread's object context. Marking construction finished makes later setter
   * calls write to the row, or throw for the primary key, instead of being ignored.
   */
  com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once; a second call keeps the existing state instead of rereading a
    // context that may since have been cleared.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that creators fill before construction; the realm, row, column
    // info, default-value flag and excluded fields all come from it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HolderObjectColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<HolderObject>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public long realmGet$deviceNumber() {
    // Checks that the owning Realm is still valid before touching the row.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.deviceNumberColKey);
  }

  public void realmSet$deviceNumber(long value) {
    // During construction the primary key is already fixed by the row that was created, so the
    // call is ignored; afterwards any call throws, even one with the same value.
    if (proxyState.isUnderConstruction()) {
      return;
    }

    // The primary key cannot be changed once the object exists.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'deviceNumber' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public long realmGet$creationTimeStamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.creationTimeStampColKey);
  }

  public void realmSet$creationTimeStamp(long value) {
    // While under construction, a value is written only if the context accepted default values,
    // and then through the table with the last argument marking it as a default; otherwise the
    // call is dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.creationTimeStampColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.creationTimeStampColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$holderSerialNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holderSerialNumberColKey);
  }

  public void realmSet$holderSerialNumber(String value) {
    // Same construction rule as creationTimeStamp; null goes through setNull because this column
    // is nullable, unlike the two integer columns.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.holderSerialNumberColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.holderSerialNumberColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Outside construction a null clears the cell with setNull, and any other string overwrites
    // it.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.holderSerialNumberColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.holderSerialNumberColKey, value);
  }

  /**
   * The property flags mark deviceNumber as the primary key and mark deviceNumber and
   * creationTimeStamp as required, leaving holderSerialNumber nullable; the JSON readers below
   * apply the same nullability.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HolderObject", false, 3, 0);
    builder.addPersistedProperty("", "deviceNumber", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "creationTimeStamp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "holderSerialNumber", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static HolderObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HolderObjectColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "HolderObject";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "HolderObject";
  }

  @SuppressWarnings("cast")
  public static HolderObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy obj = null;
    // With update set, a row whose deviceNumber equals the JSON value is reused. A null or absent
    // key leaves rowIndex at NO_MATCH, because JSONObject.isNull is true in both cases, so an
    // object is created below.
    if (update) {
      Table table = realm.getTable(HolderObject.class);
      long pkColumnKey = ((HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class)).deviceNumberColKey;
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("deviceNumber")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("deviceNumber"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor reads its row from this thread-local context, and the finally
        // block clears it so that a failure cannot leave a stale row for the next proxy built on
        // this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HolderObject.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Creating a row needs its primary key up front, so a missing deviceNumber throws; an explicit
    // JSON null is passed on as a null key to createObjectInternal.
    if (obj == null) {
      if (json.has("deviceNumber")) {
        if (json.isNull("deviceNumber")) {
          obj = (io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy) realm.createObjectInternal(HolderObject.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy) realm.createObjectInternal(HolderObject.class, json.getLong("deviceNumber"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
      }
    }

    // obj is now a finished managed proxy, so these setters write straight to the row, and keys
    // absent from the JSON leave the row's current values. Example: update=true with
    // {"deviceNumber":7} over an existing row 7 changes no other column.
    if (json.has("creationTimeStamp")) {
      if (json.isNull("creationTimeStamp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
      } else {
        obj.realmSet$creationTimeStamp((long) json.getLong("creationTimeStamp"));
      }
    }
    if (json.has("holderSerialNumber")) {
      if (json.isNull("holderSerialNumber")) {
        obj.realmSet$holderSerialNumber(null);
      } else {
        obj.realmSet$holderSerialNumber((String) json.getString("holderSerialNumber"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static HolderObject createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fields are gathered into an unmanaged object and persisted in one copyToRealmOrUpdate call
    // at the end, because the key can appear at any position in the stream.
    HolderObject obj = new HolderObject();
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("deviceNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
        } else {
          obj.realmSet$deviceNumber((long) reader.nextLong());
        }
        foundPrimaryKey = true;
      } else if (name.equals("creationTimeStamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'creationTimeStamp' to null.");
        } else {
          obj.realmSet$creationTimeStamp((long) reader.nextLong());
        }
      } else if (name.equals("holderSerialNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$holderSerialNumber(null);
        } else {
          obj.realmSet$holderSerialNumber((String) reader.nextString());
        }
      } else {
        // Unknown names are skipped, so {"deviceNumber":5,"note":"x"} yields an object with only
        // deviceNumber set to 5.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Only a missing deviceNumber fails here; a missing creationTimeStamp or holderSerialNumber
    // leaves whatever the new HolderObject holds.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
    }
    // Inserts the object, or overwrites an existing row that has the same deviceNumber.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy by filling the thread's context, constructing, then clearing
   * the context.
   */
  static com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(HolderObject.class), false, Collections.<String>emptyList());
    io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy obj = new io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static HolderObject copyOrUpdate(Realm realm, HolderObjectColumnInfo columnInfo, HolderObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen proxy already bound to a Realm on the same thread and file is returned
    // unchanged. One from another thread is rejected, and one from a different file falls through
    // and is copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy, so an object met twice in one call is
    // copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HolderObject) cachedRealmObject;
    }

    HolderObject realmObject = null;
    boolean canUpdate = update;
    // When update is requested but no row holds this deviceNumber, canUpdate drops to false and
    // the object is copied as new; when a row exists, its proxy is cached before update runs.
    if (canUpdate) {
      Table table = realm.getTable(HolderObject.class);
      long pkColumnKey = columnInfo.deviceNumberColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$deviceNumber());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static HolderObject copy(Realm realm, HolderObjectColumnInfo columnInfo, HolderObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Writes all three columns into a builder and creates the row in one step, then wraps the row
    // in a proxy that is cached against the source object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (HolderObject) cachedRealmObject;
    }

    Table table = realm.getTable(HolderObject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.deviceNumberColKey, newObject.realmGet$deviceNumber());
    builder.addInteger(columnInfo.creationTimeStampColKey, newObject.realmGet$creationTimeStamp());
    builder.addString(columnInfo.holderSerialNumberColKey, newObject.realmGet$holderSerialNumber());

    io.realm.com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static long insert(Realm realm, HolderObject object, Map<RealmModel,Long> cache) {
    // An object already managed by this same Realm file is not written again, and its existing
    // object key is returned; frozen objects skip this shortcut and are inserted as data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(HolderObject.class);
    long tableNativePtr = table.getNativePtr();
    HolderObjectColumnInfo columnInfo = (HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class);
    long pkColumnKey = columnInfo.deviceNumberColKey;
    Long primaryKeyValue = object.realmGet$deviceNumber();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
    }
    // Plain insert refuses an existing primary key: a match throws the duplicate-key exception
    // instead of overwriting the row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Maps the source object to its row key before the other columns are set.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
    String realmGet$holderSerialNumber = object.realmGet$holderSerialNumber();
    // A null serial is not written, so the freshly created row keeps its initial value for that
    // column.
    if (realmGet$holderSerialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, realmGet$holderSerialNumber, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The column keys and native table pointer are looked up once for all
   * objects, and objects already in the cache are skipped, so an object repeated in the iterator
   * is written only once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(HolderObject.class);
    long tableNativePtr = table.getNativePtr();
    HolderObjectColumnInfo columnInfo = (HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class);
    long pkColumnKey = columnInfo.deviceNumberColKey;
    HolderObject object = null;
    while (objects.hasNext()) {
      object = (HolderObject) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Long primaryKeyValue = object.realmGet$deviceNumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
        String realmGet$holderSerialNumber = object.realmGet$holderSerialNumber();
        if (realmGet$holderSerialNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, realmGet$holderSerialNumber, false);
        }
      }
    }
  }

  /**
   * Same as insert, except that a row with a matching deviceNumber is reused and overwritten
   * instead of raising a duplicate-key error.
   */
  public static long insertOrUpdate(Realm realm, HolderObject object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(HolderObject.class);
    long tableNativePtr = table.getNativePtr();
    HolderObjectColumnInfo columnInfo = (HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class);
    long pkColumnKey = columnInfo.deviceNumberColKey;
    long rowIndex = Table.NO_MATCH;
    if (Long.valueOf(object.realmGet$deviceNumber()) != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
    String realmGet$holderSerialNumber = object.realmGet$holderSerialNumber();
    if (realmGet$holderSerialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, realmGet$holderSerialNumber, false);
    } else {
      // Null is written explicitly here because a reused row may still hold an older serial
      // number; plain insert can skip it because its row is always new.
      Table.nativeSetNull(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same per-object cache skipping and one-time lookups as
   * the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(HolderObject.class);
    long tableNativePtr = table.getNativePtr();
    HolderObjectColumnInfo columnInfo = (HolderObjectColumnInfo) realm.getSchema().getColumnInfo(HolderObject.class);
    long pkColumnKey = columnInfo.deviceNumberColKey;
    HolderObject object = null;
    while (objects.hasNext()) {
      object = (HolderObject) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(object.realmGet$deviceNumber()) != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$deviceNumber());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$deviceNumber());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeStampColKey, rowIndex, object.realmGet$creationTimeStamp(), false);
        String realmGet$holderSerialNumber = object.realmGet$holderSerialNumber();
        if (realmGet$holderSerialNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, realmGet$holderSerialNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.holderSerialNumberColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns null once currentDepth passes maxDepth, or for a null input. The cache maps one row to
   * one detached object: reaching it again at the same or a deeper level returns the existing
   * copy, while reaching it at a shallower level refills it and lowers minDepth. Example: an
   * object first seen at depth 2, then at depth 1, then at depth 3 is filled at 2, refilled at 1
   * and returned as it is at 3.
   */
  public static HolderObject createDetachedCopy(HolderObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    HolderObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new HolderObject();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (HolderObject) cachedObject.object;
      }
      unmanagedObject = (HolderObject) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm =(Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Copies the three column values into the unmanaged object.
    unmanagedObject.realmSet$deviceNumber(realmObject.realmGet$deviceNumber());
    unmanagedObject.realmSet$creationTimeStamp(realmObject.realmGet$creationTimeStamp());
    unmanagedObject.realmSet$holderSerialNumber(realmObject.realmGet$holderSerialNumber());
    return unmanagedObject;
  }

  /**
   * Builds the full set of the source object's values and writes them over the row with the same
   * deviceNumber, then returns the existing proxy realmObject, which already points at that row.
   */
  static HolderObject update(Realm realm, HolderObjectColumnInfo columnInfo, HolderObject realmObject, HolderObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(HolderObject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.deviceNumberColKey, newObject.realmGet$deviceNumber());
    builder.addInteger(columnInfo.creationTimeStampColKey, newObject.realmGet$creationTimeStamp());
    builder.addString(columnInfo.holderSerialNumberColKey, newObject.realmGet$holderSerialNumber());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

}
