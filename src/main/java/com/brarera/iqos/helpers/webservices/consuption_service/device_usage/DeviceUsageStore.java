/*
 * Process-wide holder of the current DeviceUsage report, offered both as a snapshot and as a
 * stream. The lazily created singleton seeds a BehaviorSubject from the persisted per-serial
 * statistics. Subscribers to observe therefore receive the current report at once, followed by
 * each change pushed by update or reset.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage;

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceUsage;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageStatisticsKt;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class DeviceUsageStore {

    private static final String TAG = "c";

    private final BehaviorSubject<DeviceUsage> usageSubject;

    /**
     * Emits only when the new report differs by equals from the current one, so identical updates
     * cause no downstream work. The current value is non-null because the subject is seeded at
     * construction.
     */
    public void update(DeviceUsage actualUsage) {
        if (!usageSubject.getValue().equals(actualUsage)) {
            usageSubject.onNext(actualUsage);
        }
    }

    private DeviceUsageStore() {
        usageSubject = BehaviorSubject.createDefault(
                UsageStatisticsKt.buildDeviceUsageReport(DeviceStatisticStore.getInstance().getUsagesBySerial())
        );
    }

    public static DeviceUsageStore getInstance() {
        return DeviceUsageStore.SingletonHolder.INSTANCE;
    }

    public DeviceUsage getUsage() {
        return usageSubject.getValue();
    }

    public Observable<DeviceUsage> observe() {
        return usageSubject;
    }

    /**
     * Emits an empty report unconditionally, even if the current report is already empty.
     */
    public void reset() {
        usageSubject.onNext(new DeviceUsage());
    }

    private static class SingletonHolder {
        static final DeviceUsageStore INSTANCE = new DeviceUsageStore();
    }
}
