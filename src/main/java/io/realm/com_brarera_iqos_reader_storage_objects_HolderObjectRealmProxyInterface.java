/*
 * Declares the getter and setter pairs for the three persisted fields, which the proxy class
 * implements against a live row.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_HolderObjectRealmProxyInterface {
public long realmGet$deviceNumber();
public void realmSet$deviceNumber(long value);
public long realmGet$creationTimeStamp();
public void realmSet$creationTimeStamp(long value);
public String realmGet$holderSerialNumber();
public void realmSet$holderSerialNumber(String value);
}
