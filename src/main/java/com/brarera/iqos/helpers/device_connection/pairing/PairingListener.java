package com.brarera.iqos.helpers.device_connection.pairing;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * Callbacks from pairing controllers. In BlePairingController, onPairingFailed arrives through
 * onDeviceRemoved, and onDeviceSaved arrives only after a successful storage insert.
 */
public interface PairingListener {

    /**
     * After scanning operation ended without any results.
     */
    void onDeviceNotFound();

    /**
     * After scanning operation ended with multiple devices.
     */
    void onMultipleDevicesFound();

    /**
     * If connected, but failed to complete pairing operation.
     */
    void onPairingFailed();

    /**
     * When device is saved in the storage.
     *
     * @param savedChargerDevice device that is saved in database and that can be received from it.
     */
    void onDeviceSaved(ChargerDevice savedChargerDevice);

    /**
     * On State connected.
     */
    void onConnected();

    /**
     * When the scan operation starts.
     */
    void onScanStarted();

    /**
     * Called with true when pairing stops without connecting to the found device,
     * with false when connecting proceeds.
     */
    void setBusy(boolean isBusy);
}
