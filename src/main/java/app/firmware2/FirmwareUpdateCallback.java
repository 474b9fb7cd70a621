package app.firmware2;

import annotation.Keep2;
import annotation.NonNull;
import annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.DeviceNotification;

public interface FirmwareUpdateCallback {

    /**
     * FlashResult is the coarser outcome that FlashStatusEvent carries. FlashState tracks the
     * step-by-step progress.
     */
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

    @Keep2
    void onUpdateFailed(String deviceUid);

    @Keep2
    void onFlashFailed(String deviceUid);

    @Keep2
    void onProgress(int percentage);

    /**
     * state is never null. errorCode and version may be null.
     */
    @Keep2
    void onStateChanged(Device devUid, @NonNull FlashState state, @Nullable DeviceNotification.ErrorInfo errorCode, @Nullable String version);

}
