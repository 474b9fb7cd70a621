/*
 * Minimal queue contract: poll may return null or throw, and offer accepts one or two items.
 */
package app.zalmevo;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface Queue<T> {

    @Nullable
    T poll() throws Exception;

    boolean offer(@NonNull T t);

    boolean offer(@NonNull T t, @NonNull T t2);

    boolean isEmpty();

    void clear();
}
