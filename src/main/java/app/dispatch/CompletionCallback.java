package app.dispatch;

import androidx.annotation.NonNull;

/**
 * Extends the raw ResultCallback, so onSuccess(Object) takes untyped payloads beside onSuccess()
 * and onBoolean.
 */
public interface CompletionCallback extends ResultCallback {
    void onBoolean(@NonNull Boolean success);

    void onSuccess();

    @Override
    void onSuccess(@NonNull Object data);
}
