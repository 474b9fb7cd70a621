/*
 * Immutable country entry that pairs a display name and ISO code with its service configuration;
 * Gson fills it from the snake_case keys, and code can build one through the constructor.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.data.iqos_config.ServiceConfig;

public class CountryConfig2 {

    /**
     * The arguments come as name, then isoCode, which is not the order of the fields below.
     */
    public CountryConfig2(String name, String isoCode, ServiceConfig services) {
        this.isoCode = isoCode;
        this.name = name;
        this.services = services;
    }

    @SerializedName("iso_code")
    private final String isoCode;
    @SerializedName("name")
    private final String name;
    @SerializedName("services")
    private final ServiceConfig services;

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    public ServiceConfig getServices() {
        return services;
    }
}
