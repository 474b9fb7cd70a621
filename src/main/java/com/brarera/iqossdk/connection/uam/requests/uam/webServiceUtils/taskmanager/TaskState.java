/*
 * TaskScheduler assigns tasks only to workers in WAITING_FOR_TASK.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

public enum TaskState {
    WAITING_FOR_TASK,
    EXECUTING_TASK,
    WAITING_FOR_EXECUTION,
    FINISHED_TASK,
    FINISHING_THREAD
}
