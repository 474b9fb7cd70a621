package app.tasks;

import task.Task;

/**
 * A task that produces a result: run calls execute, then onResult with its value or onError.
 */
public interface Task2<T> extends Task {
    void onStart();

    T execute() throws Exception;

    void onResult(T result);

    void onError(Object error);
}
