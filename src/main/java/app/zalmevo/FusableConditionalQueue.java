/*
 * Combines FusableQueue with RxJava's ConditionalSubscriber and adds no members of its own.
 */
package app.zalmevo;

import io.reactivex.internal.fuseable.ConditionalSubscriber;

public interface FusableConditionalQueue<T> extends FusableQueue<T>, ConditionalSubscriber<T> {
}
