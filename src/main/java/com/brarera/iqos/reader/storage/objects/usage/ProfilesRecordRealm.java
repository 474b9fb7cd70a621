/*
 * Stores a ProfileUsage's key and its within-delta and outside-delta counts as a Realm row and
 * hands them back through getters; the key is kept in usageProfileCode but read back through
 * getProfileKey.
 */
package com.brarera.iqos.reader.storage.objects.usage;

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.ProfileUsage;

import io.realm.RealmObject;

/**
 * The counts of one heating profile within a stored usage record, held in the record's
 * profilesRecordRealmList.
 */
public class ProfilesRecordRealm extends RealmObject {

    private String usageProfileCode;
    private int withinDeltaCount;
    private int outsideOfDeltaCount;

    /**
     * Realm needs this public no-argument constructor to build rows when it reads them.
     */
    public ProfilesRecordRealm() {
    }

    public ProfilesRecordRealm(ProfileUsage profileUsage) {
        this.usageProfileCode = profileUsage.getProfileKey();
        this.withinDeltaCount = profileUsage.getWithinDeltaCount();
        this.outsideOfDeltaCount = profileUsage.getOutsideOfDeltaCount();
    }

    public String getProfileKey() {
        return usageProfileCode;
    }

    public int getWithinDeltaCount() {
        return withinDeltaCount;
    }

    public int getOutsideOfDeltaCount() {
        return outsideOfDeltaCount;
    }
}
