/*
 * Runs tasks on one dedicated worker thread per TaskType, one task per type at a time. submit
 * files a task under its type and wakes the manager thread. Holding the shared lock, the manager
 * thread hands a pending task to each worker whose state is WAITING_FOR_TASK, and workers notify
 * the same lock when they finish.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager;

import task.Task;
import task.TaskSubmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TaskScheduler implements TaskSubmitter, Runnable {

    private static final String TAG =  TaskScheduler.class.getSimpleName();

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final TaskType[] taskTypes = {
        TaskType.LOCAL,
        TaskType.WEB_CONTENT,
        TaskType.WEB_SERVICE
    };

    private final Map<TaskType, TaskWorker> workers = new HashMap<>();
    /**
     * A list is created on the first submit for its type and emptied from the end, so the newest
     * task runs first: submit A then B and B is assigned first.
     */
    private final Map<TaskType, List<Task>> pendingTasks = new HashMap<>();

    private final Thread managerThread;

    private final boolean running;
    private final Object lock;


    private TaskScheduler() {
        this.running = true;
        this.lock = new Object();
        this.managerThread = new Thread(this, "ManagerThread");
        this.managerThread.start();
        startWorkers(taskTypes);

    }

    @Override
    public void submit(Task task) {
        synchronized (lock) {
            final TaskType type = task.getTaskManager();
            List<Task> tasks = pendingTasks.get(type);
            if (tasks == null) {
                tasks = new ArrayList<>();
                pendingTasks.put(type, tasks);
            }
            tasks.add(task);
            // Wakes the manager thread if it is waiting, so a new task does not sit out the 20 ms
            // wait.
            lock.notify();
        }
    }

    public void startWorkers(TaskType[] taskTypes) {
        for (TaskType type : taskTypes) {
            workers.put(type, new TaskWorker(type, lock));
            workers.get(type).start();
        }
    }

    @Override
    public void run() {
        while(running) {
            synchronized (lock) {

                boolean looking = false;
                // HashMap order decides which type is served first in a pass, and each type gets
                // at most one task per pass.
                for (TaskType key : pendingTasks.keySet()) {
                    final List<Task> tasks = pendingTasks.get(key);
                    final TaskWorker worker = workers.get(key);

                    if (!tasks.isEmpty() && (worker.getTaskState() == TaskState.WAITING_FOR_TASK)) {
                        worker.assignTask(tasks.remove(tasks.size() -1));
                        looking = true;
                    }
                }


                try {
                    // After an assignment the loop rescans at once; otherwise it sleeps up to 20
                    // ms or until a submit or a finished worker notifies the lock.
                    if (looking) lock.notify(); else lock.wait(20);

                } catch(InterruptedException e) {}
            }
        }
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

}
