/*
 * Declares accessor pairs for a stored firmware-update report. The report keeps the device serial
 * number, the old and new firmware version and type, an id, a market and a request id, plus an
 * ordered list of install attempts.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.device.FirmwareInstallationAttempt;

public interface com_brarera_iqos_reader_storage_objects_device_FirmwareUpdateReportObjectRealmProxyInterface {
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public String realmGet$newFwVersion();
    public void realmSet$newFwVersion(String value);
    public String realmGet$newFwType();
    public void realmSet$newFwType(String value);
    public String realmGet$oldFwVersion();
    public void realmSet$oldFwVersion(String value);
    public String realmGet$oldFwType();
    public void realmSet$oldFwType(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$market();
    public void realmSet$market(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    /**
     * attempts is a RealmList of FirmwareInstallationAttempt objects. Realm keeps this list in
     * insertion order, and the getter returns the managed list, so changes made through it go to
     * the database.
     */
    public RealmList<FirmwareInstallationAttempt> realmGet$attempts();
    public void realmSet$attempts(RealmList<FirmwareInstallationAttempt> value);
}
