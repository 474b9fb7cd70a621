/*
 * Persists notification records in a Realm database and hands them to callers as Notification2
 * wrappers, through one lazily created shared instance. Each public data method opens the default
 * Realm in try-with-resources, runs a query or a transaction through a static helper, and turns
 * any exception into a fallback of false, an empty list, null or nothing. Inserts, clearing, and
 * dismissed or viewed changes call ForegroundNotifier.notifyAsync so listeners can refresh. The
 * get-or-create and consume methods run their transaction asynchronously and block on a
 * SettableFuture that the helper fills. Most public methods are synchronized on the instance, so
 * those calls run one at a time.
 */
package com.brarera.iqos.reader.storage.helpers.notification;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.service.ForegroundNotifier;

import app.concurrent.SettableFuture;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class NotificationStore extends RealmRepository<NotificationObject> {

    private static final String TAG = "v";

    private NotificationStore() {

    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with class
     * initialization making that creation thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static final NotificationStore INSTANCE = new NotificationStore();
    }

    public static NotificationStore getInstance() {
        return NotificationStore.InstanceHolder.INSTANCE;
    }

    /**
     * Returns true once the transaction commits, even when no row had the given id, and false only
     * if opening the Realm or the transaction throws.
     */
    public boolean delete(Notification2 obj) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteById(obj, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches on the id carried by the wrapper and deletes only the first hit; with no hit the
     * transaction commits with no change.
     */
    private static void deleteById(Notification2 obj, Realm r) {
        NotificationObject result = r.where(NotificationObject.class)
                .equalTo(NotificationObject.ID, obj.getId())
                .findFirst();

        if (result != null) {
            result.deleteFromRealm();
        }
    }

    /**
     * Removes every NotificationObject row; it relies on clearAll having opened the write
     * transaction around it.
     */
    private static void deleteAll(Realm r) {
        r.delete(NotificationObject.class);
    }

    @Override
    public boolean isValid(NotificationObject object) {
        return false;
    }

    /**
     * Newest first by timestamp; the wrappers are built and collected inside the try block, while
     * the Realm that backs the query results is still open.
     */
    @NonNull
    public synchronized List<Notification2> getUndismissedNotifications() {
        try (Realm realm = getDefaultRealm()){
            return Stream
                    .of(
                            realm.where(NotificationObject.class)
                                    .equalTo(NotificationObject.DISMISSED, false)
                                    .sort(NotificationObject.TIMESTAMP, Sort.DESCENDING)
                                    .findAll())
                    .map(Notification2::new)
                    .collect(Collectors.toList());
        } catch(Exception e) {
            // Any failure yields an empty list, which keeps the @NonNull contract.
            return Collections.emptyList();
        }
    }

    @NonNull
    public synchronized List<Notification2> getAllNotifications() {
        try(Realm realm = getDefaultRealm()){
            // No sort is applied, so the order is whatever Realm returns.
            return Stream
                    .of(
                            realm.where(NotificationObject.class).findAll())
                    .map(Notification2::new)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Filters on chargerDeviceSerialNumber, unlike deleteJalneNorForDevice, which filters on
     * deviceWithErrorSerialNumber.
     */
    public synchronized List<Notification2> getJalneNorNotifications(String deviceSerialNumber) {
        // A row must match both the charger serial and the connected-care source to be returned.
        try (Realm realm = getDefaultRealm()) {
            final RealmResults<NotificationObject> results = realm
                    .where(NotificationObject.class)
                    .equalTo(NotificationObject.CHARGER_DEVICE_SERIAL_NUMBER, deviceSerialNumber)
                    .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.CONNECTED_CARE.name())
                    .findAll();
            if(results != null) {
                return Stream.of(results)
                        .map(Notification2::new)
                        .toList();
            }
        } catch (Exception ignored) { }
        // Reached when the query throws or returns null results.
        return Collections.emptyList();
    }

    @Override
    public boolean save(NotificationObject obj) {
        // Saving is the same as inserting, so it always assigns a fresh id.
        return insert(obj);
    }

    @Override
    public synchronized boolean insert(NotificationObject obj) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> insertNotification(obj, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The id is set one above the value RealmHelper.getIdNumber reports for the table, for example
     * 41 gives 42, overwriting any id the caller set.
     */
    private static void insertNotification(NotificationObject obj, Realm r) {
        obj.setId(RealmHelper.getIdNumber(NotificationObject.class, r) + 1);
        r.insertOrUpdate(obj);
        // Called inside the transaction body, so the notifier is triggered before this transaction
        // commits.
        ForegroundNotifier.getInstance().notifyAsync();
    }

    public synchronized void clearAll() {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(NotificationStore::deleteAll);
            // Runs after the transaction returns, so listeners are told only when the clear did
            // not throw.
            ForegroundNotifier.getInstance().notifyAsync();
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes connected-care notifications for every charger and device and triggers no notifier
     * call.
     */
    public synchronized void deleteJalneNorAll() {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(NotificationStore::deleteJalneNor);
        } catch (Exception ignored) {}
    }

    public synchronized void deleteUpdateNotificationsAsync() {
        try(Realm realm = getDefaultRealm()) {
            // The delete is queued on Realm's background executor; this method returns at once and
            // reports neither success nor failure.
            realm.executeTransactionAsync(NotificationStore::deleteUpdateNotifications);
        } catch (Exception ignored) { }
    }

    private static void deleteJalneNor(Realm realm) {
        final RealmResults<NotificationObject> results = realm
                .where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.CONNECTED_CARE.name())
                .findAll();
        if(results != null) {
            results.deleteAllFromRealm();
        }
    }

    /**
     * Clears both update sources, firmware and app, in one transaction.
     */
    private static void deleteUpdateNotifications(Realm realm) {
        final RealmResults<NotificationObject> firmwareResults = realm
                .where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE.toString())
                .findAll();
        firmwareResults.deleteAllFromRealm();
        final RealmResults<NotificationObject> appResults = realm
                .where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE.toString())
                .findAll();
        appResults.deleteAllFromRealm();
    }

    /**
     * Uses the same charger-serial and source criteria as getJalneNorNotifications.
     */
    public synchronized void deleteJalneNorForCharger(String chargerDeviceSerialNumber) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteJalneNorByCharger(chargerDeviceSerialNumber, r));
        } catch (Exception ignored) {
        }
    }


    private static void deleteJalneNorByCharger(String chargerDeviceSerialNumber, Realm realm) {
        final RealmResults<NotificationObject> results = realm
                .where(NotificationObject.class)
                .equalTo(NotificationObject.CHARGER_DEVICE_SERIAL_NUMBER, chargerDeviceSerialNumber)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.CONNECTED_CARE.name())
                .findAll();
        if (results != null) {
            results.deleteAllFromRealm();
        }
    }

    /**
     * Selects by the device-with-error serial rather than the charger serial.
     */
    public synchronized void deleteJalneNorForDevice(String deviceSerialNumber) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteJalneNorByDevice(deviceSerialNumber, r));
        } catch (Exception ignored) {
        }
    }

    private static void deleteJalneNorByDevice(String deviceSerialNumber, Realm realm) {
        final RealmResults<NotificationObject> results = realm
                .where(NotificationObject.class)
                .equalTo(NotificationObject.DEVICE_WITH_ERROR_SERIAL_NUMBER, deviceSerialNumber)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.CONNECTED_CARE.name())
                .findAll();
        if(results != null) {
            results.deleteAllFromRealm();
        }
    }

    // Runs the transaction asynchronously and blocks until it publishes its result.
    public synchronized Notification2 consumeFirmwareUpdate(String chargerDeviceSerialNumber) {
        // The future is filled by the background transaction, and get blocks the calling thread
        // until that happens.
        final SettableFuture<Notification2> future = new SettableFuture<>();

        try (Realm realm = getDefaultRealm()) {
            realm.executeTransactionAsync(r -> fetchFirmwareUpdate(chargerDeviceSerialNumber, future, r));
            return future.get();
        } catch (Exception ignored) {
        }
        // Reached when opening the Realm, the transaction or the wait throws; a null result from
        // get means no matching notification existed.
        return null;
    }

    // Removes the firmware update notification and hands back a copy of it.
    private static void fetchFirmwareUpdate(String chargerDeviceSerialNumber,
                                            SettableFuture<Notification2> future,
                                            Realm r) {
        final NotificationObject obj = r.where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE.toString())
                .equalTo(NotificationObject.CHARGER_DEVICE_SERIAL_NUMBER, chargerDeviceSerialNumber)
                .findFirst();

        if (obj != null) {
            // The wrapper is built before deleteFromRealm, because a deleted managed object can no
            // longer be read.
            final Notification2 notification = new Notification2(obj);
            obj.deleteFromRealm();
            future.setValue(notification);
        } else {
            // Publishing null even when nothing matches is what lets the blocked caller return.
            future.setValue(null);
        }
    }

    public synchronized Notification2 getOrCreateUpdate(String chargerDeviceSerialNumber, boolean isApp) {
        final SettableFuture<Notification2> future = new SettableFuture<>();

        try (Realm realm = getDefaultRealm()) {
            realm.executeTransactionAsync(r -> fetchOrCreateUpdate(isApp, chargerDeviceSerialNumber, future, r));
            return future.get();
        } catch (Exception ignored) {
        }
        return null;
    }

    // Creates a new update notification unless an undismissed one already exists, in which case null is published.
    private static void fetchOrCreateUpdate(boolean isApp, String chargerDeviceSerialNumber, SettableFuture<Notification2> future, Realm r) {
        // The source is picked by isApp: true searches the app update source, false the firmware
        // update source, for this charger only.
        NotificationObject obj = r.where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, isApp ? NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE
                        .toString() : NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE
                        .toString())
                .equalTo(NotificationObject.CHARGER_DEVICE_SERIAL_NUMBER, chargerDeviceSerialNumber)
                .findFirst();

        // A dismissed match leads to a new undismissed row with a new id, and the old dismissed
        // row stays stored; a missing match is handled the same way.
        if (obj == null || obj.isDismissed()) {
            obj = new NotificationObject();
            obj.setId(RealmHelper.getIdNumber(NotificationObject.class, r) + 1);
            obj.setViewed(false);
            obj.setDismissed(false);
            obj.setSource(isApp ? NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE
                    : NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE);
            obj.setChargerDeviceSerialNumber(chargerDeviceSerialNumber);
            obj.setTimestamp(System.currentTimeMillis());
            r.insertOrUpdate(obj);
            // The wrapper is built from the unmanaged object that was just written.
            future.setValue(new Notification2(obj));
        } else {
            future.setValue(null);
        }
    }

    /**
     * isDismissed must be non-null, because the helper unboxes it; like the other future-based
     * methods it returns null on any exception.
     */
    public synchronized Notification2 getOrCreateAutomaticTroubleshooting(Boolean isDismissed) {
        final SettableFuture<Notification2> future = new SettableFuture<>();
        try(Realm realm = getDefaultRealm()) {
            realm.executeTransactionAsync(r -> upsertAutomaticTroubleshooting(isDismissed, future, r));
            return future.get();
        } catch(Exception ignore) {
        }
        return null;
    }

    private static void upsertAutomaticTroubleshooting(Boolean isDismissed,
                                                      SettableFuture<Notification2> future,
                                                      Realm r) {
        // One row serves this source for the whole app: the query has no charger filter, so the
        // first match is reused and updated.
        NotificationObject obj = r.where(NotificationObject.class)
                .equalTo(NotificationObject.SOURCE, NotificationObject.NotificationSource.AUTOMATIC_DEVICE_TROUBLESHOOTING
                        .toString())
                .findFirst();

        // Only a newly created row gets a fresh id; an existing row keeps its id, so
        // insertOrUpdate overwrites it in place.
        if(obj == null) {
            obj = new NotificationObject();
            obj.setId(RealmHelper.getIdNumber(NotificationObject.class, r) + 1);
        }
        // The timestamp is refreshed on every call, moving the row to the top of the newest-first
        // listing.
        obj.setTimestamp(System.currentTimeMillis());
        // Viewed is reset only when the row is being shown again; dismissing leaves the viewed
        // flag as it was.
        if(!isDismissed) {
            obj.setViewed(false);
        }
        obj.setDismissed(isDismissed);
        obj.setSource(NotificationObject.NotificationSource.AUTOMATIC_DEVICE_TROUBLESHOOTING);
        r.insertOrUpdate(obj);
        future.setValue(new Notification2(obj));
    }

    /**
     * Not synchronized, unlike most methods here; returns true after commit even if no row had the
     * id.
     */
    public boolean setDismissed(Notification2 notification) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> updateDismissed(notification, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void updateDismissed(Notification2 notification, Realm r) {
        final NotificationObject notificationObject = r.where(NotificationObject.class)
                .equalTo(NotificationObject.ID, notification.getId())
                .findFirst();

        if (notificationObject != null) {
            // Copies the dismissed flag from the caller's wrapper, and only a found row triggers
            // the notifier.
            notificationObject.setDismissed(notification.isDismissed());
            ForegroundNotifier.getInstance().notifyAsync();
        }
    }

    public synchronized void setViewed(Notification2 notification) {
        try (Realm realm = getDefaultRealm()) {
            // The update runs on Realm's background executor, so the method returns before the
            // viewed flag is written and any failure there is not reported.
            realm.executeTransactionAsync(r -> updateViewed(notification, r));
        } catch (Exception ignored) {
        }
    }

    private static void updateViewed(Notification2 notification, Realm r) {
        final NotificationObject notificationObject = r.where(NotificationObject.class)
                .equalTo(NotificationObject.ID, notification.getId())
                .findFirst();
        if (notificationObject != null) {
            // Copies the viewed flag from the caller's wrapper; the notifier fires only when a row
            // with that id exists.
            notificationObject.setViewed(notification.isViewed());
            ForegroundNotifier.getInstance().notifyAsync();
        }
    }
}
