package benefits;

import com.google.gson.annotations.SerializedName;

/**
 * The benefits entry of the settings: the localized country name to show, and the benefits list.
 */
public class BenefitsInfo {

    @SerializedName("COUNTRY_NAME")
    private CountryName countryName;

    @SerializedName("BENEFITS")
    private BenefitsConfig benefitsConfig;

    public CountryName getCountryName() {
        return countryName;
    }

    public BenefitsConfig getBenefitsConfig() {
        return benefitsConfig;
    }

    public static class CountryName {

        @SerializedName("ENABLED")
        private boolean enabled;

        @SerializedName("VALUE")
        private String value;

        public boolean isEnabled() {
            return enabled;
        }

        public String getValue() {
            return value;
        }
    }
}
