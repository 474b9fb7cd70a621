package com.brarera.iqos.helpers.connected_care.clean_instruction;

/**
 * Which part the clean instruction is about: the holder's heater or the charger's contacts. Each
 * has its own instruction pages in DIAGNOSTICS_CLEAN_INSTRUCTION_SETTINGS, keyed by type and device
 * type name (e.g. "HOLDER_P1V40").
 */
public enum CleanInstructionType {
    HOLDER,
    CONTACTS;

    public String settingsKey(String deviceTypeName) {
        return name() + "_" + deviceTypeName;
    }
}
