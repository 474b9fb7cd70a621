package app.zalmevo;

import io.reactivex.q_2;

/**
 * Extends q_2 with a per-item boolean test on values of type T.
 */
public interface FilterablePublisher<T> extends q_2<T> {

    boolean test(T t);
}
