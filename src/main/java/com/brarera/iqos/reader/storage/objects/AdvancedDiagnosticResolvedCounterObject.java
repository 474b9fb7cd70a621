package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;

/**
 * How often an error (l0Code) was resolved on a device; it came with the migration from schema
 * version 4. It has no primary key, so one serial number may have several rows.
 */
public class AdvancedDiagnosticResolvedCounterObject extends RealmObject {

    @SuppressWarnings("unused")
    private String serialNumber;
    @SuppressWarnings("unused")
    private String l0Code;
    @SuppressWarnings("unused")
    private int resolvedCounter;

    public AdvancedDiagnosticResolvedCounterObject() {
    }
}
