/*
 * Immutable holder of a flash outcome, a version string and a firmware flash state, all set once
 * in the constructor.
 */
package app.firmware2;

import androidx.annotation.Nullable;

import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;

public class FlashStatusEvent {

    private final FirmwareUpdateCallback.FlashResult flashState;
    private final String version;
    private final FirmwareFlashState result;

    public FlashStatusEvent(FirmwareUpdateCallback.FlashResult flashState, String version, FirmwareFlashState result) {
        this.flashState = flashState;
        this.version = version;
        this.result = result;
    }

    /**
     * Returns the third constructor argument, the FirmwareFlashState; getResult below returns the
     * first, the FlashResult.
     */
    @Nullable
    public FirmwareFlashState getFlashState() {
        return result;
    }

    @Nullable
    public String getVersion() {
        return version;
    }

    public FirmwareUpdateCallback.FlashResult getResult() {
        return flashState;
    }
}
