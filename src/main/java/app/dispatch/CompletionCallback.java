/*
 * Reduces any result to a bare onSuccess(): onSuccess(Object) casts the payload to Boolean through
 * BooleanDispatcher, and onBoolean then calls onSuccess() whatever the value.
 */
package app.dispatch;

import androidx.annotation.NonNull;

public interface CompletionCallback extends ResultCallback {
    default void onBoolean(@NonNull Boolean success) {
        BooleanDispatcher.dispatchSuccess(this, success);
    }

    void onSuccess();

    @Override
    default void onSuccess(@NonNull Object data) {
        BooleanDispatcher.dispatchBoolean(this, data);
    }
}
