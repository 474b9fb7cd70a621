/*
 * Realm row that pairs a holder serial number, its primary key, with an anonymized form. Both
 * values are set through the two-argument constructor and read back through getters.
 */
package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HolderUuidObject extends RealmObject {

    @PrimaryKey
    private String serialNumber;
    private String anonymizedSerialNumber;

    public HolderUuidObject() {
    }

    public HolderUuidObject(String serialNumber, String anonymizedSerialNumber) {
        this.serialNumber = serialNumber;
        this.anonymizedSerialNumber = anonymizedSerialNumber;
    }

    public String getAnonymizedSerialNumber() {
        return anonymizedSerialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
