/*
 * Keeps UamCredentials in the default Realm, keyed by a codentify string. It offers lookup of the
 * full credentials or just the asset id, insert-or-update, single delete and delete-all. One
 * instance is created through a holder class, and every instance method is synchronized on it.
 * Each method opens the Realm in try-with-resources, which closes it on every exit.
 */
package com.brarera.iqos.reader.storage.helpers;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.UamTokenObject;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;

import io.realm.Realm;

public class UamTokenStore extends RealmRepository<UamTokenObject> {

    private static final String TAG = "b2";

    private UamTokenStore() {
    }

    public static UamTokenStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null both when no record matches and when the query throws, so the two cases look
     * the same to callers.
     */
    public synchronized String findAssetId(final String codentify) {
        try (Realm realm = getDefaultRealm()) {
            UamTokenObject uamTokenObject = realm.where(UamTokenObject.class)
                    .equalTo("codentify", codentify)
                    .findFirst();
            return uamTokenObject != null
                    ? uamTokenObject.getAssetId()
                    : null;
        } catch (Exception e) {
            return null;
        }

    }

    public synchronized UamCredentials findToken(final String codentify) {
        try (Realm realm = getDefaultRealm()) {
            UamTokenObject uamTokenObject = realm.where(UamTokenObject.class)
                    .equalTo("codentify", codentify)
                    .findFirst();
            // The record is converted while the Realm is still open, before the block closes it.
            return uamTokenObject != null
                    ? uamTokenObject.toUamToken()
                    : null;
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean storeToken(final String codentify,
                                           @NonNull final UamCredentials uamToken) {
        try (Realm realm = getDefaultRealm()) {
            // copyToRealmOrUpdate replaces a record that has the same primary key instead of
            // adding another.
            realm.executeTransaction(r -> insertToken(codentify, uamToken, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public synchronized boolean saveObject(final UamTokenObject object) {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(object));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized void clearAll() {
        try (Realm realm = getDefaultRealm()) {
            // There is no catch here, so a failure opening the Realm or running the transaction
            // reaches the caller.
            realm.executeTransaction(UamTokenStore::deleteAllTokens);
        }
    }

    @Override
    public synchronized boolean removeObject(final UamTokenObject object) {
        try (Realm realm = getDefaultRealm()) {
            // Any exception from deleteFromRealm makes the method return false.
            realm.executeTransaction(r -> deleteToken(object, r));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static class InstanceHolder {

        static final UamTokenStore INSTANCE = new UamTokenStore();
    }

    private static void deleteAllTokens(final Realm realm) {
        realm.delete(UamTokenObject.class);
    }

    private static void deleteToken(final UamTokenObject object, final Realm r) {
        object.deleteFromRealm();
    }

    private static void insertToken(final String codentify,
                                    final UamCredentials uamToken,
                                    final Realm r) {
        r.copyToRealmOrUpdate(new UamTokenObject(codentify, uamToken));
    }
}
