/*
 * A final class that declares no fields or methods, so its instances hold no state.
 */
package com.brarera.iqossdk.connection.ble;

public final class BleScanSettings {
}
