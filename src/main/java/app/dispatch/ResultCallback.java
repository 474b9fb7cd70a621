package app.dispatch;

import com.brarera.iqossdk.sdk.IqosCommandFailException;

/**
 * Three outcomes: a value, a command failure, or a bare ready signal.
 */
public interface ResultCallback<T> {
    /**
     * Callback when result is ready.
     *
     * @param result Value
     */
    void onSuccess(@androidx.annotation.NonNull T result);

    /**
     * This callback is intended to let the client know the command failed.
     *
     * @param exception IQOS command fail exception
     */
    default void onCommandFailed(@androidx.annotation.NonNull IqosCommandFailException exception) {
        CommandFailureNotifier.notifyFailure(this, exception);
    }
    
    /**
     * Takes no argument; CommandFailureNotifier invokes this on failure.
     */
    void onReady();
}
