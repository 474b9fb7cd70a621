/*
 * Takes a Task to run; implementers decide how and when.
 */
package task;

public interface TaskSubmitter {
    void submit(Task task);
}
