package task;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.TaskType;

/**
 * A unit of work for the task executors. The scheduler groups tasks by getTaskManager.
 */
public interface Task extends Runnable {
    TaskType getTaskManager();
}
