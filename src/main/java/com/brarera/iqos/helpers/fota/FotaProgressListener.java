/*
 * Callbacks reporting, per device id, progress as a percent string, or cancellation.
 */
package com.brarera.iqos.helpers.fota;

public interface FotaProgressListener {
    void onProgress(String deviceId, String percent);

    void onCancelled(String deviceId);
}
