/*
 * Persists one time slice of a device's usage in Realm. It holds the within-delta and
 * outside-delta counts, the slice's from and to times in epoch milliseconds, and a list of
 * per-profile records. The caller supplies the primary-key id. The constructor copies values out
 * of a web-service UsageRecord. getProfilesRecordRealmList converts the stored profile rows back
 * into ProfileUsage objects. Instances are held in DeviceStatisticRealm's records list.
 */
package com.brarera.iqos.reader.storage.objects.usage;

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.ProfileUsage;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageRecord;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatisticRecordRealm extends RealmObject
        implements com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRecordRealmRealmProxyInterface {

    /**
     * Nothing here generates this key. The caller passes it to the constructor and must keep it
     * unique across all stored slices, or saving collides with an existing row.
     */
    @PrimaryKey
    private long id;
    /**
     * Primitive counts and times default to 0 on an object built with the no-arg constructor.
     */
    private int withinDeltaCount;
    private long from;
    private long to;
    private int outsideOfDeltaCount;
    private RealmList<ProfilesRecordRealm> profilesRecordRealmList;

    /**
     * String names of the fields, for Realm queries. DATE_FROM and DATE_TO hold "from" and "to".
     */
    public static final String ID = "id";
    public static final String PROFILE_RECORD_LIST = "profilesRecordRealmList";
    public static final String DATE_FROM = "from";
    public static final String DATE_TO = "to";
    public static final String OUTSIDE_OF_DELTA_COUNT = "outsideOfDeltaCount";
    public static final String WITHIN_DELTA_COUNT = "withinDeltaCount";

    /**
     * record must be non-null. Its from and to times are stored as milliseconds via getMillis(),
     * and the two counts are copied unchanged. The profile list is stored as passed, with no
     * copying.
     */
    public DeviceStatisticRecordRealm(UsageRecord record, long id, RealmList<ProfilesRecordRealm> profilesRecordRealmList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$withinDeltaCount(record.getWithinDeltaCount());
        realmSet$from(record.getFromDateTime().getMillis());
        realmSet$to(record.getToDateTime().getMillis());
        realmSet$outsideOfDeltaCount(record.getOutsideOfDeltaCount());
        realmSet$profilesRecordRealmList(profilesRecordRealmList);
    }

    /**
     * Required by Realm. It leaves every field at its default, including a null profile list.
     */
    public DeviceStatisticRecordRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getFrom() {
        return realmGet$from();
    }

    public int getOutsideOfDeltaCount() {
        return realmGet$outsideOfDeltaCount();
    }

    /**
     * Converts the stored ProfilesRecordRealm rows into a new list of ProfileUsage and skips null
     * entries. Example: stored [a, null, b] yields two ProfileUsage objects. The cast is needed
     * because the accessor returns a raw RealmList.
     */
    public List<ProfileUsage> getProfilesRecordRealmList() {
        List<ProfileUsage> profileUsageList = new ArrayList<>();
        for (final ProfilesRecordRealm profilesRecordRealm : (RealmList<ProfilesRecordRealm>) realmGet$profilesRecordRealmList()) {
            if (profilesRecordRealm != null) {
                profileUsageList.add(new ProfileUsage(profilesRecordRealm));
            }
        }
        return profileUsageList;
    }

    public long getTo() {
        return realmGet$to();
    }

    public int getWithinDeltaCount() {
        return realmGet$withinDeltaCount();
    }

    /**
     * Unmanaged accessor bodies that only read and write fields. The generated proxy replaces them
     * for managed objects.
     */
    @Override
    public long realmGet$from() {
        return from;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$outsideOfDeltaCount() {
        return outsideOfDeltaCount;
    }

    @Override
    public RealmList realmGet$profilesRecordRealmList() {
        return profilesRecordRealmList;
    }

    @Override
    public long realmGet$to() {
        return to;
    }

    @Override
    public int realmGet$withinDeltaCount() {
        return withinDeltaCount;
    }

    @Override
    public void realmSet$from(long from) {
        this.from = from;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$outsideOfDeltaCount(int outsideOfDeltaCount) {
        this.outsideOfDeltaCount = outsideOfDeltaCount;
    }

    @Override
    public void realmSet$profilesRecordRealmList(RealmList profilesRecordRealmList) {
        this.profilesRecordRealmList = profilesRecordRealmList;
    }

    @Override
    public void realmSet$to(long to) {
        this.to = to;
    }

    @Override
    public void realmSet$withinDeltaCount(int withinDeltaCount) {
        this.withinDeltaCount = withinDeltaCount;
    }
}
