/*
 * Declares accessor pairs for stored usage statistics of one device over a date range. The record
 * holds a list of profile-name strings and a list of per-interval records, and each of those
 * records carries its own profile records.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRecordRealm;

public interface com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface {
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public long realmGet$dateTo();
    public void realmSet$dateTo(long value);
    public long realmGet$dateFrom();
    public void realmSet$dateFrom(long value);
    /**
     * availableProfiles is a RealmList of plain strings, which Realm stores as a list of primitive
     * values rather than linked objects.
     */
    public RealmList<String> realmGet$availableProfiles();
    public void realmSet$availableProfiles(RealmList<String> value);
    /**
     * records is a managed RealmList of DeviceStatisticRecordRealm objects, so changes made
     * through the getter go to the database.
     */
    public RealmList<DeviceStatisticRecordRealm> realmGet$records();
    public void realmSet$records(RealmList<DeviceStatisticRecordRealm> value);
}
