package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

/**
 * Content type of a request body; EMPTY for requests sent without a body type, JSON for JSON bodies
 * (the app's web services set it through RequestConfig.withResponseType).
 */
public enum ContentType {
    EMPTY(""),
    JSON("application/json");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
