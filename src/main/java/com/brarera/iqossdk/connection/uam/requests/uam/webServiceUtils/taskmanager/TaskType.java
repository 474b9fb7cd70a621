/*
 * Picks which TaskScheduler queue and worker thread run a task.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

public enum TaskType {
    WEB_CONTENT,
    LOCAL,
    WEB_SERVICE

}
