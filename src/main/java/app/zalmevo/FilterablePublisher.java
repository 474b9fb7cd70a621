package app.zalmevo;

import io.reactivex.FlowableSubscriber;

/**
 * Extends FlowableSubscriber with a per-item boolean test on values of type T.
 */
public interface FilterablePublisher<T> extends FlowableSubscriber<T> {

    boolean test(T t);
}
