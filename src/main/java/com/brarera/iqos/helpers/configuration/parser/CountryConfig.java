package com.brarera.iqos.helpers.configuration.parser;

import com.brarera.iqos.data.iqos_config.ServiceConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country of the meta configuration or the settings. "code" is the market code the app keeps
 * as its country; "iso_code" is the ISO country matched against the network or locale country.
 * Without sub-countries, "services" gives the service URLs for this country; absent, the client
 * configuration's services apply.
 */
public class CountryConfig {

    @SerializedName("code")
    private String code;

    @SerializedName("iso_code")
    private String countryIsoCode;

    @SerializedName("name")
    private String name;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("user_api_path")
    private String userApiPath;

    @SerializedName("user_api_sms_path")
    private String userApiSmsPath;

    @SerializedName("sms_client_id")
    private String smsClientId;

    @SerializedName("services")
    private ServiceConfig services;

    @SerializedName("sub_countries")
    private List<CountryConfig2> subCountries;

    @SerializedName("health_warning")
    private HardwareLocalizations healthWarning;

    public String getCode() {
        return code;
    }

    /**
     * Falls back to the market code when no ISO code is given, so a country always has one.
     */
    public String getCountryIsoCode() {
        return countryIsoCode != null ? countryIsoCode : code;
    }

    public String getName() {
        return name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUserApiPath() {
        return userApiPath;
    }

    public String getUserApiSmsPath() {
        return userApiSmsPath;
    }

    public String getSmsClientId() {
        return smsClientId;
    }

    public ServiceConfig getServices() {
        return services;
    }

    public List<CountryConfig2> getSubCountries() {
        return subCountries;
    }

    public HardwareLocalizations getHealthWarning() {
        return healthWarning;
    }
}
