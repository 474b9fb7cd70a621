/*
 * Hands out the shared TaskExecutor pool as a plain TaskSubmitter.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

import task.TaskSubmitter;

public final class TaskExecutors {

    private TaskExecutors() {}

    public static TaskSubmitter getExecutor() {
        return TaskExecutor.getInstance();
    }

}
