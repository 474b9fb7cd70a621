package com.brarera.iqos.helpers.webservices.login_by_code;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of LoginByCodeRequest: the phone number the SMS code goes to.
 */
public class PhoneVerificationBody {

    @SerializedName("PhoneNumber")
    private final String phoneNumber;

    public PhoneVerificationBody(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
