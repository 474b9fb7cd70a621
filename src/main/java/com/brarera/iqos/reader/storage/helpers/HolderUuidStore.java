/*
 * Reads the anonymized serial stored for a holder serial number. It never creates one and returns
 * null when no row exists.
 */
package com.brarera.iqos.reader.storage.helpers;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.HolderUuidObject;

public class HolderUuidStore extends RealmRepository<HolderUuidObject> {

    private static class InstanceHolder {
        final static HolderUuidStore instance = new HolderUuidStore();
    }

    private HolderUuidStore() {
        // nothing to do
    }

    public static HolderUuidStore getInstance() {
        return HolderUuidStore.InstanceHolder.instance;
    }

    @Override
    public boolean removeModel(HolderUuidObject model) {
        return false;
    }

    @Override
    public boolean isValidModel(HolderUuidObject model) {
        return false;
    }

    /**
     * Uses the repository's shared connection. The finally block calls closeRealm after connect on
     * every path, including when the query throws. The value is read from the row before that
     * close runs. The method is synchronized, so calls on the shared instance do not overlap.
     */
    public synchronized String getAnonymizedSerialNumber(String serialNumber) {
        connect();
        try {
            final HolderUuidObject existingObject = realmHelper.realm.where(HolderUuidObject.class)
                    .equalTo("serialNumber", serialNumber)
                    .findFirst();

            return existingObject == null ? null : existingObject.getAnonymizedSerialNumber();
        } finally {
            closeRealm();
        }
    }
}
