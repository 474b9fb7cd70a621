/*
 * Declares accessor pairs for a stored notification record. The record holds an int id, body and
 * headline text, a device serial number, correlation and survey ids, and a long timestamp.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_notification_BuddyNotificationObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public String realmGet$correlationId();
    public void realmSet$correlationId(String value);
    public String realmGet$surveyId();
    public void realmSet$surveyId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
