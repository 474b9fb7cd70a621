/*
 * Stores charger devices that are waiting for registration in Realm, keyed by device serial
 * number, and returns them as PendingChargerDevice wrappers. Each public method opens its own
 * Realm from getDefaultRealm in a try-with-resources block and closes it before returning. Most
 * writes run inside executeTransaction through a private static helper. Most public methods are
 * synchronized on the singleton, so those calls run one at a time. Errors are swallowed everywhere
 * except getBySerialNumber: boolean methods then report false and void methods silently do
 * nothing. Lookups match on deviceSerialNumber and act only on the first record found.
 */
package com.brarera.iqos.reader.storage.helpers;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

/**
 * Specialized repository for pending charger devices.
 */
public class PendingChargerDeviceRepository
        extends RealmRepository<PendingChargerDeviceRealm> {

    private static final String TAG = "u1";

    /**
     * The holder class delays creating the instance until getInstance first touches it, and JVM
     * class initialization makes that creation happen once, even across threads.
     */
    private static class SingletonHolder {
        private static final PendingChargerDeviceRepository INSTANCE = new PendingChargerDeviceRepository();
    }

    private PendingChargerDeviceRepository() {
    }

    public static PendingChargerDeviceRepository getInstance() {
        return PendingChargerDeviceRepository.SingletonHolder.INSTANCE;
    }

    public synchronized void deleteDevice(
            final String serialNumber) {
        // Deletes the first record with this serial number. A missing record or any Realm error
        // leaves the store unchanged and is not reported.
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteBySerialNumber(serialNumber, r));
        } catch (Exception ignored) {
        }
    }

    private static void deleteBySerialNumber(
            String serialNumber,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findFirst();
        if (pending != null) {
            pending.deleteFromRealm();
        }
    }

    @Override
    public synchronized boolean remove(final PendingChargerDeviceRealm device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteByDevice(device, r));
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static void deleteByDevice(
            PendingChargerDeviceRealm device,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", device.getDeviceSerialNumber())
                .findFirst();
        if (pending != null) {
            pending.deleteFromRealm();
        }
    }

    public synchronized List<PendingChargerDevice> getAll() {
        try (Realm realm = getDefaultRealm()) {
            // The mapping to PendingChargerDevice runs inside the try block, while the Realm is
            // still open. Any error yields an empty list instead.
            return Stream.of(realm.where(PendingChargerDeviceRealm.class).findAll())
                    .map(PendingChargerDevice::new)
                    .collect(Collectors.toList());
        } catch (Exception ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * There is no catch here, so errors from opening or querying the Realm reach the caller. A
     * null result means no record has this serial number.
     */
    public synchronized PendingChargerDevice getBySerialNumber(final String serialNumber) {
        try (Realm realm = getDefaultRealm()) {
            PendingChargerDeviceRealm realmObject = realm.where(PendingChargerDeviceRealm.class)
                    .equalTo("deviceSerialNumber", serialNumber)
                    .findFirst();
            if (realmObject != null) {
                return new PendingChargerDevice(realmObject);
            }
        }
        return null;
    }

    @Override
    public synchronized boolean save(final PendingChargerDeviceRealm object) {
        try (Realm realm = getDefaultRealm()) {
            // copyToRealmOrUpdate inserts the object or overwrites the stored record with the same
            // primary key, so save serves as both insert and update.
            realm.executeTransaction(r -> saveDevice(object, r));
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static void saveDevice(
            PendingChargerDeviceRealm object,
            Realm realm) {
        realm.copyToRealmOrUpdate(object);
    }

    @Override
    public boolean add(final PendingChargerDeviceRealm device) {
        return save(device);
    }

    public synchronized void deleteAll() {
        try (Realm realm = getDefaultRealm()) {
            // Removes every PendingChargerDevice record in a single transaction.
            realm.executeTransaction(r -> clearAllRecords(r));
        } catch (Exception ignored) {
        }
    }

    private static void clearAllRecords(Realm realm) {
        realm.delete(PendingChargerDeviceRealm.class);
    }

    public synchronized void removeDeviceBySerialNumber(final String serialNumber) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> removeBySerialNumber(serialNumber, r));
        } catch (Exception ignored) {
        }
    }

    private static void removeBySerialNumber(
            String serialNumber,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findFirst();
        if (pending != null) {
            pending.deleteFromRealm();
        }
    }

    public synchronized void linkMaterialInfo(
            final String serialNumber,
            final MaterialInfo materialInfo) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> {
                linkMaterialInfoInTransaction(serialNumber, materialInfo, r);
            });
        } catch (Exception ignored) {
        }
    }

    private static void linkMaterialInfoInTransaction(
            String serialNumber,
            MaterialInfo materialInfo,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findFirst();
        // Returns without any write when no pending device matches or there is nothing to link.
        if (pending == null || materialInfo == null) return;
        MaterialInfoRealm materialInfoRealm = realm.where(MaterialInfoRealm.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findFirst();
        // An existing MaterialInfoRealm for this serial number is reused as it is. Only a newly
        // created one, with the serial number as its primary key, is filled from materialInfo, so
        // later calls do not refresh fields already stored.
        if (materialInfoRealm == null) {
            materialInfoRealm = realm.createObject(MaterialInfoRealm.class, serialNumber);
            materialInfoRealm.updateFields(materialInfo);
        }
        pending.setMaterialInfo(materialInfoRealm);
    }

    public synchronized void updateDevice(final PendingChargerDevice device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> {
                updateDeviceFields(device, r);
            });
        } catch (Exception ignored) {
        }
    }

    private static void updateDeviceFields(PendingChargerDevice device, Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", device.getDeviceSerialNumber())
                .findFirst();
        String assetKey = device.getAssetKey();
        String codeIdentify = device.getCodeIdentify();
        String productId = device.getProductId();
        String parentProductId = device.getParentProductId();
        String parentCodeIdentify = device.getParentCodeIdentify();
        boolean isBLE = device.isBLE();
        String name = device.getName();
        // Writes only when at least one of the seven compared fields differs. Example: stored name
        // is "A", the device's name is null, and the rest are equal. The names differ, so the
        // branch runs, the six other fields are rewritten with equal values, and the name stays
        // "A".
        if (pending != null && !(Objects.equals(assetKey, pending.getAssetKey())
                && Objects.equals(codeIdentify, pending.getCodeIdentify())
                && Objects.equals(productId, pending.getProductId())
                && Objects.equals(parentProductId, pending.getParentProductId())
                && Objects.equals(parentCodeIdentify, pending.getParentCodeIdentify())
                && Objects.equals(isBLE, pending.isBLE())
                && Objects.equals(name, pending.getName()))) {
            pending.setAssetKey(assetKey);
            pending.setCodeIdentify(codeIdentify);
            pending.setProductId(productId);
            pending.setParentProductId(parentProductId);
            pending.setParentCodeIdentify(parentCodeIdentify);
            pending.setBLE(isBLE);
            // A null name never clears the stored name.
            if (name != null) {
                pending.setName(name);
            }
        }
    }

    public synchronized boolean renameDevice(
            final String serialNumber,
            final String name) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> {
                renameInTransaction(serialNumber, name, r);
            });
            // Returns true whenever the transaction completes, including when no record matched or
            // the name was unchanged.
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static void renameInTransaction(
            String serialNumber,
            String name,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findFirst();
        // A null name or a name equal to the stored one leaves the record untouched.
        if (pending != null && name != null && !name.equals(pending.getName())) {
            pending.setName(name);
        }
    }

    public synchronized void updateStatus(final Device device) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> {
                updateStatusInTransaction(device, r);
            });
        } catch (Exception ignored) {
        }
    }

    private static void updateStatusInTransaction(
            Device device,
            Realm realm) {
        PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                .equalTo("deviceSerialNumber", device.getDeviceSerialNumber())
                .findFirst();
        // Unlike updateDeviceFields, this copies every field without comparing, including a null
        // name, which overwrites the stored name.
        if (pending != null) {
            // A null status makes getValue throw. executeTransaction then cancels the transaction,
            // and updateStatus swallows the error, so none of these fields change.
            pending.setStatus(device.getStatus().getValue());
            pending.setRegistrationFailureReason(device.getRegistrationFailureReason());
            pending.setRegistrationTime(device.getRegistrationTime());
            pending.setName(device.getName());
            pending.setProductId(device.getProductId());
            pending.setCodeIdentify(device.getCodeIdentify());
            pending.setCreationTimeStamp(device.getCreationTimeStamp());
        }
    }

    public boolean updateUamAssetId(
            String serialNumber,
            String uamAssetId) {
        // A null id returns false before any Realm is opened. A missing record also returns false.
        if (uamAssetId == null) return false;
        try (Realm realm = getDefaultRealm()) {
            PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                    .equalTo("deviceSerialNumber", serialNumber)
                    .findFirst();
            if (pending == null) return false;
            // Uses an explicit begin/commit pair instead of executeTransaction. The setter must
            // run between them, because Realm rejects writes to managed objects outside a
            // transaction.
            realm.beginTransaction();
            pending.setUamAssetId(uamAssetId);
            realm.copyToRealmOrUpdate(pending);
            realm.commitTransaction();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean updateUamConnectionStatus(
            String serialNumber,
            String status) {
        // Follows the same steps as updateUamAssetId, storing the connection status instead.
        if (status == null) return false;
        try (Realm realm = getDefaultRealm()) {
            PendingChargerDeviceRealm pending = realm.where(PendingChargerDeviceRealm.class)
                    .equalTo("deviceSerialNumber", serialNumber)
                    .findFirst();
            if (pending == null) return false;
            realm.beginTransaction();
            pending.setUamConnectionDeviceStatus(status);
            realm.copyToRealmOrUpdate(pending);
            realm.commitTransaction();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
