/*
 * Describes one contact channel: its ContactType, the link that ContactType.getContactIntent turns
 * into an Intent, a fallback browser link and a list of link maps, filled by Gson or by the
 * constructor.
 */
package com.brarera.iqos.helpers.configuration.parser.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ContactItem {

    @SerializedName("CONTACT_TYPE")
    private ContactType contactType;

    @SerializedName("BROWSER_LINK")
    private String browserLink;

    @SerializedName("LINK")
    private String link;

    @SerializedName("TWO_LINKS")
    private List<Map<String, Object>> twoLinks;

    /**
     * Used for items built in code: both links get the same value and twoLinks stays null.
     */
    public ContactItem(final ContactType type, final String link) {
        contactType = type;
        this.link = link;
        browserLink = link;
    }

    public String getBrowserLink() {
        return browserLink;
    }

    public ContactType getContactType() {
        return contactType;
    }

    public String getLink() {
        return link;
    }

    @SuppressWarnings("unused")
    public List<Map<String, Object>> getTwoLinks() {
        return twoLinks;
    }
}
