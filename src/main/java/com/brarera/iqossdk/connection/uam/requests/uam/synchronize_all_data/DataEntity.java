/*
 * Lists the data kinds a full sync can ask for; each wire name, read through getName, equals its
 * constant name.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data;

public enum DataEntity {
    ERRORS("ERRORS"),
    USAGE_NEWEST_FIRST("USAGE_NEWEST_FIRST"),
    SETTINGS("SETTINGS"),
    EVENTS("EVENTS");

    private final String name;

    DataEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
