package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result;

/**
 * The part of the device a diagnostic result or an action concerns.
 */
public enum DeviceComponent {
    CHARGER,
    HOLDER,
    CHARGER_AND_HOLDER
}
