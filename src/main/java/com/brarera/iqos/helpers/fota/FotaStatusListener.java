/*
 * Callbacks reporting, per device id, a changed status message, or an available firmware update
 * with its details.
 */
package com.brarera.iqos.helpers.fota;

import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;

public interface FotaStatusListener {
    void onStatusChanged(String deviceId, String message);

    void onUpdateAvailable(String deviceId, FirmwareUpdateInfo updateInfo);
}
