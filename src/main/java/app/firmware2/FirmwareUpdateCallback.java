/*
 * Callback contract for firmware flashing. It reports failures by device uid, progress as a
 * percentage, and state changes. Each method is marked @Keep so that shrinking does not remove it.
 */
package app.firmware2;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.DeviceNotification;

public interface FirmwareUpdateCallback {

    enum FlashResult {
        SBL_FOUND,
        FILE_REQUEST_FAILED,
        FLASH_FAILED
    }

    enum FlashState {
        PROCESS_NOT_STARTED,
        UPDATE_PROCESS_STARTED,
        FILE_REQUESTED,
        FLASH_STARTED,
        FLASH_SUCCEEDED,
        FLASH_FAILED,
        FLASH_RETRY
    }

    @Keep
    void onUpdateFailed(String deviceUid);

    @Keep
    void onFlashFailed(String deviceUid);

    @Keep
    void onProgress(int percentage);

    /**
     * state must not be null, while errorCode and version may be null.
     */
    @Keep
    void onStateChanged(Device devUid, @NonNull FlashState state, @Nullable DeviceNotification.ErrorInfo errorCode, @Nullable String version);

}
