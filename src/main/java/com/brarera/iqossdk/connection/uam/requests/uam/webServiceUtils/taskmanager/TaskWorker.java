/*
 * A thread named after its TaskType that runs tasks one at a time. It sleeps on its own monitor
 * until assignTask stores a task and notifies it. It then runs the task, clears it and notifies
 * the scheduler's lock so that pending work can be handed out.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

import task.Task;

class TaskWorker extends Thread {

    private static final String TAG = TaskWorker.class.getSimpleName();

    private final boolean daemon;
    private final TaskType taskType;
    private final Object managerLock;

    private Task currentTask;

    private TaskState state = TaskState.WAITING_FOR_TASK;


    TaskWorker(TaskType type, Object managerLock) {
        super(type.name());
        this.daemon = true;
        this.taskType = type;
        this.managerLock = managerLock;
    }



    public void assignTask(Task task) {
        synchronized (this) {
            this.currentTask = task;
            this.state = TaskState.WAITING_FOR_EXECUTION;
            this.notify();
        }
    }

    @Override
    public void run() {
        while(true) {
            synchronized (this) {
                // The null check skips waiting when a task was assigned before this thread reached
                // wait; a wakeup with no task loops back here.
                if (currentTask == null) {
                    try {
                        this.wait();
                    } catch(InterruptedException e) {}
                }
            }

            final Task task = currentTask;
            if (task != null) {
                state = TaskState.EXECUTING_TASK;
                task.run();
                // The slot is cleared before the state returns to WAITING_FOR_TASK, so it is
                // already empty by the time the worker shows as idle.
                currentTask = null;
                state = TaskState.WAITING_FOR_TASK;
                synchronized (managerLock) {
                    managerLock.notify();
                }
            }
        }
    }

    public TaskType getTaskType() {
        return taskType;
    }

    TaskState getTaskState() {
        return state;
    }
}
