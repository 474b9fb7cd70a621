/*
 * Persists usage statistics for one device in Realm, keyed by the device serial number. It holds
 * the covered time window as epoch milliseconds, a list of available profile names, and a list of
 * DeviceStatisticRecordRealm slices. The four-argument constructor builds it from a web-service
 * DeviceStatistic plus records already converted by the caller. getDeviceStatisticRecords converts
 * the stored slices back into UsageRecord objects.
 */
package com.brarera.iqos.reader.storage.objects.usage;

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceStatistic;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageRecord;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatisticRealm extends RealmObject
        implements com_brarera_iqos_reader_storage_objects_usage_DeviceStatisticRealmRealmProxyInterface {

    /**
     * The serial number is the primary key, so each device has at most one stored statistics
     * object. Saving again for the same serial needs an update-style copy.
     */
    @PrimaryKey
    private String deviceSerialNumber;
    private RealmList<String> availableProfiles;
    private long dateFrom;
    private long dateTo;
    private RealmList<DeviceStatisticRecordRealm> records;

    /**
     * availableProfiles is first set to an empty list. It is replaced only by a non-null argument,
     * so passing null leaves an empty list rather than null. statistic must be non-null; its from
     * and to times are reduced to milliseconds via getMillis(). records is stored as given.
     */
    public DeviceStatisticRealm(String deviceSerialNumber, DeviceStatistic statistic, RealmList<DeviceStatisticRecordRealm> records, RealmList<String> availableProfiles) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$availableProfiles(new RealmList<>());
        realmSet$deviceSerialNumber(deviceSerialNumber);
        realmSet$dateFrom(statistic.getFromDateTime().getMillis());
        realmSet$dateTo(statistic.getToDateTime().getMillis());
        realmSet$records(records);
        if (availableProfiles != null) {
            realmSet$availableProfiles(availableProfiles);
        }
    }

    /**
     * Realm's required no-arg constructor. It also starts availableProfiles as an empty list so
     * getAvailableProfiles never returns null on a fresh object.
     */
    public DeviceStatisticRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$availableProfiles(new RealmList<>());
    }

    /**
     * Returns the stored RealmList itself, not a copy. Changes to it change this object, and need
     * a write transaction when the object is managed.
     */
    public List<String> getAvailableProfiles() {
        return realmGet$availableProfiles();
    }

    /**
     * The primitive long is autoboxed, so this is never null.
     */
    public Long getDateFrom() {
        return realmGet$dateFrom();
    }

    public Long getDateTo() {
        return realmGet$dateTo();
    }

    /**
     * Builds a new ArrayList on each call, wrapping each stored record in a UsageRecord in stored
     * order. Changes to the returned list do not reach the database.
     */
    public List<UsageRecord> getDeviceStatisticRecords() {
        List<UsageRecord> deviceStatisticRecordList = new ArrayList<>();
        RealmList<DeviceStatisticRecordRealm> realmList = realmGet$records();
        for (DeviceStatisticRecordRealm record : realmList) {
            deviceStatisticRecordList.add(new UsageRecord(record));
        }
        return deviceStatisticRecordList;
    }

    public String getDeviceSerialNumber() {
        return realmGet$deviceSerialNumber();
    }

    /**
     * The raw RealmList types in these accessors come from the proxy interface. Callers cast to
     * the element type they expect.
     */
    @Override
    public RealmList realmGet$availableProfiles() {
        return availableProfiles;
    }

    @Override
    public long realmGet$dateFrom() {
        return dateFrom;
    }

    @Override
    public long realmGet$dateTo() {
        return dateTo;
    }

    @Override
    public String realmGet$deviceSerialNumber() {
        return deviceSerialNumber;
    }

    @Override
    public RealmList realmGet$records() {
        return records;
    }

    @Override
    public void realmSet$availableProfiles(RealmList availableProfiles) {
        this.availableProfiles = availableProfiles;
    }

    @Override
    public void realmSet$dateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public void realmSet$dateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public void realmSet$deviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public void realmSet$records(RealmList records) {
        this.records = records;
    }
    /**
     * Field names for Realm queries. Each must match its field exactly.
     */
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    public static final String DATE_FROM = "dateFrom";
    public static final String DATE_TO = "dateTo";
    public static final String AVAILABLE_PROFILES_LIST = "availableProfiles";
    public static final String RECORDS = "records";
}
