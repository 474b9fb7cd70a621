/*
 * Consumer profile that Gson loads from and saves to JSON, and that is also exposed as a key-value
 * store through getValue and setValue, whose keys are the same strings as the JSON names. Gender
 * and DefaultLocaleCode are translated through option lists from ConfigurationManager: getValue
 * turns the stored code into the option's text, and setValue turns an incoming localized text back
 * into the code. Keys that match no field fall through to the aggregated attribute list, which
 * also backs the loyalty, deep-link and password-reset helpers. toConsumerDetails reuses the JSON
 * form to build a ConsumerDetails.
 */
package com.brarera.iqos.data.consumer;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.ValueStore;
import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.response.UserProfile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Instrumented
public class ExternalConsumerProfile implements Serializable, ValueStore, Cloneable {

    public static final String YES = "yes";
    public static final String NO = "no";
    /**
     * Fixes the Java serialization version instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = -6488383906742171391L;
    /**
     * Filled only by Gson; no method here adds to or replaces the list, and lookups treat a null
     * list as holding no attributes.
     */
    @SuppressWarnings({"FieldMayBeFinal", "RedundantSuppression"})
    @SerializedName("ConsumerAggregatedAttributes")
    private List<ConsumerAttribute> consumerAggregatedAttributes;
    @SerializedName("ConsumerID")
    private String consumerId;
    @SerializedName("PersonalQRImageGUID")
    private String personalQrImageGuid;
    @SerializedName("PictureMediaGUID")
    private String pictureMediaGuid;
    @SerializedName("Nickname")
    private String nickname;
    @SuppressWarnings("unused")
    @SerializedName("LastGPSCoordinate")
    private String lastGpsCoordinate;
    @SerializedName("TotalCredit")
    private Integer totalCredit;
    @SerializedName("AvailableCredit")
    private Integer availableCredit;
    @SerializedName("IsActive")
    private Boolean active;
    @SerializedName("IsPictureApproved")
    private Boolean pictureApproved;
    @SerializedName("Firstname")
    private String firstname;
    @SerializedName("Lastname")
    private String lastname;
    @SerializedName("Group")
    private String group;
    @SuppressWarnings("unused")
    @SerializedName("Username")
    private String username;
    @SerializedName("Password")
    private String password;
    @SerializedName("Email")
    private String email;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Address")
    private String address;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    @SuppressWarnings("unused")
    @SerializedName("PostalCode")
    private String postalCode;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("Country")
    private String country;
    @SerializedName("DateOfBirth")
    private DateTime dateOfBirth;
    @SuppressWarnings("unused")
    @SerializedName("Gender")
    private String gender;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("ConsumerTypeCode")
    private String consumerTypeCode;
    @SuppressWarnings("unused")
    @SerializedName("HouseNumber")
    private String houseNumber;
    @SerializedName("IsTestUser")
    private Boolean testUser;
    @SuppressWarnings("unused")
    @SerializedName("Distance")
    private String distance;

    @SuppressWarnings("unused")
    @SerializedName("Hav")
    private String hav;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @SerializedName("DefaultLocaleCode")
    private String defaultLocaleCode;

    /**
     * Copies only first name, last name and email from the UserProfile; every other field,
     * including the attribute list, starts as null.
     */
    public ExternalConsumerProfile(final UserProfile profile) {
        firstname = profile.getFirstName();
        lastname = profile.getLastName();
        email = profile.getEmail();
    }

    /**
     * Null input returns null. Otherwise a fresh Gson with the OData DateTime adapter parses the
     * text; toJson uses the same configuration, so DateOfBirth survives a round trip.
     */
    public static ExternalConsumerProfile fromJson(final String json) {
        if (json != null) {

            final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonODataDateAdapter()).create();
            return gson.fromJson(json, ExternalConsumerProfile.class);
        }

        return null;
    }

    public String toJson() {
        final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonODataDateAdapter()).create();
        return gson.toJson(this);
    }

    /**
     * Keys are the serialized JSON names rather than the Java field names, so the same string
     * works for JSON and for this store.
     */
    @Override
    public Object getValue(final String key) {
        switch (key) {
            case "ConsumerID":
                return consumerId;
            case "PersonalQRImageGUID":
                return personalQrImageGuid;
            case "PictureMediaGUID":
                return pictureMediaGuid;
            case "Nickname":
                return nickname;
            case "LastGPSCoordinate":
                return lastGpsCoordinate;
            case "TotalCredit":
                return totalCredit;
            case "AvailableCredit":
                return availableCredit;
            case "IsActive":
                return active;
            case "IsPictureApproved":
                return pictureApproved;
            case "Firstname":
                return firstname;
            case "Lastname":
                return lastname;
            case "Group":
                return group;
            case "Username":
                return username;
            case "Password":
                return password;
            case "Email":
                return email;
            case "Mobile":
                return mobile;
            case "Address":
                return address;
            case "City":
                return city;
            case "Province":
                return province;
            case "PostalCode":
                return postalCode;
            case "Country":
                return country;
            case "DateOfBirth":
                return dateOfBirth;
            // Looks up the stored code in the GENDER options, matching each item's value
            // case-insensitively, and returns that item's text as stored, not localized. For
            // example, a stored "m" with an option whose value is "M" and text is "Male" returns
            // "Male". With no match, or when the text is not a string, the raw code is returned.
            case "Gender": {
                final List<Map<String, Object>> map = ConfigurationManager.getInstance().getOptions("GENDER");
                for (final Map<String, Object> item : map) {
                    final Object value = item.get("value");
                    if (value instanceof String && ((String) value).equalsIgnoreCase(gender)) {
                        final Object text = item.get("text");
                        if (text instanceof String) {
                            return text;
                        }
                    }
                }
                return gender;
            }
            case "ConsumerTypeCode":
                return consumerTypeCode;
            case "HouseNumber":
                return houseNumber;
            case "IsTestUser":
                return testUser;
            case "Distance":
                return distance;
            // Same lookup as for Gender, but against the LANGUAGE options and the stored locale
            // code.
            case "DefaultLocaleCode": {
                final List<Map<String, Object>> map = ConfigurationManager.getInstance().getOptions("LANGUAGE");
                for (final Map<String, Object> item : map) {
                    final Object value = item.get("value");
                    if (value instanceof String && (((String) value).equalsIgnoreCase(defaultLocaleCode))) {
                        final Object text = item.get("text");
                        if (text instanceof String) {
                            return text;
                        }
                    }
                }
                return defaultLocaleCode;
            }
            // Any other key, including attribute codes such as LoyaltyLevel, is answered from the
            // aggregated attributes; the result is null when no attribute has that code.
            default:
                return getAttributeValue(key);
        }
    }

    /**
     * A one-element array holds the result because the lambda cannot assign a local variable. The
     * first attribute whose code equals the key exactly, case-sensitively, wins, and later
     * duplicates are ignored. Returns null when the list or the key is null, when no code matches,
     * or when the matched attribute's value is null.
     */
    @SuppressWarnings("WeakerAccess")
    public String getAttributeValue(final String attributeKey) {
        final String[] value = {null};
        if (consumerAggregatedAttributes != null && attributeKey != null) {
            Stream.of(consumerAggregatedAttributes).filter(attribute -> matchesAttributeCode(attributeKey, attribute)).findFirst().ifPresent(attribute -> captureAttributeValue(value, attribute));
        }
        return value[0];
    }

    public String getDeepLink() {
        return getAttributeValue("DeepLink");
    }

    /**
     * Turns a missing LoyaltyLevel into an empty string, so this method never returns null.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getLoyaltyLevel() {
        final String loyaltyLevel = getAttributeValue("LoyaltyLevel");
        return loyaltyLevel != null ? loyaltyLevel : "";
    }

    /**
     * Parses the attribute as a double and truncates toward zero, so "1234.9" gives "1234" and
     * "-2.5" gives "-2". Null or empty input gives "". Non-numeric text makes parseDouble throw
     * NumberFormatException.
     */
    public String getLoyaltyPoints() {
        final String loyaltyPoints = getAttributeValue("LoyaltyPoints");
        return loyaltyPoints != null && !loyaltyPoints.isEmpty() ? String.valueOf((int) Double.parseDouble(loyaltyPoints)) : "";
    }

    /**
     * Each case assigns only when the value has the expected runtime type; null or a mismatched
     * type, such as an Integer for Email, leaves the field unchanged. Unknown keys are ignored, so
     * attributes cannot be written through this method.
     */
    @Override
    public void setValue(final String key, final Object value) {
        switch (key) {
            case "ConsumerID":
                if (value instanceof String) {
                    consumerId = (String) value;
                }
                break;
            case "PersonalQRImageGUID":
                if (value instanceof String) {
                    personalQrImageGuid = (String) value;
                }
                break;
            case "PictureMediaGUID":
                if (value instanceof String) {
                    pictureMediaGuid = (String) value;
                }
                break;
            case "Nickname":
                if (value instanceof String) {
                    nickname = (String) value;
                }
                break;
            case "LastGPSCoordinate":
                if (value instanceof String) {
                    lastGpsCoordinate = (String) value;
                }
                break;
            case "TotalCredit":
                if (value instanceof Integer) {
                    totalCredit = (Integer) value;
                }
                break;
            case "AvailableCredit":
                if (value instanceof Integer) {
                    availableCredit = (Integer) value;
                }
                break;
            case "IsActive":
                if (value instanceof Boolean) {
                    active = (Boolean) value;
                }
                break;
            case "IsPictureApproved":
                if (value instanceof Boolean) {
                    pictureApproved = (Boolean) value;
                }
                break;
            case "Firstname":
                if (value instanceof String) {
                    firstname = (String) value;
                }
                break;
            case "Lastname":
                if (value instanceof String) {
                    lastname = (String) value;
                }
                break;
            case "Group":
                if (value instanceof String) {
                    group = (String) value;
                }
                break;
            case "Username":
                if (value instanceof String) {
                    username = (String) value;
                }
                break;
            case "Password":
                if (value instanceof String) {
                    password = (String) value;
                }
                break;
            case "Email":
                if (value instanceof String) {
                    email = (String) value;
                }
                break;
            case "Mobile":
                if (value instanceof String) {
                    mobile = (String) value;
                }
                break;
            case "Address":
                if (value instanceof String) {
                    address = (String) value;
                }
                break;
            case "City":
                if (value instanceof String) {
                    city = (String) value;
                }
                break;
            case "Province":
                if (value instanceof String) {
                    province = (String) value;
                }
                break;
            case "PostalCode":
                if (value instanceof String) {
                    postalCode = (String) value;
                }
                break;
            case "Country":
                if (value instanceof String) {
                    country = (String) value;
                }
                break;
            case "DateOfBirth":
                if (value instanceof DateTime) {
                    dateOfBirth = (DateTime) value;
                }
                break;
            // The given text is stored first. The method then scans the GENDER options, and when
            // an option's localized text exactly equals the current gender, it replaces the stored
            // text with that option's value; text that matches no option is kept as given. The
            // match is case-sensitive, and because the scan does not stop, later options are
            // compared against the already replaced value.
            case "Gender":
                if (value instanceof String) {
                    gender = (String) value;
                    final List<Map<String, Object>> map = ConfigurationManager.getInstance().getOptions("GENDER");
                    for (final Map<String, Object> item : map) {
                        final Object textValue = item.get("text");
                        if (textValue instanceof String) {
                            final String text = ConfigurationManager.getInstance().localize((String) textValue);
                            if (text != null && text.equals(gender)) {
                                final Object newValue = item.get("value");
                                if (newValue instanceof String) {
                                    gender = (String) newValue;
                                }
                            }
                        }
                    }
                }
                break;
            case "ConsumerTypeCode":
                if (value instanceof String) {
                    consumerTypeCode = (String) value;
                }
                break;
            // Same reverse mapping as for Gender, applied to the LANGUAGE options.
            case "DefaultLocaleCode":
                if (value instanceof String) {
                    defaultLocaleCode = (String) value;
                    final List<Map<String, Object>> map = ConfigurationManager.getInstance().getOptions("LANGUAGE");
                    for (final Map<String, Object> item : map) {
                        final Object textValue = item.get("text");
                        if (textValue instanceof String) {
                            final String text = ConfigurationManager.getInstance().localize((String) textValue);
                            if (text != null && text.equals(defaultLocaleCode)) {
                                final Object newValue = item.get("value");
                                if (newValue instanceof String) {
                                    defaultLocaleCode = (String) newValue;
                                }
                            }
                        }
                    }
                }
                break;
            case "HouseNumber":
                if (value instanceof String) {
                    houseNumber = (String) value;
                }
                break;
            case "IsTestUser":
                if (value instanceof Boolean) {
                    testUser = (Boolean) value;
                }
                break;
            case "Distance":
                if (value instanceof String) {
                    distance = (String) value;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any present value other than exactly "0" counts as a forced reset, so "1", "true", "" and
     * "00" all return true; a missing attribute returns false.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public boolean isForcePwReset() {
        final String value = getAttributeValue("ForcePwReset");
        return (value != null && !"0".equals(value));
    }

    /**
     * Round-trips through JSON. Only the keys both classes share (ConsumerID, IsTestUser and
     * DefaultLocaleCode) carry over, Gson skips the rest, and every other ConsumerDetails field
     * stays null.
     */
    public ConsumerDetails toConsumerDetails() {
        return ConsumerDetails.fromJson(toJson());
    }

    /**
     * Returns a new mutable map holding the single key DeepLink, whose value is null when the
     * attribute is absent.
     */
    public Map<String, String> getDeepLinks() {
        final HashMap<String, String> result = new HashMap<>();
        result.put("DeepLink", getDeepLink());
        return result;
    }

    public boolean isTestUser() {
        return Boolean.TRUE.equals(testUser);
    }

    /**
     * The attribute list, hav and defaultLocaleCode are not printed, and the password appears only
     * as '***' when it is set, or as null.
     */
    @Override
    public String toString() {
        return "ExternalConsumerProfile{" +
                "consumerId='" + consumerId + '\'' +
                ", personalQRImageGUID='" + personalQrImageGuid + '\'' +
                ", pictureMediaGUID='" + pictureMediaGuid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", lastGPSCoordinate='" + lastGpsCoordinate + '\'' +
                ", totalCredit=" + totalCredit +
                ", availableCredit=" + availableCredit +
                ", isActive=" + active +
                ", isPictureApproved=" + pictureApproved +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", group='" + group + '\'' +
                ", username='" + username + '\'' +
                ", password=" + (password != null ? "'***'" : "null") +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", country='" + country + '\'' +
                ", dateOfBirth=" + dateOfBirth +
                ", gender='" + gender + '\'' +
                ", consumerTypeCode='" + consumerTypeCode + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", isTestUser=" + testUser +
                ", Distance='" + distance + '\'' +
                '}';
    }

    @SuppressWarnings("WeakerAccess")
    public String getNickname() {
        return nickname;
    }

    public String getPictureMediaGuid() {
        return pictureMediaGuid;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Always returns 0; no field or attribute feeds it.
     */
    public int getPlaceholderCount() {
        return 0;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getUsername() {
        return username;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    /**
     * Assigns directly, unlike setValue("DefaultLocaleCode", …), which maps localized text back to
     * a code.
     */
    public void setDefaultLocaleCode(final String defaultLocaleCode) {
        this.defaultLocaleCode = defaultLocaleCode;
    }

    public void setFirstname(final String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(final String lastname) {
        this.lastname = lastname;
    }

    /**
     * This is a shallow copy: the clone shares the attribute list and its ConsumerAttribute
     * objects with the original, so any change to that list shows in both.
     */
    @Override
    public ExternalConsumerProfile clone() throws CloneNotSupportedException {
        return (ExternalConsumerProfile) super.clone();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getAddress() {
        return address;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getCity() {
        return city;
    }

    public String getConsumerId() {
        return consumerId;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getConsumerTypeCode() {
        return consumerTypeCode;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getCountry() {
        return country;
    }

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns the raw code, whereas getValue("DefaultLocaleCode") returns the matching option's
     * text.
     */
    public String getDefaultLocaleCode() {
        return defaultLocaleCode;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getEmail() {
        return email;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getFirstname() {
        return firstname;
    }

    /**
     * Returns the raw code, whereas getValue("Gender") returns the matching option's text.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getGender() {
        return gender;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getHav() {
        return hav;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getHouseNumber() {
        return houseNumber;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getLastGpsCoordinate() {
        return lastGpsCoordinate;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String getLastname() {
        return lastname;
    }

    @Nullable
    public String getMobile() {
        return mobile;
    }


    /**
     * The comparison is exact and case-sensitive; a null attribute code never matches, because the
     * key is non-null and its equals returns false for null.
     */
    private static boolean matchesAttributeCode(final String attributeKey, final ConsumerAttribute attribute) {
        return attributeKey.equals(attribute.getAttributeCode());
    }

    /**
     * Writes the found value into the one-element array owned by getAttributeValue.
     */
    private static void captureAttributeValue(final String[] value, final ConsumerAttribute attribute) {
        value[0] = attribute.getValue();
    }
}
