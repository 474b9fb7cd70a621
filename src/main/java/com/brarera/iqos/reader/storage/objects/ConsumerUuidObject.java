/*
 * Realm row that pairs a consumer id, its primary key, with an anonymized form. Both values are
 * set through the two-argument constructor and read back through getters.
 */
package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConsumerUuidObject extends RealmObject {

    @PrimaryKey
    private String consumerId;
    private String anonymizedConsumerId;

    public ConsumerUuidObject() {
    }

    public ConsumerUuidObject(String consumerId, String anonymizedConsumerId) {
        this.consumerId = consumerId;
        this.anonymizedConsumerId = anonymizedConsumerId;
    }

    public String getAnonymizedConsumerId() {
        return anonymizedConsumerId;
    }

    public String getConsumerId() {
        return consumerId;
    }
}
