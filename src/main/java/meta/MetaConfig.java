package meta;

import com.brarera.iqos.helpers.configuration.parser.CountryConfig;
import com.brarera.iqos.helpers.configuration.parser.HardwareLocalizations;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The meta configuration (meta_configuration_v4.json): the countries with their service
 * settings, texts per language for the screens shown before a language is chosen, and the
 * default health warning. "ID" is the base URL of the update service; LocalMetaConfig and
 * OnlineMetaConfig tell the bundled copy from the downloaded one.
 */
public abstract class MetaConfig {

    @SerializedName("ID")
    private String id;

    @SerializedName("NAME")
    private String name;

    @SerializedName("COUNTRIES")
    private List<CountryConfig> countries;

    @SerializedName("LOCALIZATIONS")
    private Map<String, Object> localizations;

    @SerializedName("ADDITIONAL_INFO")
    private Map<String, Map<String, Object>> additionalInfo;

    @SerializedName("CONFIG")
    private Map<String, Object> configMap;

    @SerializedName("DEFAULT_HW")
    private HardwareLocalizations defaultHw;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CountryConfig> getCountries() {
        return countries;
    }

    public Map<String, Object> getLocalizations() {
        return localizations;
    }

    public Map<String, Map<String, Object>> getAdditionalInfo() {
        return additionalInfo;
    }

    public Map<String, Object> getConfigMap() {
        return configMap;
    }

    public HardwareLocalizations getDefaultHw() {
        return defaultHw;
    }
}
