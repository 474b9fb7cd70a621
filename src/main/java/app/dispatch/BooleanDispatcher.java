/*
 * Backs CompletionCallback's defaults: dispatchBoolean casts the payload to Boolean and calls
 * onBoolean, while dispatchSuccess ignores the value and calls onSuccess().
 */
package app.dispatch;

import androidx.annotation.NonNull;

public final class BooleanDispatcher {
    public static void dispatchSuccess(CompletionCallback callback, @NonNull Boolean data) {
        callback.onSuccess();
    }

    public static void dispatchBoolean(CompletionCallback callback, @NonNull Object data) {
        callback.onBoolean((Boolean) data);
    }
}
