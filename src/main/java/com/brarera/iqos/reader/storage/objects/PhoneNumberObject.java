/*
 * Stores a phone number as a Realm record keyed by an integer id, copying the country code and
 * number out of a PhoneNumber wrapper and giving them back through read-only getters.
 */
package com.brarera.iqos.reader.storage.objects;

import com.brarera.iqos.reader.storage.wrapper.PhoneNumber;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PhoneNumberObject extends RealmObject {
    @PrimaryKey
    private int id;

    private String countryCode;
    private String number;

    public PhoneNumberObject(){}

    public PhoneNumberObject(int id, PhoneNumber phoneNumber) {
        this.id = id;
        this.countryCode = phoneNumber.getCountryCode();
        this.number = phoneNumber.getNumber();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNumber() {
        return number;
    }
}
