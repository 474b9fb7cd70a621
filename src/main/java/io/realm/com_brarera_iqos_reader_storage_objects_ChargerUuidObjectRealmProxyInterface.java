/*
 * Declares paired get and set accessors for two string properties: an anonymized serial number and
 * a serial number.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_ChargerUuidObjectRealmProxyInterface {
    public String realmGet$anonymizedSerialNumber();
    public void realmSet$anonymizedSerialNumber(String value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
}
