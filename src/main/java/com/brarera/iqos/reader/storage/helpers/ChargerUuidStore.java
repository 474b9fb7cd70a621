/*
 * Maps a charger serial number to a random UUID string kept in Realm, so a serial that was stored
 * once maps to the same value on later calls. A lookup by serial returns the stored value. If no
 * row exists, a new UUID is generated, written in a transaction and returned.
 */
package com.brarera.iqos.reader.storage.helpers;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.ChargerUuidObject;

import io.realm.Realm;

import java.util.UUID;

public class ChargerUuidStore extends RealmRepository<ChargerUuidObject> {

    private static final String tag = "q0";

    private static class InstanceHolder {
        final static ChargerUuidStore instance = new ChargerUuidStore();
    }

    private ChargerUuidStore() {
    }

    public static ChargerUuidStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns an empty string for a null or empty serial and for any exception, including a failed
     * insert. Example: the first call with serial S stores and returns a fresh UUID U, and a later
     * call with S finds the row and returns U. The Realm is closed by try-with-resources on every
     * path.
     */
    public synchronized String getOrCreateAnonymizedSerial(String deviceSerial) {
        try {
            if (deviceSerial == null || deviceSerial.isEmpty())
                return "";

            try (Realm r = getDefaultRealm()) {

                final ChargerUuidObject existingObject = r.where(ChargerUuidObject.class)
                        .equalTo("serialNumber", deviceSerial)
                        .findFirst();

                if (existingObject == null) {
                    String anonymizedSerial = UUID.randomUUID().toString();
                    r.executeTransaction(realm -> insertChargerUuid(deviceSerial, anonymizedSerial, realm));

                    return anonymizedSerial;
                }

                return existingObject.getAnonymizedSerialNumber();

            }
        } catch (Exception e) {
            new StringBuilder().append("Error during getAnonimyzedSerialNumber").append(e.getMessage());
            return "";
        }
    }

    /**
     * copyToRealmOrUpdate updates the existing row if the object's primary key is already stored,
     * instead of failing on the duplicate.
     */
    private static void insertChargerUuid(String serial, String anonymizedSerial, Realm realm) {
        ChargerUuidObject chargerUuid = new ChargerUuidObject(serial, anonymizedSerial);
        realm.copyToRealmOrUpdate(chargerUuid);
    }

    @Override
    public boolean removeModel(ChargerUuidObject model) {
        return false;
    }

    @Override
    public boolean isValidModel(ChargerUuidObject model) {
        return false;
    }
}
