/*
 * Declares accessor pairs for a stored device-error record. The record holds an int id, an
 * occurrence count, several descriptive strings, serial numbers for the faulty device and the
 * charger, a timestamp, and a flag for whether the flow is completed. Realm proxies implement each
 * pair against the matching database column.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_connected_care_JalneNorErrorObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$occurrenceCount();
    public void realmSet$occurrenceCount(int value);
    public String realmGet$deviceErrorName();
    public void realmSet$deviceErrorName(String value);
    /**
     * toReset is declared as a String, not a boolean, so callers read and write it as text.
     */
    public String realmGet$toReset();
    public void realmSet$toReset(String value);
    public String realmGet$currentScenario();
    public void realmSet$currentScenario(String value);
    public String realmGet$deviceWithErrorSerialNumber();
    public void realmSet$deviceWithErrorSerialNumber(String value);
    public String realmGet$chargerDeviceSerialNumber();
    public void realmSet$chargerDeviceSerialNumber(String value);
    /**
     * The timestamp is a primitive long, so this column can never be null.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$isFlowCompleted();
    public void realmSet$isFlowCompleted(boolean value);
}
