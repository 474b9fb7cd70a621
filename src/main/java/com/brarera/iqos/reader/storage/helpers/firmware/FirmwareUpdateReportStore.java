/*
 * Keeps firmware update reports for devices in the default Realm, each keyed by an integer id,
 * together with the installation attempts made for it. A caller first calls addReport to create a
 * report and keeps the returned id. It then passes that id to addAttempt for each try, and to
 * updateReport once the new version is known; deleteById removes the report. Each Realm-backed
 * operation opens its own Realm in try-with-resources, makes its changes in one transaction
 * through a private static helper, and catches and drops any Exception, so a failure shows only as
 * -1, an empty list or no change. Those operations are synchronized on the singleton, so they run
 * one at a time.
 */
package com.brarera.iqos.reader.storage.helpers.firmware;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.device.FirmwareInstallationAttempt;
import com.brarera.iqos.reader.storage.objects.device.FirmwareUpdateReportObject;
import com.brarera.iqos.reader.storage.wrapper.FirmwareUpdateReport;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FirmwareUpdateReportStore extends RealmRepository<FirmwareUpdateReportObject> {

    private static final String TAG = "f";

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * guarantees that happens once even across threads.
     */
    private static class InstanceHolder {
        final static FirmwareUpdateReportStore INSTANCE = new FirmwareUpdateReportStore();
    }

    public static FirmwareUpdateReportStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FirmwareUpdateReportStore() {
    }

    @Override
    public boolean saveOrUpdate(FirmwareUpdateReportObject object) {
        return false;
    }

    @Override
    public boolean delete(FirmwareUpdateReportObject object) {
        return false;
    }

    /**
     * Deletes the report with this id if one exists; an unknown id or a failed transaction leaves
     * the store unchanged and gives the caller no signal.
     */
    public synchronized void deleteById(int id) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> removeReportById(id, r));
        } catch (Exception ignored) {
        }
    }

    @NonNull
    public synchronized List<FirmwareUpdateReport> findBySerialNumber(String serialNumber) {
        try (final Realm realm = getDefaultRealm()) {
            final RealmResults<FirmwareUpdateReportObject> realmResults = realm.where(FirmwareUpdateReportObject.class)
                    .equalTo(FirmwareUpdateReportObject.DEVICE_SERIAL_NUMBER_FIELD, serialNumber)
                    .findAll();

            if (realmResults != null) {
                // The mapping runs here, before try-with-resources closes the Realm, because
                // managed Realm objects cannot be read once their Realm is closed.
                return Stream.of(realmResults).map(FirmwareUpdateReport::new).toList();
            }
        } catch (Exception ignored) {
        }

        return Collections.emptyList();
    }

    /**
     * Creates a new report row and returns its id for later addAttempt and updateReport calls, or
     * -1 when the transaction fails.
     */
    public synchronized int addReport(String serialNumber, String oldVersion,
                                      String oldType, String market) {
        // stays -1 if the report could not be stored
        final AtomicInteger integer = new AtomicInteger(-1);

        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> insertReportRecord(
                    serialNumber, oldVersion, oldType, market, integer, r));
        } catch (Exception ignored) {
        }

        return integer.get();
    }

    /**
     * Appends one attempt to the report with reportId; if no report has that id, nothing is added
     * and no error is reported.
     */
    public synchronized void addAttempt(int reportId, long timestamp,
                                        long duration, boolean success, String errorString) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r ->
                    appendAttempt(reportId, timestamp, duration, success, errorString, r));
        } catch (Exception ignored) {
        }
    }

    private static void removeReportById(int id, Realm realm) {
        final FirmwareUpdateReportObject item = realm
                .where(FirmwareUpdateReportObject.class)
                .equalTo(FirmwareUpdateReportObject.ID, id)
                .findFirst();

        if (item != null) {
            item.deleteFromRealm();
        }
    }

    private static void insertReportRecord(String serialNumber, String oldVersion, String oldType,
                                           String market, AtomicInteger integer, Realm realm) {
        // The id comes from RealmHelper.getIdNumber inside the same transaction, and is written to
        // the holder only after copyToRealmOrUpdate returns, so a throw there leaves -1.
        final int reportId = RealmHelper.getIdNumber(FirmwareUpdateReportObject.class, realm);
        final FirmwareUpdateReportObject object = new FirmwareUpdateReportObject();
        object.setId(reportId);
        object.setDeviceSerialNumber(serialNumber);
        object.setOldFwVersion(oldVersion);
        object.setOldFwType(oldType);
        object.setMarket(market);

        realm.copyToRealmOrUpdate(object);
        integer.set(reportId);
    }

    private static void appendAttempt(int reportId, long timestamp, long duration,
                                      boolean success, String errorString, Realm realm) {
        final FirmwareUpdateReportObject report = realm
                .where(FirmwareUpdateReportObject.class)
                .equalTo(FirmwareUpdateReportObject.ID, reportId)
                .findFirst();

        if (report != null) {
            // The first argument is one more than the current attempt count, so attempts are
            // numbered from 1 in insertion order; a report that already has two attempts gives the
            // new one 3.
            final FirmwareInstallationAttempt attempt
                    = new FirmwareInstallationAttempt(report.getAttempts().size() + 1,
                    timestamp, duration, success, errorString);

            report.getAttempts().add(attempt);
            realm.copyToRealmOrUpdate(report);
        }
    }

    /**
     * Sets the new firmware version and type on an existing report and stores correlationId as its
     * request id; an unknown id changes nothing.
     */
    public synchronized void updateReport(int reportId, String newVersion, String newType, String correlationId) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> updateReportDetails(reportId, newVersion, newType, correlationId, r));
        } catch (Exception ignored) {
        }
    }

    private static void updateReportDetails(int reportId, String newVersion, String newType, String correlationId, Realm realm) {
        final FirmwareUpdateReportObject report = realm
                .where(FirmwareUpdateReportObject.class)
                .equalTo(FirmwareUpdateReportObject.ID, reportId)
                .findFirst();

        if (report != null) {
            report.setNewFwVersion(newVersion);
            report.setNewFwType(newType);
            report.setRequestId(correlationId);

            realm.copyToRealmOrUpdate(report);
        }
    }
}
