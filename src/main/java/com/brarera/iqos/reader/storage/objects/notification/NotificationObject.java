/*
 * Persists a notification in Realm: headline, body, timestamp, dismissed and viewed flags, links
 * to a charger and a faulty device by serial number, and an error id. Source and type are enums,
 * but they are stored as their name strings. getSource and getType turn those strings back into
 * constants and fall back to UNKNOWN or NORMAL when the string is missing or unrecognised. All
 * other accessors pass straight through to the realmGet$/realmSet$ pair, as in the other Realm
 * models.
 */
package com.brarera.iqos.reader.storage.objects.notification;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brarera_iqos_reader_storage_objects_notification_NotificationObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NotificationObject extends RealmObject
        implements com_brarera_iqos_reader_storage_objects_notification_NotificationObjectRealmProxyInterface {

    private static final String TAG = "NotificationObject";

    /**
     * Integer primary key, which must be unique per stored notification.
     */
    @PrimaryKey
    private int id;
    private String headline;
    private String body;
    private long timestamp;
    private boolean dismissed;
    private boolean viewed;
    /**
     * Realm cannot persist these enums, so source and type hold the enum's name() string. They are
     * null until their setters are called.
     */
    private String source;
    private String type;

    /**
     * Field names for Realm queries. ENTRY_NAME and ENTRY_ID hold the names of the entityName and
     * entityID fields, and CONNECTED_CARE_ERROR_ID holds jalneNorErrorId.
     */
    public static final String HEADLINE = "headline";
    public static final String BODY = "body";
    public static final String ENTRY_NAME = "entityName";
    public static final String ENTRY_ID = "entityID";
    public static final String TIMESTAMP = "timestamp";
    public static final String TYPE = "type";
    public static final String DISMISSED = "dismissed";
    public static final String VIEWED = "viewed";
    public static final String ID = "id";
    public static final String SOURCE = "source";
    public static final String CONNECTED_CARE_ERROR_ID = "jalneNorErrorId";
    public static final String DEVICE_WITH_ERROR_SERIAL_NUMBER = "deviceWithErrorSerialNumber";
    public static final String CHARGER_DEVICE_SERIAL_NUMBER = "chargerDeviceSerialNumber";

    private String entityName;
    private String entityID;

    /**
     * Primitive int, so it reads 0 when it has never been set.
     */
    private int jalneNorErrorId;
    private String deviceWithErrorSerialNumber;
    private String chargerDeviceSerialNumber;

    /**
     * The no-arg constructor is required by Realm. It injects context only for a generated proxy.
     */
    public NotificationObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBody() {
        return realmGet$body();
    }
    public String getChargerDeviceSerialNumber() {
        return realmGet$chargerDeviceSerialNumber();
    }

    public int getJalneNorErrorId() {
        return realmGet$jalneNorErrorId();
    }

    public String getDeviceWithErrorSerialNumber() {
        return realmGet$deviceWithErrorSerialNumber();
    }

    public String getEntityID() {
        return realmGet$entityID();
    }

    public String getEntityName() {
        return realmGet$entityName();
    }

    public String getHeadline() {
        return realmGet$headline();
    }

    /**
     * valueOf throws IllegalArgumentException for a string that matches no constant, and
     * NullPointerException when source was never set; both cases return UNKNOWN. Example: stored
     * "PUSH_NOTIFICATION" gives PUSH_NOTIFICATION, while null gives UNKNOWN. Renaming a constant
     * makes rows already stored under the old name read back as UNKNOWN.
     */
    public NotificationSource getSource() {
        try {
            return NotificationSource.valueOf(realmGet$source());
        } catch (IllegalArgumentException | NullPointerException e) {
            e.getMessage();
            return NotificationSource.UNKNOWN;
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public boolean isDismissed() {
        return realmGet$dismissed();
    }

    public boolean isViewed() {
        return realmGet$viewed();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    /**
     * Keeps only the charger's serial number, not the object. chargerDevice must be non-null, or
     * the call throws NullPointerException.
     */
    public void setChargerDevice(ChargerDevice chargerDevice) {
        realmSet$chargerDeviceSerialNumber(chargerDevice.getSerialNumber());
    }

    public void setChargerDeviceSerialNumber(String serialNumber) {
        realmSet$chargerDeviceSerialNumber(serialNumber);
    }

    public void setJalneNorErrorId(int jalneNorErrorId) {
        realmSet$jalneNorErrorId(jalneNorErrorId);
    }

    public void setDeviceWithErrorSerialNumber(String deviceSerialNumber) {
        realmSet$deviceWithErrorSerialNumber(deviceSerialNumber);
    }

    public void setDismissed(boolean dismissed) {
        realmSet$dismissed(dismissed);
    }

    public void setEntityID(String entityID) {
        realmSet$entityID(entityID);
    }

    public void setEntityName(String name) {
        realmSet$entityName(name);
    }

    public void setHeadline(String headline) {
        realmSet$headline(headline);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Stores source.name(), which getSource reverses. A null source throws NullPointerException
     * before anything is written.
     */
    public void setSource(NotificationSource source) {
        realmSet$source(source.name());
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * Stores type.name() for getType to parse back. A null type throws NullPointerException.
     */
    public void setType(NotificationType type) {
        realmSet$type(type.name());
    }

    public void setViewed(boolean viewed) {
        realmSet$viewed(viewed);
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$chargerDeviceSerialNumber() {
        return chargerDeviceSerialNumber;
    }

    @Override
    public int realmGet$jalneNorErrorId() {
        return jalneNorErrorId;
    }

    @Override
    public String realmGet$deviceWithErrorSerialNumber() {
        return deviceWithErrorSerialNumber;
    }

    @Override
    public boolean realmGet$dismissed() {
        return dismissed;
    }

    @Override
    public String realmGet$entityID() {
        return entityID;
    }

    @Override
    public String realmGet$entityName() {
        return entityName;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$viewed() {
        return viewed;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$chargerDeviceSerialNumber(String chargerDeviceSerialNumber) {
        this.chargerDeviceSerialNumber = chargerDeviceSerialNumber;
    }

    @Override
    public void realmSet$jalneNorErrorId(int jalneNorErrorId) {
        this.jalneNorErrorId = jalneNorErrorId;
    }

    @Override
    public void realmSet$deviceWithErrorSerialNumber(String deviceWithErrorSerialNumber) {
        this.deviceWithErrorSerialNumber = deviceWithErrorSerialNumber;
    }

    @Override
    public void realmSet$dismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    @Override
    public void realmSet$entityID(String entityID) {
        this.entityID = entityID;
    }

    @Override
    public void realmSet$entityName(String entityName) {
        this.entityName = entityName;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$viewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Only constant names are persisted, so reordering the constants leaves stored rows readable.
     * Removing or renaming one sends those rows to UNKNOWN.
     */
    public enum NotificationSource {
        UNKNOWN,
        CONNECTED_CARE,
        FIRMWARE_UPDATE_AVAILABLE,
        PUSH_NOTIFICATION,
        AUTOMATIC_DEVICE_TROUBLESHOOTING,
        KODAK_UPDATE_AVAILABLE
    }

    /**
     * Same fallback pattern as getSource. A null or unrecognised stored string gives NORMAL, so
     * rows saved before a type was set read as NORMAL.
     */
    public NotificationType getType() {
        try {
            return NotificationType.valueOf(realmGet$type());
        } catch (IllegalArgumentException | NullPointerException e) {
            e.getMessage();
            return NotificationType.NORMAL;
        }
    }

    /**
     * Parsed by name in getType, and NORMAL doubles as the fallback value.
     */
    public enum NotificationType {
        ERROR,
        WARNING,
        NORMAL
    }
}
