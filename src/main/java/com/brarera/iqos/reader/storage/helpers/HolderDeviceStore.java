/*
 * Keeps holder devices in Realm and offers lookups by device number or serial, plus updates that
 * change single fields. Most writes open the default Realm and run a static helper inside
 * executeTransaction; that helper finds the managed row and changes it. The write then waits
 * briefly on a latch. A Realm change listener is registered on the repository's handler thread
 * when the singleton is built, and it counts that latch down when the device results change. A
 * write therefore returns once the change is seen there, or after 200 ms. Reads wrap rows in
 * HolderDevice objects before the Realm closes and turn errors into null or an empty list.
 */
package com.brarera.iqos.reader.storage.helpers;

import android.os.Handler;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HolderDeviceStore extends RealmRepository<HolderDeviceRealm> {

    private static final String tag = "i1";

    /**
     * Each write replaces this latch before it waits, and the listener thread reads it. It is
     * volatile so that thread sees the newest latch. While it is still null, a change notification
     * does nothing.
     */
    private volatile CountDownLatch latch = null;
    /**
     * Held in fields so the query results and the listener stay referenced for as long as the
     * store exists.
     */
    private RealmResults<HolderDeviceRealm> deviceResults;
    private RealmChangeListener<RealmResults<HolderDeviceRealm>> deviceChangeListener;

    private static class InstanceHolder {
        private static final HolderDeviceStore instance = new HolderDeviceStore();
    }

    /**
     * Starts the shared handler thread if it is not running and posts the subscription to its
     * looper. Realm delivers change notifications on the looper thread that registered the
     * listener. The subscription runs asynchronously, so a write made before it runs gets no
     * notification and can wait the full 200 ms.
     */
    private HolderDeviceStore() {
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        new Handler(handlerThread.getLooper()).post(this::subscribeDevices);
    }

    public static HolderDeviceStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Looks the row up again by deviceNumber inside this transaction, because the passed object
     * may not be managed by r. If no row matches, nothing is deleted.
     */
    private static void deleteDeviceInTransaction(HolderDeviceRealm device, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", device.getDeviceNumber())
                        .findFirst();

        if (managedDevice != null)
            managedDevice.deleteFromRealm();
    }

    private static void saveDeviceInTransaction(HolderDeviceRealm device, Realm r) {
        r.copyToRealmOrUpdate(device);
    }

    /**
     * Called on the handler thread for each change to the device results. It releases whatever
     * latch is current at that moment.
     */
    private void onResultsChanged(RealmResults<HolderDeviceRealm> realmResults) {
        //until all updated
        if (latch != null) latch.countDown();
    }

    private void subscribeDevices() {
       deviceResults = getDefaultRealm().where(HolderDeviceRealm.class).findAll();
       deviceChangeListener = devices -> onResultsChanged(devices);
       deviceResults.addChangeListener(deviceChangeListener);
    }

    /**
     * Hands off to isValidModel, which deletes the device with the same deviceNumber.
     */
    @Override
    public boolean removeModel(HolderDeviceRealm model) {
        return isValidModel(model);
    }

    /**
     * Inserts the device, or overwrites the stored row with the same primary key, through
     * copyToRealmOrUpdate. The result of the latch wait is not checked, so a timeout or an
     * interrupt still returns true. Only an exception from Realm returns false.
     */
    @Override
    public synchronized boolean saveModel(HolderDeviceRealm model) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> saveDeviceInTransaction(model, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Deletes the stored row whose deviceNumber matches the model's. Returns true once the
     * transaction commits, even when no row matched. Returns false if opening the Realm or the
     * transaction throws.
     */
    @Override
    public synchronized boolean isValidModel(HolderDeviceRealm model) {
        try (Realm r = getDefaultRealm()) {
            r.executeTransaction(realm -> deleteDeviceInTransaction(model, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Each row is wrapped inside the try, so the wrapping runs while the Realm is still open. Any
     * exception returns an empty list, not null.
     */
    public synchronized List<HolderDevice> getAllDevices() {
        try (Realm realm = getDefaultRealm()) {

            return Stream.of(realm.where(HolderDeviceRealm.class).findAll())
                    .map(HolderDevice::new)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns null both when no row has this deviceNumber and when Realm throws, so callers cannot
     * tell the two cases apart.
     */
    @Nullable
    public synchronized HolderDevice getDeviceByNumber(long deviceNumber) {
        try (Realm realm = getDefaultRealm()) {
            HolderDeviceRealm device = realm.where(HolderDeviceRealm.class)
                    .equalTo("deviceNumber", deviceNumber)
                    .findFirst();
            return device == null ? null : new HolderDevice(device);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Same contract as the device-number lookup, but keyed on deviceSerialNumber.
     */
    @Nullable
    public synchronized HolderDevice getDeviceBySerial(String serialNumber) {
        try (Realm realm = getDefaultRealm()) {
            HolderDeviceRealm device = realm.where(HolderDeviceRealm.class)
                    .equalTo("deviceSerialNumber", serialNumber)
                    .findFirst();

            return device == null ? null : new HolderDevice(device);
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Deletes every HolderDeviceRealm row in one transaction. Failures are swallowed and the
     * caller gets no result.
     */
    public synchronized void clearDevices() {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(HolderDeviceStore::deleteAllDevicesInTransaction);

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    private static void deleteAllDevicesInTransaction(Realm r) {
        r.delete(HolderDeviceRealm.class);
    }

    /**
     * Sets the asset key only when the matching device has none yet, as the transaction helper
     * below shows.
     */
    public synchronized void setAssetKey(String serialNumber, String assetKey) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setAssetKeyInTransaction(serialNumber, assetKey, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Unlike most writes here, this one is not synchronized, so it does not wait for the store's
     * lock.
     */
    public void setConfigurationCodes(String serialNumber, ConfigurationCode codes) {
        try (Realm r = getDefaultRealm()) {
            r.executeTransaction(realm -> setConfigurationCodesInTransaction(serialNumber, codes ,realm));
            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception e) {
        }
    }


    /**
     * Matches the device by serial number. An unknown serial changes nothing.
     */
    private static void setConfigurationCodesInTransaction(String serialNumber, ConfigurationCode codes, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceSerialNumber", serialNumber)
                        .findFirst();

        if (managedDevice != null) {
            managedDevice.setConfigurationCodes(codes);
        }
    }

    /**
     * The first key stored wins, and this helper never overwrites it. Example: with no key stored,
     * a call with K1 sets K1, and a later call with K2 leaves K1 in place.
     */
    private static void setAssetKeyInTransaction(String serialNumber, String assetKey, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceSerialNumber", serialNumber)
                        .findFirst();

        if (managedDevice != null && managedDevice.getAssetKey() == null)
            managedDevice.setAssetKey(assetKey);
    }

    /**
     * Exceptions are swallowed, including any thrown while the update is applied, and the method
     * returns nothing.
     */
    public synchronized void updateDevice(HolderDevice device) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> applyDeviceUpdate(device, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Keyed by serial number. If no device has that serial, nothing changes and no error is
     * reported.
     */
    public synchronized void setLatestFwVersion(String serialNumber, String fwVersion) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setLatestFwVersionInTransaction(serialNumber, fwVersion, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Copies the wrapper's failure reason to the row with the same deviceNumber. Errors are
     * swallowed.
     */
    public synchronized void setRegistrationFailureReason(HolderDevice heatedTobaccoDevice) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setRegistrationFailureInTransaction(heatedTobaccoDevice, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns false only if Realm throws. An unknown deviceNumber still returns true.
     */
    public synchronized boolean setSoftwareRevisions(HolderDevice heatedTobaccoDevice) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setSoftwareRevisionsInTransaction(heatedTobaccoDevice, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * A null status returns false before any Realm work. Otherwise the status's string value is
     * stored on the row with the same deviceNumber.
     */
    public synchronized boolean setStatus(HolderDevice heatedTobaccoDevice) {
        Device.RegistrationStatus status = heatedTobaccoDevice.getStatus();

        if (status == null)
            return false;

        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setStatusInTransaction(heatedTobaccoDevice, status, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private static void setLatestFwVersionInTransaction(String serialNumber, String fwVersion, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceSerialNumber", serialNumber)
                        .findFirst();

        if (managedDevice != null)
            managedDevice.setLatestAvailableFwVersion(fwVersion);

    }

    private static void setStatusInTransaction(HolderDevice heatedTobaccoDevice, Device.RegistrationStatus status, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", heatedTobaccoDevice.getDeviceNumber())
                        .findFirst();

        if (managedDevice != null)
            managedDevice.setStatus(status.getValue());
    }

    private static void setRegistrationFailureInTransaction(HolderDevice heatedTobaccoDevice, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", heatedTobaccoDevice.getDeviceNumber())
                        .findFirst();

        if (managedDevice != null)
            managedDevice.setRegistrationFailureReason(heatedTobaccoDevice.getRegistrationFailureReason());

    }

    private static void setSoftwareRevisionsInTransaction(HolderDevice heatedTobaccoDevice, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", heatedTobaccoDevice.getDeviceNumber())
                        .findFirst();

        if (managedDevice != null) {
            managedDevice.setSoftwareRevision(heatedTobaccoDevice.getSoftwareRevision());
            managedDevice.setEngineSoftwareRevision(heatedTobaccoDevice.getAuthToken());
        }
    }

    /**
     * Writes only when the row exists and at least one of the nine compared fields differs. If
     * neither holds, the row is left unchanged.
     */
    private static void applyDeviceUpdate(HolderDevice updatedDevice, Realm r) {
        final HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", updatedDevice.getDeviceNumber())
                        .findFirst();

        final String deviceSerialNumber = updatedDevice.getDeviceSerialNumber();
        final String assetKey = updatedDevice.getAssetKey();
        final String codeIdentify = updatedDevice.getCodeIdentify();
        final String productId = updatedDevice.getProductId();
        final String parentProductId = updatedDevice.getParentProductId();
        final String parentCodeIdentify = updatedDevice.getParentCodeIdentify();
        final boolean isBle = updatedDevice.isBle();
        final String name = updatedDevice.getName();
        final String status = updatedDevice.getStatus().getValue();

         // Objects.equals treats two nulls as equal. isBle is boxed for its comparison.
         boolean dataWasChanged = managedDevice != null
                && (!Objects.equals(deviceSerialNumber, managedDevice.getDeviceSerialNumber())
                || !Objects.equals(assetKey, managedDevice.getAssetKey())
                || !Objects.equals(codeIdentify, managedDevice.getCodeIdentify())
                || !Objects.equals(productId, managedDevice.getProductId())
                || !Objects.equals(parentProductId, managedDevice.getParentProductId())
                || !Objects.equals(parentCodeIdentify, managedDevice.getParentCodeIdentify())
                || !Objects.equals(isBle, managedDevice.isBLE())
                || !Objects.equals(name, managedDevice.getName())
                || !Objects.equals(status, managedDevice.getStatus()));

        // The asset key, product ids, parent code and BLE flag are written as given, even when
        // they are null. The code, name and status are guarded below.
        if (dataWasChanged) {
            managedDevice.setAssetKey(assetKey);

            // A null, empty or masked code keeps the stored one. Example: the stored code is ABC
            // and the incoming code is ***123 with a changed name. The name is written and ABC
            // stays.
            if (codeIdentify != null && !codeIdentify.isEmpty() && !codeIdentify.contains("***"))
                managedDevice.setCodeIdentify(codeIdentify);
            managedDevice.setProductId(productId);
            managedDevice.setParentProductId(parentProductId);
            managedDevice.setParentCodeIdentify(parentCodeIdentify);
            managedDevice.setBLE(isBle);
            if (name != null) {
                managedDevice.setName(name);
            }
            // A null or empty status string leaves the stored status unchanged.
            if (status != null && !status.isEmpty()) {
                managedDevice.setStatus(status);
            }
        }
    }

    /**
     * Keyed by serial number. An unknown serial changes nothing, and errors are swallowed.
     */
    public synchronized void setUamAssetId(String deviceSerialNumber, String uamAssetId) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setUamAssetIdInTransaction(deviceSerialNumber, uamAssetId, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        } catch (Exception ignore) {
        }
    }

    private static void setUamAssetIdInTransaction(String deviceSerialNumber, String uamAssetId, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceSerialNumber", deviceSerialNumber)
                        .findFirst();

        if (managedDevice != null)
            managedDevice.setUamAssetId(uamAssetId);
    }

    /**
     * Updates a PendingChargerDeviceRealm row, not a holder row, in a transaction it begins and
     * commits itself. It is not synchronized. Returns false for a null status, an unknown serial
     * or any exception. Returns true after the commit and the latch wait.
     */
    public boolean setUamConnectionStatus(String deviceSerialNumber, String uamConnectionStatus) {
        if (uamConnectionStatus == null) {
            return false;
        }

        try (Realm r = getDefaultRealm()) {

            PendingChargerDeviceRealm managedDevice =
                    r.where(PendingChargerDeviceRealm.class)
                            .equalTo("deviceSerialNumber", deviceSerialNumber)
                            .findFirst();

            if (managedDevice != null) {
                r.beginTransaction();
                managedDevice.setUamConnectionDeviceStatus(uamConnectionStatus);
                r.copyToRealmOrUpdate(managedDevice);
                r.commitTransaction();

                latch = new CountDownLatch(1);
                try {
                    latch.await(200, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }

                return true;
            }
        } catch (Exception ignore) {
        }

        return false;
    }

    /**
     * Copies device.isPaired() to the row with the same deviceNumber. Returns false only if Realm
     * throws.
     */
    public synchronized boolean setWasPaired(HolderDevice device) {
        try (Realm r = getDefaultRealm()) {

            r.executeTransaction(realm -> setWasPairedInTransaction(device, realm));

            latch = new CountDownLatch(1);
            try {
                latch.await(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) { }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    private static void setWasPairedInTransaction(HolderDevice device, Realm r) {
        HolderDeviceRealm managedDevice =
                r.where(HolderDeviceRealm.class)
                        .equalTo("deviceNumber", device.getDeviceNumber())
                        .findFirst();

        if (managedDevice != null)
            managedDevice.setWasPaired(device.isPaired());
    }
}
