/*
 * Holds one TaskManager, built when the class loads; getExecutor and getInstance both return that
 * same object.
 */
package com.obdefen.support.taskmanager;

/**
 * The app's task executor.
 */
public final class TaskManagers {

    private static final TaskManager EXECUTOR = new TaskManager();

    private TaskManagers() {
    }

    public static TaskManager getExecutor() {
        return EXECUTOR;
    }

    public static TaskManager getInstance() {
        return EXECUTOR;
    }
}
