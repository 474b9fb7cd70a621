/*
 * Reports firmware flash states to a FirmwareFlashStateCallback through two paths: a typed change
 * path that may signal readiness first, and an untyped path that casts the result and reports it
 * as received.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;

public final class FirmwareFlashStateDispatcher {

	/** Signals a disabled flash state first, then always reports the state change. */
	public static void dispatchFlashState(DeviceCallback.FirmwareFlashStateCallback callback, @androidx.annotation.NonNull FirmwareFlashState flashState) {
		if (!flashState.isEnabled()) {
			callback.onReady();
		}
		callback.onFirmwareFlashStateChanged(flashState);
	}
	
	/**
	 * Skips the enabled check and only casts to FirmwareFlashState, so a result of another type
	 * throws ClassCastException.
	 */
	public static void dispatchFlashObject(DeviceCallback.FirmwareFlashStateCallback callback, @androidx.annotation.NonNull Object result) {
		callback.onFirmwareFlashStateReceived((FirmwareFlashState)result);
	}
}
