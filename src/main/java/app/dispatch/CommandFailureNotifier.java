package app.dispatch;

import com.brarera.iqossdk.sdk.IqosCommandFailException;

public final class CommandFailureNotifier<T> {

	/**
	 * Notify callback with a failure result.
	 *
	 * @param callback Result listener
	 */
	public static void notifyFailure(ResultCallback callback,
									 @androidx.annotation.NonNull IqosCommandFailException exception) {
		callback.onReady();
	}

}
