/*
 * Holds the contact section of the configuration as Gson reads it from JSON, each field filled
 * from the key in its SerializedName annotation, and hands the values back through plain getters.
 * A key missing from the JSON leaves its field null, so each getter may return null.
 */
package com.brarera.iqos.helpers.configuration.parser.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ContactConfig {

    @SerializedName("CONTACT_US_IMAGE")
    private String contactUsImage;
    @SerializedName("MESSAGE_ITEMS")
    private List<ContactItem> messageItems;
    @SerializedName("FIND_STORE_ACTION")
    private Map findStoreAction;
    @SerializedName("PHONE_ACTION")
    private Map phoneAction;
    @SerializedName("PHONE_HOURS")
    private List<PhoneHoursEntry> phoneHours;

    public String getContactUsImage() {
        return contactUsImage;
    }

    @SuppressWarnings("unused")
    public Map getFindStoreAction() {
        return findStoreAction;
    }

    public List<ContactItem> getMessageItems() {
        return messageItems;
    }

    @SuppressWarnings("unused")
    public Map getPhoneAction() {
        return phoneAction;
    }

    @SuppressWarnings("unused")
    public List<PhoneHoursEntry> getPhoneHours() {
        return phoneHours;
    }
}
