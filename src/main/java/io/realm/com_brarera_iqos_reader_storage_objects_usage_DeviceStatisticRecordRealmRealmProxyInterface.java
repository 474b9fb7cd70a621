/*
 * Declares accessor pairs for one interval record within device statistics. The record holds a
 * long id, from and to bounds, counts inside and outside a delta, and a list of profile records.
 */
package io.realm;

import com.brarera.iqos.reader.storage.objects.usage.ProfilesRecordRealm;

public interface com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$from();
    public void realmSet$from(long value);
    public long realmGet$to();
    public void realmSet$to(long value);
    public int realmGet$withinDeltaCount();
    public void realmSet$withinDeltaCount(int value);
    public int realmGet$outsideOfDeltaCount();
    public void realmSet$outsideOfDeltaCount(int value);
    /**
     * profilesRecordRealmList is a to-many RealmList of ProfilesRecordRealm objects, kept in
     * insertion order.
     */
    public RealmList<ProfilesRecordRealm> realmGet$profilesRecordRealmList();
    public void realmSet$profilesRecordRealmList(RealmList<ProfilesRecordRealm> value);
}
