/*
 * Declares accessor pairs for a stored notification record. The record holds id, source, body,
 * headline, timestamp and type, plus viewed and dismissed flags. It also has fields that tie it to
 * a device error and to an entity. Realm proxies implement each pair against the matching column.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_notification_NotificationObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * viewed and dismissed are primitive booleans, so each is stored as true or false and never
     * null.
     */
    public boolean realmGet$viewed();
    public void realmSet$viewed(boolean value);
    public boolean realmGet$dismissed();
    public void realmSet$dismissed(boolean value);
    public String realmGet$deviceWithErrorSerialNumber();
    public void realmSet$deviceWithErrorSerialNumber(String value);
    public String realmGet$chargerDeviceSerialNumber();
    public void realmSet$chargerDeviceSerialNumber(String value);
    /**
     * The error reference is a plain int id, not a Realm link, so the database does not check that
     * a matching error record exists.
     */
    public int realmGet$jalneNorErrorId();
    public void realmSet$jalneNorErrorId(int value);
    public String realmGet$entityID();
    public void realmSet$entityID(String value);
    public String realmGet$entityName();
    public void realmSet$entityName(String value);
}
