/*
 * Process-wide pool behind the TaskSubmitter interface; each submitted task runs on one of at most
 * eight threads, and tasks beyond that wait in an unbounded FIFO queue.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

import task.Task;
import task.TaskSubmitter;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class TaskExecutor implements TaskSubmitter {

    private static final int CORE_POOL_SIZE = 8;
    private static final int MAX_POOL_SIZE = 8;
    /**
     * Core and maximum sizes are equal and core threads do not time out by default, so the pool
     * never grows past eight and this keep-alive has no effect.
     */
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    private final ThreadPoolExecutor executor;

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
        this.executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, workQueue);
    }

    public static synchronized TaskExecutor getInstance() {
        return INSTANCE;
    }


    @Override
    public synchronized void submit(Task task) {
        INSTANCE.executor.execute(task);
    }

}
