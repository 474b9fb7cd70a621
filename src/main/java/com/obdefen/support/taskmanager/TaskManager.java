/*
 * Wraps one fixed-size thread pool; execute, submit and addTask all pass the task straight to it.
 */
package com.obdefen.support.taskmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a pool of eight background threads; tasks beyond that wait in order.
 */
public class TaskManager {

    private static final int POOL_SIZE = 8;

    private final ExecutorService executor;

    /**
     * Core and maximum size are equal, so the one-second keep-alive retires no thread; the
     * unbounded queue holds any overflow, and threads are named task-1, task-2 and so on.
     */
    TaskManager() {
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), runnable -> new Thread(runnable, "task-" + count.incrementAndGet()));
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void submit(Runnable task) {
        execute(task);
    }

    public void addTask(Runnable task) {
        execute(task);
    }
}
