/*
 * Callbacks reporting, per device id, either a finished download with its result and file path, or
 * an error.
 */
package com.brarera.iqos.helpers.fota;

import fotadownload.FotaResult;

public interface FotaDownloadListener {
    void onComplete(String deviceId, FotaResult result, String filePath);

    void onError(String deviceId, String message);
}
