package app.task;

import com.obdefen.support.taskmanager.TaskSource;

import java.io.IOException;

/**
 * A runnable task that produces a result.
 **/

public interface Task2<T> extends Runnable {

    /**
     * Executes this task.
     */
    T execute() throws IOException;

    void onResult(T result);

    /**
     * The error is typed as Object, so callers may pass exceptions or any other value.
     */
    void onError(Object error);

    void onStart();

    @Override
    void run();

    /**
     * Gets the manager for this task.
     */
    TaskSource getManager();

}
