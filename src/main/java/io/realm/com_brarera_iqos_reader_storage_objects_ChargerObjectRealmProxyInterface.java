/*
 * Declares the getter and setter pairs for ChargerObject's String serialNumber and long
 * creationTimeStamp, which the ChargerObject proxy in this package implements.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_ChargerObjectRealmProxyInterface {
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public long realmGet$creationTimeStamp();
    public void realmSet$creationTimeStamp(long value);
}
