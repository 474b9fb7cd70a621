/*
 * Exposes a Publisher of T through a single source method.
 */
package app.zalmevo;

import app.callback.Publisher;

public interface SourceHolder<T> {

    Publisher<T> source();
}
