package app.zalmevo;

import scheduler.AllQuery;
import scheduler.PollQuery;

/**
 * offer accepts one or two items per call. poll may throw checked exceptions.
 */
public interface Queue<T> {

    @PollQuery
    T poll() throws Exception;

    boolean offer(@AllQuery T t);

    boolean offer(@AllQuery T t, @AllQuery T t2);

    boolean isEmpty();

    void clear();
}
