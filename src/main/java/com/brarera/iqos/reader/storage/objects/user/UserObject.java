/*
 * Holds the signed-in user's ids, the int token and the lu and pu strings as one Realm row, read
 * and written only through plain getters and setters.
 */
package com.brarera.iqos.reader.storage.objects.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The logged-in user: consumer ids, the int token and the stored lu and pu values.
 */
public class UserObject extends RealmObject {

    /**
     * consumerId is the primary key, so Realm holds at most one row for each consumer id.
     */
    @PrimaryKey
    private String consumerId;
    private String externalConsumerId;
    private String intToken;
    private String lu;
    private String pu;

    /**
     * Realm needs this public no-argument constructor when it builds rows from storage.
     */
    public UserObject() {
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getExternalConsumerId() {
        return externalConsumerId;
    }

    public void setExternalConsumerId(String externalConsumerId) {
        this.externalConsumerId = externalConsumerId;
    }

    public String getIntToken() {
        return intToken;
    }

    public void setIntToken(String intToken) {
        this.intToken = intToken;
    }

    public String getLu() {
        return lu;
    }

    public void setLu(String lu) {
        this.lu = lu;
    }

    public String getPu() {
        return pu;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }
}
