package app.concurrent;

import java.util.concurrent.CountDownLatch;

/**
 * A value set once by one thread and awaited by another. get blocks until setValue has run;
 * later setValue calls do not change the value.
 */
public class SettableFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;

    public synchronized void setValue(T value) {
        if (done.getCount() == 0) {
            return;
        }
        this.value = value;
        done.countDown();
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public T get() throws InterruptedException {
        done.await();
        return value;
    }
}
