/*
 * Keeps per-device usage statistics in the default Realm, one stored entry per device serial
 * number, behind a single shared instance. Reads turn every stored DeviceStatisticRealm into a
 * DeviceStatistic in a map keyed by serial. Writes go through replaceUsage: it first deletes the
 * serial's entry in one transaction, then builds record objects and copies the new entry in a
 * second transaction. Public methods synchronize on the instance, so calls made through
 * getInstance do not interleave. Failures are swallowed: reads return an empty map, writes return
 * false, and clearAll reports nothing.
 */
package com.brarera.iqos.reader.storage.helpers.usage;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceStatistic;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.ProfileUsage;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageRecord;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRealm;
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRecordRealm;
import com.brarera.iqos.reader.storage.objects.usage.ProfilesRecordRealm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public class DeviceStatisticStore extends RealmRepository<DeviceStatisticRealm> {
    private static final String LOG_TAG = "d";

    /**
     * Deletes only the first statistic whose serial matches, and a serial with no match leaves the
     * store unchanged. It must run inside a transaction, as it does when called from
     * removeBySerial.
     */
    private static void deleteBySerial(final String serial, final Realm realm) {
        final DeviceStatisticRealm statisticToDelete = realm.where(DeviceStatisticRealm.class)
                .equalTo(DeviceStatisticRealm.DEVICE_SERIAL_NUMBER, serial).findFirst();

        if (statisticToDelete != null) {
            statisticToDelete.deleteFromRealm();
        }
    }

    private static void deleteAll(final Realm realm) {
        realm.delete(DeviceStatisticRecordRealm.class);
        realm.delete(DeviceStatisticRealm.class);
    }

    /**
     * If two stored entries share a serial, the one iterated later replaces the earlier one in the
     * map. Any exception yields an empty map, so an empty result can mean either no data or a
     * failure.
     */
    public synchronized Map<String, DeviceStatistic> getUsagesBySerial() {
        try (final Realm realm = getDefaultRealm()) {
            final Map<String, DeviceStatistic> usagesBySerial = new HashMap<>();
            for (final DeviceStatisticRealm usageRealm : realm.where(DeviceStatisticRealm.class).findAll()) {
                usagesBySerial.put(usageRealm.getDeviceSerialNumber(), new DeviceStatistic(usageRealm));
            }
            return usagesBySerial;
        } catch (final Exception e) {
            // Return empty map
        }
        return new HashMap<>();
    }

    /**
     * Failures are ignored, so a caller cannot tell whether the tables were emptied.
     */
    public synchronized void clearAll() {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(DeviceStatisticStore::deleteAll);
        } catch (final Exception ignored) {
        }
    }

    /**
     * Delegates to isValidModel, which deletes the stored statistic with this model's serial and
     * returns whether that transaction completed.
     */
    @Override
    public synchronized boolean removeModel(@NonNull final DeviceStatisticRealm usage) {
        return isValidModel(usage);
    }

    /**
     * Removal and insertion run in separate transactions. The removal result is ignored, so
     * insertion goes ahead even if the deletion failed. Holding the instance lock keeps other
     * synchronized calls from running between the two steps.
     */
    public synchronized boolean replaceUsage(final String serial, final DeviceStatistic deviceStatistic) {
        removeBySerial(serial);
        return insertUsage(serial, deviceStatistic);
    }

    private boolean insertUsage(final String serial, final DeviceStatistic deviceStatistic) {
        try (final Realm realm = getDefaultRealm()) {
            final RealmList<DeviceStatisticRecordRealm> recordsList = new RealmList<>();
            // Record ids continue from the value RealmHelper returns. If it returns 10 and the
            // input holds three records whose middle one has zero count and zero time, the two
            // kept records get ids 11 and 12.
            long statisticRecordId = RealmHelper.getIdNumber(DeviceStatisticRecordRealm.class, realm);

            for (final UsageRecord record : deviceStatistic.getRecordList()) {
                // Records with no usage at all are skipped
                if (record.getUsageCount() != 0 || record.getUsageTime() != 0) {
                    ++statisticRecordId;

                    final RealmList<ProfilesRecordRealm> profilesRecord = new RealmList<>();
                    // A null profile list, or null entries within it, are skipped, which leaves an
                    // empty or shorter profile list.
                    if (record.getProfileUsages() != null) {
                        for (final ProfileUsage profileUsage : record.getProfileUsages()) {
                            if (profileUsage != null) {
                                profilesRecord.add(new ProfilesRecordRealm(profileUsage));
                            }
                        }
                    }

                    recordsList.add(new DeviceStatisticRecordRealm(record, statisticRecordId, profilesRecord));
                }
            }
            // Record objects are built outside the transaction and are written only through
            // copyUsage inside it. Any exception along the way returns false.
            realm.executeTransaction(r -> copyUsage(serial, deviceStatistic, recordsList, r));
        } catch (final Exception e) {
            return false;
        } finally {
            closeRealm();
        }
        return true;
    }

    public synchronized boolean removeBySerial(final String serial) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteBySerial(serial, r));
        } catch (final Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public synchronized boolean isValidModel(@NonNull final DeviceStatisticRealm model) {
        return removeBySerial(model.getDeviceSerialNumber());
    }

    public static DeviceStatisticStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which creates the
     * single shared store lazily.
     */
    private static class InstanceHolder {
        private static final DeviceStatisticStore INSTANCE = new DeviceStatisticStore();
    }

    private static void copyUsage(final String serialNumber, final DeviceStatistic usage, final RealmList<DeviceStatisticRecordRealm> records, final Realm r) {
        r.copyToRealmOrUpdate(new DeviceStatisticRealm(serialNumber, usage, records, usage.copyAvailableProfiles()));
    }
}
