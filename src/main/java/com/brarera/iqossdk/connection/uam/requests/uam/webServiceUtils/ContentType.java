package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

/**
 * Content type of a request body; EMPTY for requests sent without a body type.
 */
public enum ContentType {
    EMPTY("");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
