/*
 * Stores charger devices in Realm and serves them through a singleton that pairs database writes
 * with an in-memory map keyed by serial number. On construction, the repository's handler thread
 * loads every charger and attaches a change listener that rebuilds the map after each commit. Most
 * writers run a Realm transaction while holding the instance monitor. Most then wait briefly on a
 * latch that the listener counts down, and a few first recache the written row straight from the
 * database. getAllDevices, getDevice, count and the match checks read only the map, while
 * findBySerial and findByHolderDeviceNumber query Realm on each call.
 */
package com.brarera.iqos.reader.storage.helpers;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.ForegroundNotifier;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Keeps an in-memory snapshot of the stored charger devices keyed by serial number,
 * refreshed whenever the Realm results change.
 */
public class ChargerDeviceStorage extends RealmRepository<ChargerDeviceRealm> {
    private static final String TAG = "n0";
    /**
     * Wrapped chargers keyed by serial number. The map is read and written under this instance's
     * monitor, except for the initial fill in startListening, which finishes before the
     * constructor's wait ends.
     */
    private final Map<String, ChargerDevice> devicesBySerial = new HashMap<>();
    /**
     * Kept in a field so the live results, and the listener registered on them, stay reachable for
     * as long as the storage exists.
     */
    private RealmResults<ChargerDeviceRealm> chargerResults;
    private RealmChangeListener<RealmResults<ChargerDeviceRealm>> resultsListener;
    /**
     * Released once startListening has filled the map and attached the listener, which lets the
     * constructor return.
     */
    private final CountDownLatch readyLatch = new CountDownLatch(1);
    // Counted down by the change listener so writers can wait briefly for the cache refresh.
    private volatile CountDownLatch writeLatch = null;

    /**
     * Uses the holder-class idiom: the instance, together with the thread start and the initial
     * load, is created on the first call, and JVM class initialization makes that happen once.
     */
    public static ChargerDeviceStorage getInstance() {
        return Holder.INSTANCE;
    }

    private ChargerDeviceStorage() {
        super();
        // handlerThread comes from RealmRepository; starting it only when it is not alive avoids
        // the IllegalThreadStateException that starting a thread twice throws.
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        // The query and the listener are set up on the handler thread because Realm change
        // listeners need a Looper thread; the Realm opened there is not closed, so the results
        // stay live.
        new Handler(handlerThread.getLooper()).post(this::startListening);
        try {
            // Blocks the first caller of getInstance until the listener is in place; an interrupt
            // ends the wait and construction continues.
            readyLatch.await();
        } catch (InterruptedException e) {
        }
    }

    private void startListening() {
        chargerResults = getDefaultRealm()
                .where(ChargerDeviceRealm.class)
                .findAll();

        // Fills the map from the current rows before the listener is attached, so the constructor
        // returns with data already present; a later duplicate serial replaces an earlier one.
        Stream.of(chargerResults)
                .map(ChargerDevice::new)
                .forEach(this::cacheDevice);

        resultsListener = this::refreshCache;
        chargerResults.addChangeListener(resultsListener);
        readyLatch.countDown();
    }

    private void refreshCache(RealmResults<ChargerDeviceRealm> snapshot) {
        // The latch is counted down before taking the monitor because a writer sits inside a
        // synchronized method waiting on it; counting down inside the block would stall here until
        // that writer's timeout.
        if (writeLatch != null) {
            writeLatch.countDown();
        }
        synchronized (this) {
            // Clearing before refilling drops chargers deleted since the last refresh, so the map
            // ends as an image of the whole result set.
            devicesBySerial.clear();
            Stream.of(snapshot)
                    .map(ChargerDevice::new)
                    .forEach(this::cacheDeviceFromResults);
        }
    }

    /**
     * Caches the row as just written: the listener's refresh waits for the writer's monitor, so a
     * reader right after a write would otherwise see the older copy.
     */
    private void recache(String serial) {
        // findBySerial is synchronized, but callers already hold this monitor and Java monitors
        // are reentrant, so this call does not block.
        ChargerDevice stored = findBySerial(serial);
        // When no row is found, for example after a removal, the map is left untouched.
        if (stored != null) {
            cacheDevice(stored);
        }
    }

    private void cacheDevice(ChargerDevice device) {
        devicesBySerial.put(device.getSerialNumber(), device);
    }

    private void cacheDeviceFromResults(ChargerDevice device) {
        devicesBySerial.put(device.getSerialNumber(), device);
    }

    private static class Holder {
        private static final ChargerDeviceStorage INSTANCE = new ChargerDeviceStorage();
    }

    /**
     * Delegates to insert, so it shares its upsert behaviour and return value.
     */
    @Override
    public boolean save(@NonNull ChargerDeviceRealm charger) {
        return insert(charger);
    }

    @Override
    public synchronized boolean insert(ChargerDeviceRealm data) {
        try {
            try (Realm realm = getDefaultRealm()) {
                // copyToRealmOrUpdate inserts a new row or overwrites the row with the same
                // primary key, so saving a known charger replaces all of its stored fields.
                realm.executeTransaction(rdb -> saveDevice(data, rdb));
                // The listener refills the cache only once this monitor is released, so the stored
                // charger is cached here for readers right after the insert.
                cacheDevice(new ChargerDevice(data));
                // Waits up to 500 ms, longer than the other writers' 200 ms; the wait ends early
                // when the listener next counts this latch down.
                writeLatch = new CountDownLatch(1);
                try {
                    writeLatch.await(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }
                // Returns true once the transaction has committed, whether the wait ended by a
                // signal, a timeout or an interrupt.
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static void saveDevice(ChargerDeviceRealm data, Realm rdb) {
        rdb.copyToRealmOrUpdate(data);
    }

    @Override
    public synchronized boolean remove(@NonNull ChargerDeviceRealm data) {
        try (Realm realm = getDefaultRealm()) {
            // Both deletions run in one transaction, so the notifications and the charger
            // disappear together or not at all.
            realm.executeTransaction(rdb -> deleteDevice(data, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            // Also true when no charger with that serial existed, because deleteDevice then does
            // nothing.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void deleteDevice(ChargerDeviceRealm data, Realm rdb) {
        // Matches on serial number only; the other fields of data are ignored.
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, data.getDeviceSerialNumber()).findFirst();
        if (first != null) {
            // Notifications linked by charger serial are removed first, before the charger row
            // that identifies them is deleted.
            RealmResults<NotificationObject> allForCharger = rdb.where(NotificationObject.class).equalTo(NotificationObject.CHARGER_DEVICE_SERIAL_NUMBER, first.getDeviceSerialNumber()).findAll();
            boolean hadNotifications = !allForCharger.isEmpty();
            if (hadNotifications) {
                allForCharger.deleteAllFromRealm();
            }

            first.deleteFromRealm();

            if (hadNotifications) {
                // A foreground notification update is triggered only when notifications were
                // actually deleted.
                ForegroundNotifier.getInstance().notifyAsync();
            }
        }
    }

    /**
     * Queries Realm instead of the map, so it sees committed rows before the listener refreshes;
     * the wrapper is built while the Realm is still open, and the result is null when nothing
     * matches.
     */
    public synchronized ChargerDevice findBySerial(String serial) {
        try (Realm realm = getDefaultRealm()) {
            ChargerDeviceRealm first = realm.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial).findFirst();
            if (first != null) {
                return new ChargerDevice(first);
            }
        }
        return null;
    }

    /**
     * Follows the holderDevice link to its deviceNumber. If several chargers link to the same
     * holder, the first match is returned; null when none does.
     */
    public synchronized ChargerDevice findByHolderDeviceNumber(long deviceNumber) {
        try (Realm realm = getDefaultRealm()) {
            ChargerDeviceRealm first = realm.where(ChargerDeviceRealm.class)
                    .equalTo("holderDevice.deviceNumber", deviceNumber)
                    .findFirst();
            if (first != null) {
                return new ChargerDevice(first);
            }
        }
        return null;
    }

    /**
     * Returns new ChargerDevice objects built from the cached ones, so callers never receive the
     * cached instances; the order follows HashMap iteration and is unspecified.
     */
    public synchronized List<ChargerDevice> getAllDevices() {
        return Stream.of(devicesBySerial)
                .map(Map.Entry::getValue)
                .map(ChargerDevice::new)
                .toList();
    }

    @Nullable
    public synchronized ChargerDevice getDevice(@Nullable String serial) {
        // HashMap accepts a null key, so a null serial returns null unless a charger was cached
        // under a null serial number.
        ChargerDevice device = devicesBySerial.get(serial);
        return device != null ? new ChargerDevice(device) : null;
    }

    public synchronized int count() {
        // Counts cached chargers, which lag the database until the listener or a recache updates
        // the map.
        return devicesBySerial.size();
    }

    public synchronized boolean allMatch() {
        int total = devicesBySerial.size();
        // An empty map gives false. Example: with three chargers of which two pass
        // isAssignedToUser, the count is 2, which differs from 3, so the result is false.
        return total != 0 && Stream.of(devicesBySerial.entrySet())
                .map(Map.Entry::getValue)
                .filter(DeviceCapabilityChecks::isAssignedToUser)
                .count() == total;
    }

    public synchronized boolean anyMatch() {
        // An empty map gives false, since the filtered count is then 0.
        return Stream.of(devicesBySerial.entrySet())
                .map(Map.Entry::getValue)
                .filter(DeviceCapabilityChecks::isAssignedToUser)
                .count() > 0L;
    }

    /**
     * Usage is blocked when chargers are stored and none of them is of a platform whose usage is
     * requested (DevicePlatform.shouldRequestUsage). With no charger nothing is blocked here.
     */
    public synchronized boolean isUsageBlocked() {
        // Example: one charger with no platform and one whose platform returns false from
        // shouldRequestUsage leave noneMatch true, so usage is blocked; a single requesting
        // platform among them unblocks it.
        return !devicesBySerial.isEmpty() && Stream.of(devicesBySerial.values())
                .noneMatch(device -> device.getPlatform() != null && device.getPlatform().shouldRequestUsage());
    }

    public synchronized void clearAll() {
        try (Realm realm = getDefaultRealm()) {
            // Deletes every charger row in one transaction; unlike remove, linked notifications
            // are kept and no foreground update is sent.
            realm.executeTransaction(ChargerDeviceStorage::deleteAll);
            // The map is cleared directly rather than waiting for the listener, so reads right
            // after return see no chargers; exceptions here are not caught and reach the caller.
            devicesBySerial.clear();
        }
    }

    private static void deleteAll(Realm realm) {
        realm.delete(ChargerDeviceRealm.class);
    }

    public synchronized void updateAssetKey(String serial, String assetKey) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> setAssetKeyIfAbsent(serial, assetKey, rdb));
            writeLatch = new CountDownLatch(1);
            // As in the other writers, the wait ends when the listener next counts the latch down
            // or after 200 ms; write failures are swallowed and the method returns normally.
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void setAssetKeyIfAbsent(String serial, String assetKey, Realm rdb) {
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial).findFirst();
        // An existing asset key is never overwritten: only a charger stored with a null key takes
        // the new one, and an unknown serial is ignored.
        if (first != null && first.getAssetKey() == null) {
            first.setAssetKey(assetKey);
        }
    }

    public synchronized void updateBatteryLevels(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyBatteryLevels(device, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyBatteryLevels(ChargerDevice device, Realm rdb) {
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        // Values are read before the lookup; when no row matches, nothing is written.
        int batteryLevel = device.getBatteryLevel();
        int experiences = device.getRemainingExperiences();
        if (first != null) {
            // Each field is set only when it differs from the stored value. Example: with 80 and
            // 12 stored and 75 and 12 incoming, only the battery level is written.
            if (batteryLevel != first.getBatteryLevel()) {
                first.setBatteryLevel(batteryLevel);
            }
            if (experiences != first.getRemainingExperiences()) {
                first.setRemainingExperiences(experiences);
            }
        }
    }

    public synchronized void updateMaterialInfo(String serial, MaterialInfo material) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyMaterialInfo(serial, material, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyMaterialInfo(String serial, MaterialInfo material, Realm rdb) {
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial).findFirst();
        if (first != null) {
            // Material records are keyed by serial number, and one is created only when none
            // exists.
            MaterialInfoRealm materialInfoRealm = rdb.where(MaterialInfoRealm.class).equalTo("deviceSerialNumber", serial).findFirst();
            if (materialInfoRealm == null) {
                materialInfoRealm = rdb.createObject(MaterialInfoRealm.class, serial);
                // Fields are copied from material only into a newly created record; an existing
                // record is linked as it stands and keeps its earlier values.
                materialInfoRealm.updateFields(material);
            }
            // The link is set even when the record already existed, so a charger without the link
            // gets it back.
            first.setMaterialInfo(materialInfoRealm);
        }
    }

    public void updateConfiguration(ChargerDevice device, ConfigurationCode cfg) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyConfiguration(device, cfg, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyConfiguration(ChargerDevice fw, ConfigurationCode cfg, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, fw.getSerialNumber()).findFirst();
        if (st != null) {
            // All three fields are overwritten unconditionally, so null values from the wrapper
            // clear the stored ones.
            st.setConfigurationCodes(cfg);
            st.setDefaultChargerName(fw.getDefaultChargerName());
            st.setName(fw.getName());
        }
    }

    public synchronized void updateDeviceFields(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyDeviceFields(device, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyDeviceFields(ChargerDevice device, Realm rdb) {
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        String assetKey = device.getAssetKey();
        String codeIdentify = device.getCodeIdentify();
        String productId = device.getProductId();
        String parentProductId = device.getParentProductId();
        String parentCodeIdentify = device.getParentCodeIdentify();
        String name = device.getName();
        // Status is compared and stored as the string from getValue, and a missing status becomes
        // null.
        String reg = device.getStatus() != null ? device.getStatus().getValue() : null;
        // Writes happen only when at least one of the seven compared fields differs. Example: an
        // incoming null name against a stored name "A" counts as a change, yet the stored name is
        // kept because of the null check below.
        if (first != null && (!Objects.equals(assetKey, first.getAssetKey()) ||
                !Objects.equals(codeIdentify, first.getCodeIdentify())
                || !Objects.equals(productId, first.getProductId())
                || !Objects.equals(parentProductId, first.getParentProductId())
                || !Objects.equals(parentCodeIdentify, first.getParentCodeIdentify())
                || !Objects.equals(name, first.getName())
                || !Objects.equals(reg, first.getStatus()))) {
            // The asset key and the product identifiers are copied as given, so once any field
            // differs a null here overwrites the stored value.
            first.setAssetKey(assetKey);
            // A code identifier is taken only when it is non-empty and free of "***"; otherwise
            // the stored one stays.
            if (codeIdentify != null && !codeIdentify.isEmpty() && !codeIdentify.contains("***")) {
                first.setCodeIdentify(codeIdentify);
            }
            first.setProductId(productId);
            first.setParentProductId(parentProductId);
            first.setParentCodeIdentify(parentCodeIdentify);
            if (name != null) {
                first.setName(name);
            }
            if (reg != null) {
                first.setStatus(reg);
            }
        }
    }

    public synchronized void updateAddress(ChargerDevice device) {
        String address = device.getAddress();
        // A null address returns before any Realm access, so it never clears a stored address.
        if (address == null) {
            return;
        }
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyAddress(device, address, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyAddress(ChargerDevice device, String address, Realm rdb) {
        ChargerDeviceRealm first = rdb.where(ChargerDeviceRealm.class)
                .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (first != null) {
            first.setAddress(address);
        }
    }

    public synchronized void updateHolderDevice(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyHolderDevice(device, rdb));
            // The row is reread from Realm right after the commit, reentrantly under the same
            // monitor, so the map holds the new holder link before the wait begins.
            recache(device.getSerialNumber());
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyHolderDevice(ChargerDevice fw, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class)
                .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, fw.getSerialNumber()).findFirst();
        if (st == null) {
            return;
        }
        HolderDevice holderDevice = fw.getHolderDevice();
        HolderDeviceRealm holderDeviceRealm = null;
        // Holder rows are keyed by device number: an existing row is reused and refreshed,
        // otherwise a new one is created with that key.
        if (holderDevice != null) {
            holderDeviceRealm = rdb.where(HolderDeviceRealm.class)
                    .equalTo("deviceNumber", holderDevice.getDeviceNumber())
                    .findFirst();

            if (holderDeviceRealm == null) {
                holderDeviceRealm = rdb.createObject(HolderDeviceRealm.class, holderDevice.getDeviceNumber());
            }
            holderDeviceRealm.updateFields(holderDevice);
        }
        // With no holder in the wrapper, the link is set to null, which detaches the charger; the
        // holder row itself is not deleted.
        st.setHolderDevice(holderDeviceRealm);
    }

    public synchronized boolean updateUamAssets(String serial, String uamAssets) {
        if (uamAssets == null) {
            return false;
        }
        try (Realm realm = getDefaultRealm()) {
            // The row is looked up before the transaction starts; a missing charger returns false
            // without writing.
            ChargerDeviceRealm st = realm.where(ChargerDeviceRealm.class)
                    .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial)
                    .findFirst();
            if (st == null) {
                return false;
            }
            // This writer opens and commits the transaction by hand, and copyToRealmOrUpdate on
            // the already managed row is part of the same commit.
            realm.beginTransaction();
            st.setUamAssets(uamAssets);
            realm.copyToRealmOrUpdate(st);
            realm.commitTransaction();
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            // True once committed; false for a null value, an unknown serial or any exception.
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Same flow as updateUamAssets, writing the asset id field instead.
     */
    public synchronized boolean updateUamAssetId(String serial, String uamAssetId) {
        if (uamAssetId == null) {
            return false;
        }
        try (Realm realm = getDefaultRealm()) {
            ChargerDeviceRealm st = realm.where(ChargerDeviceRealm.class)
                    .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial)
                    .findFirst();
            if (st == null) {
                return false;
            }
            realm.beginTransaction();
            st.setUamAssetId(uamAssetId);
            realm.copyToRealmOrUpdate(st);
            realm.commitTransaction();
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Same flow as updateUamAssets, writing the holder asset field instead.
     */
    public synchronized boolean updateHolderUamAssets(String serial, String holderUamAssets) {
        if (holderUamAssets == null) {
            return false;
        }
        try (Realm realm = getDefaultRealm()) {
            ChargerDeviceRealm st = realm.where(ChargerDeviceRealm.class)
                    .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial)
                    .findFirst();
            if (st == null) {
                return false;
            }
            realm.beginTransaction();
            st.setHolderUamAssets(holderUamAssets);
            realm.copyToRealmOrUpdate(st);
            realm.commitTransaction();
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    private static void setLatestFwVersion(String serial, String version, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, serial).findFirst();
        if (st != null) {
            // Set unconditionally, so a null version clears the stored one.
            st.setLatestAvailableFwVersion(version);
        }
    }

    public synchronized void updateLatestFwVersion(String serial, String version) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> setLatestFwVersion(serial, version, r));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    public synchronized void updateName(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyName(device, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyName(ChargerDevice device, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class)
                .equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        String newName = device.getName();
        // The name is written when the new one is null or differs. Example: with "Home" stored, a
        // new null writes null, while a new "Home" writes nothing.
        if (st != null && (newName == null || !newName.equals(st.getName()))) {
            st.setName(newName);
        }
    }

    public synchronized void updateNotifyHolderCharged(ChargerDevice device) {
        // The flag is read from the wrapper before the transaction and stored as it is; no other
        // field of the device is written.
        boolean notify = device.isHolderCharged();
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyNotifyHolderCharged(device, notify, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyNotifyHolderCharged(ChargerDevice device, boolean notify, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (st != null) {
            st.setNotifyHolderCharged(notify);
        }
    }

    public synchronized void updateNotifyHolderNotCharging(ChargerDevice device) {
        // Same flow as updateNotifyHolderCharged, for the not-charging flag.
        boolean notify = device.isHolderNotCharging();
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyNotifyHolderNotCharging(device, notify, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyNotifyHolderNotCharging(ChargerDevice device, boolean notify, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (st != null) {
            st.setNotifyHolderNotCharging(notify);
        }
    }

    public synchronized void updateUnpaired(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyUnpaired(device, rdb));
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyUnpaired(ChargerDevice device, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (st != null) {
            st.setUnpaired(device.isUnpaired());
        }
    }

    public synchronized void updateRegistration(ChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyRegistration(device, rdb));
            // Recached at once so the new status, name and registration data are in the map right
            // after return.
            recache(device.getSerialNumber());
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyRegistration(ChargerDevice device, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (st != null) {
            // getStatus must be non-null. A null status throws inside the transaction,
            // executeTransaction cancels and rethrows, and the outer catch swallows the exception,
            // so nothing is written.
            st.setStatus(device.getStatus().getValue());
            st.setRegistrationFailureReason(device.getRegistrationFailureReason());
            st.setRegistrationTime(device.getRegistrationTime());
            st.setName(device.getName());
            st.setProductId(device.getProductId());
            if (device.getCodeIdentify() != null && !device.getCodeIdentify().isEmpty() && !device.getCodeIdentify().contains("***")) {
                st.setCodeIdentify(device.getCodeIdentify());
            }
            st.setCreationTimeStamp(device.getCreationTimeStamp());
        }
    }

    public synchronized void updateSoftwareInfo(ChargerDevice device) {
        String softwareRevision = device.getSoftwareRevision();
        // A null software revision skips the whole update, including setSblMajorVersion.
        if (softwareRevision == null) {
            return;
        }
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applySoftwareInfo(device, softwareRevision, rdb));
            recache(device.getSerialNumber());
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
        }
    }

    private static void applySoftwareInfo(ChargerDevice device, String softwareRevision, Realm rdb) {
        ChargerDeviceRealm st = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (st != null) {
            st.setSoftwareRevision(softwareRevision);
            st.setSblMajorVersion(device.getSblMajorVersion());
            st.setEngineSoftwareRevision(device.getHolderName());
        }
    }

    public synchronized boolean updateStatus(ChargerDevice device) {
        Device.RegistrationStatus status = device.getStatus();
        if (status == null) {
            // A null status returns false without touching Realm.
            return false;
        }
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(rdb -> applyStatus(device, status, rdb));
            recache(device.getSerialNumber());
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignored) {
            return false;
        }
        // Also true when no charger matched the serial, because applyStatus then writes nothing.
        return true;
    }

    private static void applyStatus(ChargerDevice device, Device.RegistrationStatus status, Realm rdb) {
        ChargerDeviceRealm ch = rdb.where(ChargerDeviceRealm.class).equalTo(ChargerDeviceRealm.DEVICE_SERIAL_NUMBER, device.getSerialNumber()).findFirst();
        if (ch != null) {
            ch.setStatus(status.getValue());
        }
    }

    public boolean updatePendingUamConnectionStatus(String serial, String status) {
        if (status == null) {
            return false;
        }
        try (Realm realm = getDefaultRealm()) {
            // Works on the pending-charger Realm class rather than on chargers. The latch wait
            // still ends on the next charger listener call or after 200 ms, and the method returns
            // false for a null status, an unknown serial or any exception.
            PendingChargerDeviceRealm pendingCharger = realm.where(PendingChargerDeviceRealm.class)
                    .equalTo("deviceSerialNumber", serial)
                    .findFirst();
            if (pendingCharger == null) {
                return false;
            }
            realm.beginTransaction();
            pendingCharger.setUamConnectionDeviceStatus(status);
            realm.copyToRealmOrUpdate(pendingCharger);
            realm.commitTransaction();
            writeLatch = new CountDownLatch(1);
            try {
                writeLatch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }
}
