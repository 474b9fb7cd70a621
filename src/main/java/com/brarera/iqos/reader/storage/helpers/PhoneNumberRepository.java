/*
 * Stores a single phone number in Realm, always writing it under the fixed id DEFAULT_ID so that
 * each save replaces the previous one. Reads return a PhoneNumber wrapper or null, and clearing
 * deletes every stored phone record. The inherited add and remove store nothing.
 */
package com.brarera.iqos.reader.storage.helpers;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.PhoneNumberObject;
import com.brarera.iqos.reader.storage.wrapper.PhoneNumber;

import io.realm.Realm;

public class PhoneNumberRepository
        extends RealmRepository<PhoneNumberObject> {

    private static final String TAG = "x1";
    /**
     * A fixed primary key shared by every save. Combined with copyToRealmOrUpdate, this makes
     * saving overwrite the record rather than add another.
     */
    private static final int DEFAULT_ID = 0;

    private static class SingletonHolder {
        static final PhoneNumberRepository INSTANCE = new PhoneNumberRepository();
    }

    public static PhoneNumberRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns the first stored record, or null when there is none. Realm errors are not caught and
     * reach the caller.
     */
    public synchronized PhoneNumber getPhoneNumber() {
        try (Realm realm = getDefaultRealm()) {
            PhoneNumberObject phoneNumberObject = realm.where(PhoneNumberObject.class).findFirst();
            if (phoneNumberObject != null) {
                return new PhoneNumber(phoneNumberObject);
            }
        }
        return null;
    }

    public synchronized boolean savePhoneNumber(
            @NonNull final PhoneNumber phoneNumber) {
        try (Realm realm = getDefaultRealm()) {
            // The object is built before the transaction opens and captured by the lambda, which
            // only upserts it.
            final PhoneNumberObject phoneNumberObject = new PhoneNumberObject(DEFAULT_ID, phoneNumber);
            realm.executeTransaction(r -> copyPhoneNumber(phoneNumberObject, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void copyPhoneNumber(
            PhoneNumberObject object,
            Realm realm) {
        realm.copyToRealmOrUpdate(object);
    }

    public synchronized void clearPhoneNumber() {
        // Unlike savePhoneNumber, this has no catch, so a failing Realm or transaction throws to
        // the caller.
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteAllPhoneNumbers(r));
        }
    }

    private static void deleteAllPhoneNumbers(Realm realm) {
        realm.delete(PhoneNumberObject.class);
    }

    /**
     * Always returns false and writes nothing. savePhoneNumber is the write path for this
     * repository.
     */
    @Override
    public boolean add(
            @NonNull final PhoneNumberObject item) {
        return false;
    }

    @Override
    public boolean remove(
            @NonNull final PhoneNumberObject item) {
        return false;
    }
}
