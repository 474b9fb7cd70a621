/*
 * Client identity and service settings, filled either by Gson through the annotated keys or by
 * hand from a raw map.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.data.iqos_config.ServiceConfig;

import java.util.Map;

public class ClientConfig {

    @SerializedName("client_id")
    String clientId;
    @SerializedName("application_code")
    String applicationCode;
    @SerializedName("services")
    ServiceConfig services;

    @SerializedName("environment")
    String environment;

    /**
     * Each string is read with a cast, so a non-string value under one of these keys throws
     * ClassCastException, and a missing key gives null. ServiceConfig receives the whole map, not
     * a sub-map found under "services".
     */
    public ClientConfig(Map map) {
        clientId = (String) map.get("client_id");
        applicationCode = (String) map.get("application_code");
        environment = (String) map.get("environment");
        services = new ServiceConfig(map);
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getClientId() {
        return clientId;
    }

    public ServiceConfig getServices() {
        return services;
    }

    /**
     * The backend environment's name, e.g. "LOCAL"; the media paths are signed under it.
     */
    public String getEnvironment() {
        return environment;
    }

}
