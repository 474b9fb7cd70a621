package com.brarera.iqos.reader.storage.wrapper;

import com.brarera.iqos.reader.storage.objects.PhoneNumberObject;

import java.io.Serializable;

/**
 * A phone number as country code plus the number without it. It is Serializable so it can travel
 * in a fragment's arguments.
 */
public class PhoneNumber implements Serializable {

    private final String countryCode;
    private final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }

    public PhoneNumber(PhoneNumberObject object) {
        this(object.getCountryCode(), object.getNumber());
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNumber() {
        return number;
    }
}
