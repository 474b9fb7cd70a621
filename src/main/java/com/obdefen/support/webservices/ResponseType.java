package com.obdefen.support.webservices;

/**
 * The body type a request sends and expects; its value goes into the Content-Type header.
 */
public enum ResponseType {
    JSON("application/json");

    private final String value;

    ResponseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
