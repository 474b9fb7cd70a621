/*
 * Gives each consumer id a random UUID stored in Realm, so later calls with the same id return the
 * stored value. When no row matches, a new UUID is created, inserted in a transaction and
 * returned.
 */
package com.brarera.iqos.reader.storage.helpers;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.ConsumerUuidObject;

import io.realm.Realm;

import java.util.UUID;

public class ConsumerUuidStore extends RealmRepository<ConsumerUuidObject> {

    private static final String tag = "s0";

    private static class InstanceHolder {
        final static ConsumerUuidStore instance = new ConsumerUuidStore();
    }

    private ConsumerUuidStore() {
    }

    public static ConsumerUuidStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * consumerId is not checked before the query. Every exception, from opening the Realm through
     * the insert, becomes an empty string return. The Realm is closed by try-with-resources on
     * every path.
     */
    public synchronized String getOrCreateAnonymizedConsumerId(String consumerId) {
        try (Realm r = getDefaultRealm()) {

            final ConsumerUuidObject existingObject = r.where(ConsumerUuidObject.class)
                    .equalTo("consumerId", consumerId)
                    .findFirst();

            if (existingObject == null) {
                String anonymizedConsumerId = UUID.randomUUID().toString();
                r.executeTransaction(realm -> insertConsumerUuid(consumerId, anonymizedConsumerId, realm));

                return anonymizedConsumerId;
            }

            return existingObject.getAnonymizedConsumerId();

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * copyToRealmOrUpdate overwrites a row that has the same primary key instead of failing on it.
     */
    private static void insertConsumerUuid(String consumerId, String anonymizedConsumerId, Realm realm) {
        ConsumerUuidObject consumerUuid = new ConsumerUuidObject(consumerId, anonymizedConsumerId);
        realm.copyToRealmOrUpdate(consumerUuid);
    }

    @Override
    public boolean removeModel(ConsumerUuidObject model) {
        return false;
    }

    @Override
    public boolean isValidModel(ConsumerUuidObject model) {
        return false;
    }
}
