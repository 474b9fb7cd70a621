/*
 * Single-method contract through which a subscriber accepting T or any supertype of T registers
 * with a source.
 */
package app.callback;

import org.reactivestreams.Subscriber;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
